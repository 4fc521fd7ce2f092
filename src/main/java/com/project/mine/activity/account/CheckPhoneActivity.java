/*
 * Confirms the signed-in user's identity with an SMS code sent to the stored number, then returns
 * the outcome to the screen that started it. initView fills the phone field from the stored user
 * name and sets up the countdown shown on the get-code view. A successful code request starts the
 * countdown through the main-thread handler. Confirming checks the code length and posts the phone
 * number, code and stored user id. On success isCheckPhone becomes true and finish() returns it as
 * a result extra.
 */
package com.project.mine.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.R2;

import app.countdown.CountDownHelper;
import app.countdown.UserPrefs;

@Route(path = "/mine/activity/account/CheckPhoneActivity")
public class CheckPhoneActivity extends BaseActivity {

    @BindView(R2.id.edit_phone)
    public TextView editPhone;
    @BindView(R2.id.edit_code)
    public EditText editCode;
    @BindView(R2.id.get_code)
    public TextView getCode;
    @BindView(R2.id.btn_sure)
    public Button btnSure;
    /**
     * False until the server accepts the code, so any earlier exit through finish() reports false.
     */
    public boolean isCheckPhone = false;

    /** No load result is reported to a content page, so none is used (it would hide the form behind its loading page). */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    public void initListener() {

    }

    /**
     * Stays null until initView, which is why the handler guards against null.
     */
    public CountDownHelper countDownTimer = null;

    /**
     * Main-looper handler; only what == 1 starts the countdown.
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

    @Override
    public void initView() {
        setTitleText("帐号验证");
        editPhone.setText(UserPrefs.getUserName());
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

    @OnClick({R2.id.get_code, R2.id.btn_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.get_code) {
            // No local check on the number, because it comes from stored preferences rather than
            // user input.
            sendSmsCode();
        } else if (view.getId() == R.id.btn_sure) {
            if (validateLogin()) {
                validatePhone();
            }
        }
    }

    /**
     * Requests the SMS for the displayed stored number with type "7".
     */
    private void sendSmsCode() {
        OkGo.<LzyResponse<Object>>get(UrlPaths.sendSms)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .params("type", "7")
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<Object>> response) {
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
     * The server decides whether the code matches; nothing is cleared here, unlike the change
     * screens.
     */
    private void validatePhone() {
        OkGo.<LzyResponse<Object>>post(UrlPaths.validateUserInfo)
                .tag(this)
                .params("phone", editPhone.getText().toString())
                .params("code", editCode.getText().toString())
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<Object>> response) {
                                 // The flag must be set before finish(), because the finish
                                 // override reads it when it builds the result.
                                 isCheckPhone = true;
                                 finish();
                             }
                         }
                );
    }

    /**
     * Only the code is checked: it must be exactly 6 characters. For example, "12345" fails with
     * the second toast.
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
        return true;
    }

    // Always reports the verification result to the caller
    @Override
    public void finish() {
        // Result code 123 is set with the isCheckPhone extra on every finish() call;
        // super.finish() runs last, so the result is in place before the activity closes.
        Intent data = new Intent();
        data.putExtra("isCheckPhone", isCheckPhone);
        setResult(123, data);
        super.finish();
    }
}
