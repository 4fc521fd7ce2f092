/*
 * Tests the account screens against TestBackend's store and its record of sent SMS codes. next
 * waits for the next started activity and launches it, and accountSettings reaches the account
 * screen by route. enterCode requests a code and types in the one last sent to the phone, and
 * assertBackToLanding advances the main looper until the landing screen starts. The long test
 * chains steps on one user, so each later login uses the phone and password set earlier. The other
 * two tests check that a refused change leaves the stored state and the current screen as they
 * were.
 */
package com.project.mine.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.project.base.activity.LaunchActivity;
import com.project.mine.R;
import com.project.mine.activity.MineSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** The screen started next, once it has been started (some wait for the server). */
    private static <T extends Activity> T next() {
        // Peeking leaves the recorded intent in place, while get removes it. So the wait peeks,
        // and only the start call takes the intent.
        TestBackend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static AccountSettingActivity accountSettings() {
        ARouter.getInstance().build("/mine/activity/account/AccountSettingActivity").navigation();
        return next();
    }

    /** Asks for a code for the shown phone and types it in once the server has sent it. */
    private static void enterCode(Activity page, String phone) {
        TestBackend.click(page, R.id.get_code);
        // The code button turning disabled is taken as the sign that the request went through,
        // before lastSmsCode is read.
        TestBackend.waitUntil(() -> !page.findViewById(R.id.get_code).isEnabled());
        ((EditText) page.findViewById(R.id.edit_code)).setText(TestBackend.get().lastSmsCode(phone));
    }

    /** The account screens leave for the landing screen a second after a change. */
    private static void assertBackToLanding() {
        // The one-slot array lets the lambda pass the intent out, because a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];   // the server may store the change before the app has its answer
        TestBackend.waitUntil(() -> {
            // Each poll moves the main looper clock on by one second, so a start that is posted
            // with a delay gets to run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(LaunchActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * One account's story: clear the cache, move to a new phone, change the password with a code,
     * ask for cancellation after checking the phone, and log out to the landing screen.
     */
    @Test
    public void cachePhonePasswordCancelAndLogout() throws IOException {
        TestBackend.logIn("13900001402", "pass1402");
        // A 4096-byte file in the cache directory gives the screen a known size to show.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        MineSettingActivity settings = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class));
        // 4096 bytes are shown as 4KB. After clearing, the next assertion expects the zero case in
        // the shorter 0K form.
        assertEquals("4KB", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());
        TestBackend.click(settings, R.id.rl_clean_cache);
        // This is checked right after the click with no wait, so clearing must delete the file
        // synchronously.
        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());

        // Fetched once and polled below for the new phone and then the new password.
        JsonObject user = TestBackend.get().store().byId("users", "1402");
        AccountSettingActivity account = accountSettings();
        // Only the first three and last four digits are shown.
        assertEquals("139****1402", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        TestBackend.click(account, R.id.iv_change_phone);
        ChangePhoneActivity phone = next();
        ((EditText) phone.findViewById(R.id.et_new_phone)).setText("13900001499");
        enterCode(phone, "13900001499");
        TestBackend.click(phone, R.id.btn_sure);
        TestBackend.waitUntil(() -> "13900001499".equals(user.get("phone").getAsString()));
        // A phone change ends the session, so the next login uses the new phone with the old
        // password.
        assertBackToLanding();

        TestBackend.logIn("13900001499", "pass1402");
        TestBackend.click(accountSettings(), R.id.iv_change_password);
        ChangePasswordActivity password = next();
        enterCode(password, "13900001499");
        ((EditText) password.findViewById(R.id.edit_new_pwd)).setText("newpass99");
        TestBackend.click(password, R.id.btn_sure);
        // This wait passes once the store holds the new password exactly as typed.
        TestBackend.waitUntil(() -> "newpass99".equals(user.get("password").getAsString()));
        assertBackToLanding();

        // Logging in with both new values proves that both changes were stored.
        TestBackend.logIn("13900001499", "newpass99");
        TestBackend.click(accountSettings(), R.id.iv_cancel_account);
        CancelAccountActivity cancel = next();
        // Waits until the cancellation notice has loaded before committing.
        TestBackend.waitUntil(() -> ((TextView) cancel.findViewById(R.id.tv_content)).getText().toString().contains("注销须知"));
        TestBackend.click(cancel, R.id.tv_commit);
        // The phone check is started for a result. The test starts it itself and later passes its
        // result back with receiveResult.
        ShadowActivity.IntentForResult forResult = shadowOf(cancel).getNextStartedActivityForResult();
        CheckPhoneActivity check = TestBackend.start(forResult.intent);
        enterCode(check, "13900001499");
        TestBackend.click(check, R.id.btn_sure);
        // The check screen finishing is taken as the sign that its result is set.
        TestBackend.waitUntil(check::isFinishing);
        shadowOf(cancel).receiveResult(forResult.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        TestBackend.waitUntil(() -> cancel.getSupportFragmentManager().findFragmentByTag("SYDialog") != null);
        // Running the looper lets the dialog fragment create its view. Without it, getView on the
        // next lines could still be null.
        ShadowLooper.idleMainLooper();
        Fragment dialog = cancel.getSupportFragmentManager().findFragmentByTag("SYDialog");
        dialog.getView().findViewById(R.id.tv_access).performClick();
        // The tips layout becomes visible once the request is sent. The store must then hold a
        // cancellation row for user 1402.
        TestBackend.waitUntil(() -> cancel.findViewById(R.id.ll_tips).getVisibility() == View.VISIBLE);
        assertTrue(TestBackend.get().store().all("userCancels").stream()
                .anyMatch(c -> "1402".equals(c.get("userId").getAsString())));

        // Clears the intents recorded so far, so the landing check below sees only the one that
        // logout starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MineSettingActivity again = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class));
        TestBackend.click(again, R.id.tv_unlogin);
        // Clicking this view in the latest dialog is what logs out, as the waits below show.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_airsetting_pop_close).performClick();
        TestBackend.waitUntil(() -> TestBackend.get().store().first("sessions", "userid", "1402") == null);
        assertBackToLanding();
        // After logout the token is null and the stored user id is empty.
        assertTrue(UserPrefs.getToken() == null && UserPrefs.getUserId().isEmpty());
    }

    /** A wrong code leaves the password as it was and the user on the form. */
    @Test
    public void wrongCodeKeepsPassword() {
        TestBackend.logIn("13900001403", "phone1403");
        TestBackend.click(accountSettings(), R.id.iv_change_password);
        ChangePasswordActivity password = next();
        enterCode(password, "13900001403");
        // Reads the real code again, then types a different six-digit value: 111111 if the real
        // code is 000000, otherwise 000000. This way the typed code can never match.
        String code = TestBackend.get().lastSmsCode("13900001403");
        ((EditText) password.findViewById(R.id.edit_code)).setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) password.findViewById(R.id.edit_new_pwd)).setText("other123");
        TestBackend.click(password, R.id.btn_sure);
        // the server's refusal shows nothing: wait until it has answered
        TestBackend.waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals("phone1403", TestBackend.get().store().byId("users", "1403").get("password").getAsString());
        assertFalse(password.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An account younger than 30 days cannot ask for cancellation. */
    @Test
    public void youngAccountCannotCancel() {
        // User 1003 is refused with the under-30-days toast, and no screen is started.
        TestBackend.logIn("13800000003", "888888");
        TestBackend.click(accountSettings(), R.id.iv_cancel_account);
        TestBackend.waitUntil(() -> "未满30天禁止注销".equals(TestBackend.latestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
