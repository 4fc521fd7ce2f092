/*
 * Drives the login, register, reset-password, WeChat and agreement screens under Robolectric
 * against the test backend. It checks both what the screens store in UserPrefs and what the
 * backend recorded. The helpers type into fields and request an SMS code, reading the code back
 * from the server rather than from the screen. All tests but the last start from
 * TestBackend.logIn, sometimes with empty credentials only to open the login screen, and then
 * follow each started intent into the next screen with TestBackend.start.
 */
package com.project.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.base.R;
import com.project.base.utils.ServiceAgreementDialogUtil;
import com.project.jifu.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.countdown.UserPrefs;
import backend.BackendServer;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The assertions read this backend's store and its last SMS codes.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks the screen for a code and reads the one the server sent to that phone. */
    private String requestCode(Activity a, String phone) {
        type(a, R.id.edit_phone, phone);
        TestBackend.click(a, R.id.get_code);
        // The code is read only after the button turns disabled, that is, once the screen has
        // acted on the request.
        TestBackend.waitUntil(() -> !a.findViewById(R.id.get_code).isEnabled());
        return server.lastSmsCode(phone);
    }

    @Test
    public void passwordLoginStoresUserAndToken() {
        LoginActivity login = TestBackend.logIn("13800000001", "123456");
        // The expected id follows the phone's last digits here and below: 0001 gives 1001, 0003
        // gives 1003 and 0009 gives 1009.
        assertEquals("1001", UserPrefs.getUserId());
        JsonObject session = server.store().last("sessions", "userid", "1001");
        // The saved token must equal the one the server wrote in the latest session row for that
        // user.
        assertEquals(session.get("token").getAsString(), UserPrefs.getToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndBadPhoneIsRefused() {
        LoginActivity login = TestBackend.logIn("13800000001", "654321");
        assertEquals("密码错误", TestBackend.latestToast());
        // A refused login leaves the token null or empty.
        assertTrue(UserPrefs.getToken() == null || UserPrefs.getToken().isEmpty());

        // The session count is taken before the bad-phone attempt, so an unchanged count
        // afterwards shows no login reached the server.
        int sessions = server.store().all("sessions").size();
        // A seven-digit number is refused by the screen with a toast.
        type(login, R.id.edit_phone, "1380000");
        TestBackend.click(login, R.id.login);
        assertEquals("请输入正确手机号", TestBackend.latestToast());
        assertEquals(sessions, server.store().all("sessions").size());
    }

    @Test
    public void codeLoginWithCountdown() {
        // Empty credentials serve only to get a login screen, which is then switched to code mode.
        LoginActivity login = TestBackend.logIn("", "");
        TestBackend.click(login, R.id.login_type_btn);   // back to code mode
        String code = requestCode(login, "13800000003");
        // The countdown has started once the button label begins with "重新获取(".
        TestBackend.waitUntil(() -> ((Button) login.findViewById(R.id.get_code)).getText().toString().startsWith("重新获取("));
        type(login, R.id.edit_code, code);
        TestBackend.click(login, R.id.login);
        TestBackend.waitUntil(login::isFinishing);
        assertEquals("1003", UserPrefs.getUserId());
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = TestBackend.logIn("", "");
        TestBackend.click(login, R.id.tv_register);
        RegisterActivity register = TestBackend.start(shadowOf(login).getNextStartedActivity());
        assertTrue(TestBackend.texts(register.getWindow().getDecorView()).contains("请设置6-16位密码"));
        assertNull(register.findViewById(R.id.img_actionbar_back));   // the screen has no title bar, so no back arrow
        type(register, R.id.edit_phone, "13800000001");   // a registered phone is refused with the server's message
        TestBackend.click(register, R.id.get_code);
        TestBackend.waitUntil(() -> "该手机号已注册".equals(TestBackend.latestToast()));
        // The retry uses a new phone, so the code request is accepted.
        String code = requestCode(register, "13911112222");
        type(register, R.id.edit_code, code);
        type(register, R.id.edit_new_pwd, "secret88");
        TestBackend.click(register, R.id.btn_sure);
        TestBackend.waitUntil(register::isFinishing);

        TestBackend.logIn("13911112222", "secret88");
        // The id is read from the user row that registration created, since a new phone has no
        // fixed id.
        assertEquals(server.store().first("users", "phone", "13911112222").get("id").getAsString(), UserPrefs.getUserId());
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        LoginActivity login = TestBackend.logIn("", "");
        TestBackend.click(login, R.id.forget_pwd);
        ForgetPassWordActivity forget = TestBackend.start(shadowOf(login).getNextStartedActivity());
        String code = requestCode(forget, "13800000009");
        type(forget, R.id.edit_code, code);
        type(forget, R.id.edit_new_pwd, "newpass99");
        TestBackend.click(forget, R.id.btn_sure);
        TestBackend.waitUntil(forget::isFinishing);

        // The new password must now work for the reset phone.
        TestBackend.logIn("13800000009", "newpass99");
        assertEquals("1009", UserPrefs.getUserId());
    }

    @Test
    public void weChatLoginWithoutAccountBindsPhone() {
        LoginActivity login = TestBackend.logIn("", "");
        TestBackend.click(login, R.id.login_type_btn);   // code mode shows the WeChat button
        TestBackend.click(login, R.id.login_wechat);
        // what WXEntryActivity sends when WeChat grants a code
        login.sendBroadcast(new Intent("com.project.jifu.wx.login").setPackage(login.getPackageName()).putExtra("code", "newuser"));
        // A one-element array lets the lambda keep the intent it finds, because a lambda can
        // capture only effectively final locals.
        Intent[] bindHolder = new Intent[1];
        TestBackend.waitUntil(() -> {
            // Started intents are drained until one targets BindCodeActivity, and other started
            // screens are skipped.
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(BindCodeActivity.class.getName())) bindHolder[0] = next;
            return bindHolder[0] != null;
        });
        Intent bind = bindHolder[0];
        // The open id passed on is "wx-" plus the code sent, so "newuser" gives "wx-newuser".
        assertEquals("wx-newuser", bind.getStringExtra("openId"));

        BindCodeActivity bindScreen = TestBackend.start(bind);
        String code = requestCode(bindScreen, "13700001111");
        type(bindScreen, R.id.edit_code, code);
        TestBackend.click(bindScreen, R.id.btn_sure);
        TestBackend.waitUntil(() -> UserPrefs.getToken() != null && !UserPrefs.getToken().isEmpty());
        // Binding must save the open id on the user row of the newly bound phone.
        assertEquals("wx-newuser", server.store().first("users", "phone", "13700001111").get("openid").getAsString());
    }

    @Test
    public void agreementDialogLinkOpensWebPage() {
        UserPrefs.setFirstApp(false);
        Activity splash = TestBackend.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.project.jifu"));
        // The splash screen's next intent is started, and the agreement dialog is awaited on that
        // screen.
        TestBackend.start(shadowOf(splash).getNextStartedActivity());
        TestBackend.waitUntil(() -> ServiceAgreementDialogUtil.dialog != null && ServiceAgreementDialogUtil.dialog.getView() != null);
        TextView content = ServiceAgreementDialogUtil.dialog.getView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the dialog text is the one tapped.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = TestBackend.start(web);
        TestBackend.waitUntil(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        // The web page is checked by the HTML data loaded into its WebView, which must contain
        // "服务协议".
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("服务协议"));
    }
}
