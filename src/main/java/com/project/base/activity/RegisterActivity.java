/*
 * Registration screen where the user requests an SMS code and then submits phone, code and
 * password. Tapping the code button validates the phone, checks it with the server and, on
 * success, sends the SMS. A successful send posts message 1 to mHandler, which starts the
 * CountDownHelper countdown; the countdown drives the button's text and re-enables the button when
 * it ends. The confirm button runs validateLogin and then submits the registration, closing the
 * screen on success, while the eye icon toggles whether the password is shown.
 */
package com.project.base.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.R;
import com.project.base.R2;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;

import app.countdown.CountDownHelper;

public class RegisterActivity extends BaseActivity implements CountDownHelper.CountDownListener {
    /**
     * Public so RegisterActivity_ViewBinding can assign it directly; the value is null before
     * binding and after unbind.
     */
    @BindView(R2.id.get_code)
    public Button getCode;
    @BindView(R2.id.edit_phone)
    public EditText editPhone;
    @BindView(R2.id.edit_code)
    public EditText editCode;
    @BindView(R2.id.edit_new_pwd)
    public EditText editNewPwd;
    @BindView(R2.id.btn_sure)
    public Button btnSure;
    @BindView(R2.id.show_password)
    public ImageView show_password;
    /**
     * Created in initView with this activity as its listener, so countDownTimerListener and
     * countDownTimerFinish receive its ticks and its end.
     */
    public CountDownHelper countDownHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        countDownHelper = new CountDownHelper(this, this);
        // Shows the status bar in light mode, which gives it dark icons.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {

    }

    private void checkPhoneRegistered() {
        // Only a success response leads on to sendSmsCode; any other outcome ends here with no SMS
        // sent.
        OkGo.<LzyResponse<Object>>get(UrlPaths.isHasPhone)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        sendSmsCode();
                    }
                });
    }

    private void sendSmsCode() {
        OkGo.<LzyResponse<Object>>get(UrlPaths.sendSms)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .params("type", "4")
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The countdown is started through mHandler rather than directly; the
                        // button is disabled here and re-enabled only by countDownTimerFinish.
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        msg.sendToTarget();
                        getCode.setEnabled(false);
                        ToastUtils.showShort("验证码获取成功");
                    }
                });
    }

    private void validateSmsCode() {
        // Registration is completed by this single validateSms call; only success closes the
        // screen, so after a failure the user stays with the entered data.
        OkGo.<LzyResponse<Object>>post(UrlPaths.validateSms)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .params("code", editCode.getText().toString())
                .params("password", editNewPwd.getText().toString())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        RegisterActivity.this.refreshUI(true);
                        finish();
                    }
                });
    }

    @Override
    public void countDownTimerFinish() {
        getCode.setEnabled(true);
        // When the countdown ends, the code button is enabled again and its text turns white.
        getCode.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void countDownTimerListener(String time) {
        // Each tick replaces the button text with the time string from CountDownHelper.
        getCode.setText(time);
    }

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // what == 1 is the only message handled; sendSmsCode posts it after a
                    // successful send.
                    countDownHelper.start();
                    break;
                default:
                    break;
            }
        }
    };


    @OnClick({R2.id.get_code, R2.id.btn_sure, R2.id.show_password})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.get_code) {
            // AppUtil.validatePhone gates the server check, so an invalid number sends no request.
            if (AppUtil.validatePhone(editPhone)) {
                checkPhoneRegistered();
            }
        } else if (id == R.id.btn_sure) {
            // Tapping confirm sends the phone, the SMS code and the password (validateLogin
            // requires all three) to register the account.
            if (validateLogin()) {
                validateSmsCode();
            }
        } else if (id == R.id.show_password) {
            // The icon's selected state records whether the password is currently shown.
            if (show_password.isSelected()) {
                show_password.setSelected(false);
                //最关键在此，把回显数据隐藏掉
                editNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                show_password.setSelected(true);
                //最关键在此，把回显数据显示出来
                editNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            //输入框显示文本的时候，适配光标的在文字中显示
            try {
                editNewPwd.setSelection(editNewPwd.getText().length());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, a phone that is
     * not exactly 11 characters, empty code, empty password. A 10-character phone, for example,
     * passes the first check, fails the second and returns false before the code is looked at.
     */
    public Boolean validateLogin() {
        Boolean isCheck = false;
        if (editPhone.getText().length() == 0) {
            ToastUtils.showShort("请填写手机号");
            return isCheck;
        } else if (11 != editPhone.getText().length()) {
            ToastUtils.showShort("请填写11位手机号");
            return isCheck;
        } else if (editCode.getText().length() == 0) {
            ToastUtils.showShort("请填写验证码");
            return isCheck;
        } else if (editNewPwd.getText().toString().length() == 0) {
            ToastUtils.showShort("请填写密码");
            return isCheck;
        }

        return true;
    }




}
