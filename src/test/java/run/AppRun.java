package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.project.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

/**
 * Runs the app as a new user would, against the backend stand-in, and prints each screen reached.
 * Not part of the test run: `mvn -B test -Dtest=AppRun` (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        // Besides printing the address, this first call starts the server and clears state left by
        // earlier tests, before any screen reads it.
        System.out.println("backend stand-in at " + TestBackend.get().baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(TestBackend.start(launch));
        screen = show(TestBackend.start(shadowOf(screen).getNextStartedActivity()));   // guide pages
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        show(screen);
        TestBackend.click(screen, R.id.btn_start);
        screen = show(TestBackend.start(shadowOf(screen).getNextStartedActivity()));   // landing
        TestBackend.click(screen, R.id.btn_login);
        screen = show(TestBackend.start(shadowOf(screen).getNextStartedActivity()));   // login
        // Switches the login screen's mode, as TestBackend.logIn also does before it types a
        // password into edit_code.
        TestBackend.click(screen, R.id.login_type_btn);
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.edit_code)).setText("123456");
        TestBackend.click(screen, R.id.login);
        Activity login = screen;
        // Login finishes only after the server has answered; waitUntil keeps pumping the main
        // looper meanwhile.
        TestBackend.waitUntil(login::isFinishing);
        System.out.println("logged in as user " + UserPrefs.getUserId());
        // The main screen is queued on the application, not on the login activity, so it is taken
        // from the application's shadow.
        screen = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());   // main screen
        Activity main = screen;
        // The home tab fills in from network answers, so the looper is idled until its expected
        // heading text shows.
        TestBackend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return TestBackend.texts(main.getWindow().getDecorView()).contains("新闻资讯");
        });
        show(main);   // home tab
        // Ends on rb_home, so the main screen is left on its home tab.
        for (int tab : new int[]{com.project.jifu.R.id.rb_course, com.project.jifu.R.id.rb_circles,
                com.project.jifu.R.id.rb_study, com.project.jifu.R.id.rb_mine, com.project.jifu.R.id.rb_home}) {
            TestBackend.click(main, tab);
            show(main);
        }
    }

    /**
     * Returns its argument so that it can wrap start calls.
     */
    static Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + " " + TestBackend.texts(activity.getWindow().getDecorView()));
        return activity;
    }
}
