/*
 * Changes the account's phone number after an SMS code is sent to the new number. initView shows
 * the current stored user name and builds a countdown helper that writes tick text into the
 * get-code view and re-enables it when finished. A code is requested only when
 * AppUtil.validatePhone accepts the new-number field. On success the main-thread handler starts
 * the countdown. Confirming posts the new number, code and stored user id; on success the stored
 * login data is cleared and the launch screen is opened in a fresh task one second later.
 */
package com.project.mine.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.project.base.utils.AppUtil;
import com.project.mine.R;
import com.project.mine.R2;

import app.countdown.CountDownHelper;
import app.countdown.UserPrefs;

@Route(path = "/mine/activity/account/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseActivity {

    /**
     * Display only: it shows the current number, and no request reads it.
     */
    @BindView(R2.id.tv_old_phone)
    public TextView tvOldPhone;
    @BindView(R2.id.et_new_phone)
    public EditText etNewPhone;
    @BindView(R2.id.edit_code)
    public EditText editCode;
    @BindView(R2.id.get_code)
    public TextView getCode;

    /** No load result is reported to a content page, so none is used (it would hide the form behind its loading page). */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initListener() {

    }

    /**
     * Stays null until initView runs; the handler checks it before starting the countdown.
     */
    public CountDownHelper countDownTimer = null;

    /**
     * Runs on the main looper so the countdown callbacks can update views; every message other
     * than what == 1 is ignored.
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
        setTitleText("更换手机号");
        // The stored user name is shown as the current phone number inside a formatted label.
        tvOldPhone.setText(String.format("当前手机号：%s", UserPrefs.getUserName()));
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
            // The new number must pass AppUtil.validatePhone before any SMS is requested; the
            // confirm path instead runs its own length checks in validateLogin.
            if(AppUtil.validatePhone(etNewPhone)){
                sendSmsCode();
            }
        } else if (view.getId() == R.id.btn_sure) {
            if (validateLogin()) {
                updatePhone();
            }
        }
    }

    /**
     * The code is sent to the new number typed by the user, with type "7".
     */
    private void sendSmsCode() {
        OkGo.<LzyResponse<Object>>get(UrlPaths.sendSms)
                .tag(this)
                .params("phone", etNewPhone.getText().toString())
                .params("type", "7")
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<Object>> response) {
                                 // Same start sequence as elsewhere: the handler message starts
                                 // the countdown, and the button stays disabled until the
                                 // countdown finishes.
                                 Message message = handler.obtainMessage();
                                 message.what = 1;
                                 message.sendToTarget();
                                 getCode.setEnabled(false);
                                 ToastUtils.showShort("验证码获取成功");
                             }
                         }
                );
    }

    private void updatePhone() {
        // The userId parameter comes from stored preferences, not from the form.
        OkGo.<LzyResponse<Object>>post(UrlPaths.updateUserPhone)
                .tag(this)
                .params("phone", etNewPhone.getText().toString())
                .params("code", editCode.getText().toString())
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<Object>> response) {
                                 // The stored session is wiped in the same order as after a
                                 // password change, and setFirstApp(false) runs after clearAll.
                                 refreshUI(true);
                                 ToastUtils.showShort("更换手机号成功");
                                 // Log the user out and restart from the launch screen
                                 UserPrefs.saveLoginState(false);
                                 UserPrefs.saveToken("");
                                 UserPrefs.saveUserVipId("");
                                 UserPrefs.saveUserId("");
                                 UserPrefs.removeKey("login");
                                 UserPrefs.clearAll(ChangePhoneActivity.this);
                                 UserPrefs.setFirstApp(false);
                                 // This Handler uses the looper of the thread running onSuccess;
                                 // after 1000 ms it restarts at the launch screen with the task
                                 // cleared and finishes this activity.
                                 Handler handler = new Handler(new Handler.Callback() {
                                     @Override
                                     public boolean handleMessage(Message msg) {
                                         Intent intent = new Intent(ChangePhoneActivity.this, LaunchActivity.class);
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
     * The first failing check toasts and stops: the new number must be non-empty and exactly 11
     * characters, and the code exactly 6. For example, a 10-digit number fails before the code is
     * even looked at.
     */
    private Boolean validateLogin() {
        if (TextUtils.isEmpty(etNewPhone.getText())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (etNewPhone.getText().length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
            return false;
        }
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
}
