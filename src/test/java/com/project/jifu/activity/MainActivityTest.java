/*
 * Checks the main screen reached after login: the tab bar and its fragments, the double-BACK exit,
 * the update popup for a newer server version, and a deep link with a bad id. Each test logs in
 * first and starts the intent that login left in TestBackend.mainScreen.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.project.jifu.R;
import com.project.jifu.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * After login the main screen opens on the home tab; the tab bar at the bottom shows the five
     * words and switches between the five.
     */
    @Test
    public void mainScreenOpensAfterLoginAndTabsSwitch() {
        TestBackend.logIn("13800000001", "123456");
        // The login flow leaves its next intent in mainScreen, and the assertion proves that
        // intent targets MainActivity.
        Intent next = TestBackend.mainScreen;
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = TestBackend.start(next);
        assertTrue(main.homeFragment.isVisible());
        // the page shows its loading view until the version check's answer comes
        TestBackend.waitUntil(() -> main.radio_group.isShown());
        assertEquals(Arrays.asList("首页", "课程", "圈子", "学习", "我的"), TestBackend.texts(main.radio_group));
        int[] tabs = {R.id.rb_course, R.id.rb_circles, R.id.rb_study, R.id.rb_mine, R.id.rb_home};
        // Visits every other tab and ends on home, so each fragment gets added and home is shown
        // again at the end.
        for (int tab : tabs) TestBackend.click(main, tab);
        assertTrue(main.courseFragment.isAdded() && main.circlesFragment.isAdded() && main.mineFragment.isAdded());
        // After the switch away, the study fragment is still an added StudyFragment but is hidden
        // rather than removed.
        assertTrue(main.studyFragment instanceof StudyFragment && main.studyFragment.isHidden());
        assertTrue(main.homeFragment.isVisible());
    }

    /** The first BACK only warns; a second one at once finishes the screen and ends the process. */
    @Test
    @SuppressWarnings("removal")
    public void backTwiceExits() {
        TestBackend.logIn("13800000001", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", TestBackend.latestToast());
        assertTrue(!main.isFinishing());
        // System.exit is caught by a security manager whose checkExit throws, so the exit status
        // arrives as an exception message instead of ending the test JVM. checkPermission is left
        // empty so that the manager may be set and later restored.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {   // stands for the process ending
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.dispatchKeyEvent(back);
            // Reaching this line means the second BACK never called exit.
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager and clears the class-wide exit flag the first BACK
            // set, so in later tests a first BACK only warns again.
            System.setSecurityManager(before);
            MainActivity.setExitArmed(false);
        }
        // exit threw after finish had already been called, so the screen is finishing even though
        // the process kept running.
        assertTrue(main.isFinishing());
    }

    /** A newer version on the server shows the update popup with its number and notes. */
    @Test
    public void newerServerVersionShowsUpdatePopup() {
        JsonObject version = new JsonObject();
        version.addProperty("versionsType", "Android");
        version.addProperty("versionsNo", "V 1.2.0");
        version.addProperty("versionsDesc", "修复了若干问题");
        // An Android version row is inserted before login so the version check the main screen
        // makes finds it and shows its number and notes.
        TestBackend.get().store().insert("versions", version);
        TestBackend.logIn("13800000001", "123456");
        TestBackend.start(TestBackend.mainScreen);
        TestBackend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("V 1.2.0", ((TextView) popup.getContentView().findViewById(R.id.popup_1)).getText().toString());
        assertEquals("修复了若干问题", ((TextView) popup.getContentView().findViewById(R.id.tv_content)).getText().toString());
    }

    /** A course link (type 1) whose id is not a number opens nothing; the main screen stays. */
    @Test
    public void courseLinkWithoutNumericIdOpensNothing() {
        TestBackend.logIn("13800000001", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // past the link's repeat guard
        // type=1 asks for a course, but the id abc is not a number, so the screen has to ignore
        // the link and stay open.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("jifu://open?type=1&id=abc")));
        assertFalse(main.isFinishing());
    }
}
