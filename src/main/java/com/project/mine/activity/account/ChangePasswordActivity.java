/*
 * Lets a signed-in user set a new password after confirming an SMS code. initView puts the stored
 * user name into the phone field and builds a countdown helper: each tick writes its text into the
 * get-code view, and the finish callback re-enables it. Every click goes through onViewClicked. A
 * successful code request posts message 1 to the main-thread handler, which starts the countdown
 * while the button stays disabled. A successful password update clears the stored login data and,
 * one second later, restarts the app at the launch screen in a fresh task.
 */
package com.project.mine.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.activity.LaunchActivity;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.R2;

import app.countdown.CountDownHelper;
import app.countdown.UserPrefs;

@Route(path = "/mine/activity/account/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity {

    /**
     * Holds the stored user name set in initView; both requests read their phone parameter from
     * here rather than from anything the user typed.
     */
    @BindView(R2.id.edit_phone)
    public TextView editPhone;
    @BindView(R2.id.edit_code)
    public EditText editCode;
    @BindView(R2.id.show_password)
    public ImageView showPassword;
    @BindView(R2.id.edit_new_pwd)
    public EditText editNewPwd;
    @BindView(R2.id.get_code)
    public TextView getCode;

    /**
     * Stays null until initView runs, which is why the handler checks for null before calling
     * start().
     */
    public CountDownHelper countDownTimer = null;

    /**
     * Bound to the main looper, so start() and the listener callbacks that change views run on the
     * UI thread whichever thread sends the message; only what == 1 is acted on.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        }
    };
    /** No load result is reported to a content page, so none is used (it would hide the form behind its loading page). */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleText("修改密码");
        editPhone.setText(UserPrefs.getUserName());
        // Tick text replaces the button label; the finish callback only re-enables the button so
        // another code can be requested.
        countDownTimer = new CountDownHelper(this, new CountDownHelper.CountDownListener() {
            @Override
            public void countDownTimerFinish() {
                getCode.setEnabled(true);
            }

            @Override
            public void countDownTimerListener(String time) {
                getCode.setText(time);
            }
        });
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    /**
     * One entry point for three ids; the annotation uses R2 ids while the comparisons use R ids,
     * and both resolve to the same runtime values.
     */
    @OnClick({R2.id.get_code, R2.id.show_password, R2.id.btn_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.get_code) {
            sendSmsCode();
        } else if (view.getId() == R.id.show_password) {
            // The eye icon's selected state tracks visibility: selected means plain text is shown,
            // so a click switches back to masked input, and the reverse.
            if (showPassword.isSelected()) {
                showPassword.setSelected(false);
                editNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                showPassword.setSelected(true);
                editNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Moves the cursor to the end of the text after the display mode changes; any
            // exception is only printed, so the toggle itself still takes effect.
            try {
                editNewPwd.setSelection(editNewPwd.getText().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.btn_sure) {
            // Nothing is sent unless validateLogin passes; each failed check has already shown its
            // own toast.
            if (validateLogin()) {
                updatePassword();
            }
        }
    }

    /**
     * No local check of the number is made here; the request carries type "3" as given and is
     * tagged with this activity.
     */
    private void sendSmsCode() {
        OkGo.<LzyResponse<Object>>get(UrlPaths.sendSms)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .params("type", "3")
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<Object>> response) {
                                 // The countdown is started through the handler message, and the
                                 // button is disabled so no repeat request can be made until the
                                 // countdown's finish callback enables it again.
                                 Message message = handler.obtainMessage();
                                 message.what = 1;
                                 message.sendToTarget();
                                 getCode.setEnabled(false);
                                 ToastUtils.showShort("验证码获取成功");
                             }
                         }
                );
    }

    /**
     * Posts phone, code and the new password in plain form fields; the code and password must
     * already have passed validateLogin.
     */
    private void updatePassword() {
        OkGo.<LzyResponse<Object>>post(UrlPaths.updatePass)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .params("code", editCode.getText().toString())
                .params("newPass", editNewPwd.getText().toString())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<Object>> response) {
                                 // Stored credentials are wiped in sequence: login flag off,
                                 // token, VIP id and user id set to empty strings, the "login" key
                                 // removed, then clearAll; setFirstApp(false) is written after
                                 // clearAll.
                                 refreshUI(true);
                                 ToastUtils.showShort("密码已经重置");
                                 // Log the user out and restart from the launch screen
                                 UserPrefs.saveLoginState(false);
                                 UserPrefs.saveToken("");
                                 UserPrefs.saveUserVipId("");
                                 UserPrefs.saveUserId("");
                                 UserPrefs.removeKey("login");
                                 UserPrefs.clearAll(ChangePasswordActivity.this);
                                 UserPrefs.setFirstApp(false);
                                 // A Handler built without a looper takes the looper of the thread
                                 // running onSuccess; the 1000 ms delay lets the toast show before
                                 // the task is cleared.
                                 Handler handler = new Handler(new Handler.Callback() {
                                     @Override
                                     public boolean handleMessage(Message msg) {
                                         Intent intent = new Intent(ChangePasswordActivity.this, LaunchActivity.class);
                                         // CLEAR_TASK with NEW_TASK empties the whole task, so
                                         // Back cannot return to signed-in screens.
                                         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                         startActivity(intent);
                                         finish();
                                         return false;
                                     }
                                 });
                                 handler.sendEmptyMessageDelayed(0, 1000);
                             }
                         }
                );
    }

    /**
     * Checks run in order and the first failure toasts and returns false: the code must be exactly
     * 6 characters, and the password 6 to 16 characters with no space character. For example,
     * "abc12" fails with length 5, "abc 123" fails on the space, and "abc123" passes.
     */
    private Boolean validateLogin() {
        if (TextUtils.isEmpty(editCode.getText())) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        if (editCode.getText().length() != 6) {
            ToastUtils.showShort("请输入正确验证码");
            return false;
        }
        if (TextUtils.isEmpty(editNewPwd.getText()) || editNewPwd.getText().length() < 6 || editNewPwd.getText().length() > 16 || editNewPwd.getText().toString().contains(" ")){
            ToastUtils.showShort("密码由6-16位数字、字母或字符组成，不能包含空格");
            return false;
        }
        return true;
    }

}
