/*
 * Drives the app's launch flow under Robolectric, with TestBackend obtained before each test. The
 * first test follows a fresh launch from the splash screen through the guide pager and the landing
 * screen to the login form. The second test seeds a session record and the login preferences, so
 * the splash screen loads its entries and shows a countdown skip button. Each step takes the
 * intent the previous screen started and launches it with TestBackend.start, so a screen that
 * starts something else fails the class-name check or the next start.
 */
package com.project.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.project.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Obtained before any screen is launched, so the activities below and the seeding in the
        // second test work against the same backend instance.
        TestBackend.get();
    }

    @Test
    public void newUserPassesSplashAndGuideToLoginScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.project.jifu");
        SplashActivity splash = TestBackend.start(launch);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuidepageActivity.class.getName(), next.getComponent().getClassName());

        GuidepageActivity guide = TestBackend.start(next);
        View start = guide.findViewById(R.id.btn_start);
        // On the first guide page the start button is hidden, so the test moves the pager to index
        // 2 before clicking it.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        start.performClick();
        LaunchActivity landing = TestBackend.start(shadowOf(guide).getNextStartedActivity());

        TestBackend.click(landing, R.id.btn_login);
        LoginActivity login = TestBackend.start(shadowOf(landing).getNextStartedActivity());
        for (int id : new int[]{R.id.edit_phone, R.id.edit_code, R.id.get_code, R.id.login}) {
            assertTrue(login.findViewById(id).isShown());
        }
        // The get-code label is read as text from the whole window, which shows that the
        // code-login form is the one displayed.
        assertTrue(TestBackend.texts(login.getWindow().getDecorView()).contains("获取验证码"));
    }

    @Test
    public void loggedInUserGetsServerSplashWithCountdown() {
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-1001");
        session.addProperty("userid", "1001");
        TestBackend.get().store().insert("sessions", session);
        // These preferences mark the user as past the first launch and logged in with the seeded
        // token, so the splash screen takes the server splash path instead of the guide.
        UserPrefs.setFirstApp(false);
        UserPrefs.saveLoginState(true);
        UserPrefs.saveUserId("1001");
        UserPrefs.saveToken("token-1001");

        SplashActivity splash = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        TestBackend.waitUntil(() -> !splash.splashList.isEmpty());
        TextView skip = splash.findViewById(R.id.tv_tiaozhuan);
        // Running the main looper 2.5 s forward lets the countdown start; the skip text must be
        // digits, a space and the first entry's own skip text, for example "3 " followed by that
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("\\d+ " + splash.splashList.get(0).getSkipButtonText()));
    }
}
