/*
 * Shows the signed-in user's masked phone number and WeChat binding state, and routes to password
 * change, phone change, WeChat binding and account cancellation. The binding label is first drawn
 * from the cached flag in UserPrefs, then refreshed from the server in initData. Binding is a
 * two-step handshake: a click starts the WeChat login and sets waitingWxLogin, and the receiver
 * registered in initData later delivers the authorization code, which bindWeixin posts to the
 * server. Cancellation is a chain of two requests, a prior-application check and then a
 * login-duration check, which decides whether CancelAccountActivity opens and with which status.
 */
package com.project.mine.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.WXUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.ThirdLoginBean;

import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

/**
 * 账号设置
 */

@Route(path = "/mine/activity/account/AccountSettingActivity")
public class AccountSettingActivity extends BaseActivity {


    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_bind_tips)
    public TextView tvBindTips;

    /**
     * Created and registered in initData and unregistered in onDestroy; the null check there
     * covers a destroy that happens before initData ran.
     */
    public WxLoginReceiver wxLoginReceiver;
    /**
     * Set only after a bind click starts the WeChat login, and cleared once a code broadcast is
     * handled, so a login broadcast that arrives without a pending bind request is ignored.
     */
    public boolean waitingWxLogin = false;

    /** No load result is reported to a content page, so none is used (it would hide the form behind its loading page). */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initView() {
        setTitleText("帐号设置");
        // Masks the middle of the user name by keeping the first 3 characters and everything from
        // index 7 on, so an 11-digit value such as 13812345678 shows as 138****5678. The name must
        // have at least 7 characters or substring throws.
        tvPhone.setText(String.format("%s****%s", UserPrefs.getUserName().substring(0, 3), UserPrefs.getUserName().substring(7)));
        // Uses the cached flag so the label is right before the server answer from
        // loadThirdLoginSettings arrives. Not bound is drawn in the theme color and bound in the
        // grey color_99.
        if (!UserPrefs.isWxBind()) {//未绑定
            tvBindTips.setText("未绑定");
            tvBindTips.setTextColor(getResources().getColor(R.color.ThemeColor));
        } else {
            tvBindTips.setText("已绑定");
            tvBindTips.setTextColor(getResources().getColor(R.color.color_99));

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // Registered before any click can start a WeChat login, so the code broadcast is not
        // missed while the page is open.
        wxLoginReceiver = new WxLoginReceiver();
        wxLoginReceiver.register();

        loadThirdLoginSettings();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from calling bindWeixin after
        // the activity is gone.
        if (wxLoginReceiver != null) {
            wxLoginReceiver.unregister();
        }
        super.onDestroy();
    }

    //获取第三方登录绑定设置
    private void loadThirdLoginSettings() {
        // Reads the WeChat binding from the server. An isBindWeixin value of "1" means bound, and
        // any other value, including null, stores false. The result overwrites the cached flag and
        // redraws the label, while a null data body leaves both untouched.
        OkGo.<LzyResponse<ThirdLoginBean>>get(UrlPaths.getThirdLoginSet)
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<ThirdLoginBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<ThirdLoginBean>> response) {
                        if (response.body().data != null) {
                            UserPrefs.setWxBind(TextUtils.equals("1", response.body().data.getIsBindWeixin()));
                            if (!UserPrefs.isWxBind()) {//未绑定
                                tvBindTips.setText("未绑定");
                                tvBindTips.setTextColor(getResources().getColor(R.color.ThemeColor));
                            } else {
                                tvBindTips.setText("已绑定");
                                tvBindTips.setTextColor(getResources().getColor(R.color.color_99));

                            }
                        }

                    }
                });
    }

    @OnClick({R2.id.iv_change_password, R2.id.iv_change_phone, R2.id.iv_bind_wx, R2.id.iv_cancel_account})
    public void onViewClicked(View view) {
        // Clicks that AppUtil.isFastClick reports true for are dropped, on top of the debouncing
        // listener that the binding class installs.
        if (!AppUtil.isFastClick()) {
            if (view.getId() == R.id.iv_change_password) {
                ARouter.getInstance().build("/mine/activity/account/ChangePasswordActivity").navigation();
            } else if (view.getId() == R.id.iv_change_phone) {
                ARouter.getInstance().build("/mine/activity/account/ChangePhoneActivity").navigation();
            } else if (view.getId() == R.id.iv_bind_wx) {
                // An already bound account does nothing on this click.
                if (!UserPrefs.isWxBind()) { //未绑定
                    WXUtils.loginWithWeChat(this);
                    // The flag is set after the login call returns; the code itself arrives later
                    // through WxLoginReceiver.
                    waitingWxLogin = true;
                }
            } else if (view.getId() == R.id.iv_cancel_account) {
                requestCancelAccount();
            }
        }

    }

    /**
     * 1.判定当前用户是否之前有审核过注销审核
     */
    private void requestCancelAccount() {
        // The dialog covers only this first request. It is dismissed on error and on success,
        // before the second step, which runs without a dialog.
        LoadingDialog loadingDialog = LoadingDialog.showLoading(AccountSettingActivity.this);
        // A data value of "1" opens the cancel page in its "1" state straight away and skips the
        // login-duration check. Any other non-null value moves on to checkLoginDuration, and null
        // data ends the flow.
        OkGo.<LzyResponse<String>>get(UrlPaths.getUserCancel)
                .params("userId", UserPrefs.getUserId())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        super.onError(response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response.body().data != null) {
                            if (TextUtils.equals("1", response.body().data)) {
                                openCancelAccountPage("1");
                            } else {
                                checkLoginDuration();
                            }
                        }

                    }
                });
    }

    /**
     * 2.检测当前账号登录时间是否超过30天
     */
    private void checkLoginDuration() {
        // The returned count is compared with 30 using a strict greater-than. A value of 31 opens
        // the cancel page with status "0", while 30 or less only shows a toast saying cancellation
        // is forbidden before 30 days.
        OkGo.<LzyResponse<Integer>>get(UrlPaths.getUserLoginLength)
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<Integer>>() {

                    @Override
                    public void onError(Response<LzyResponse<Integer>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (response.body().data != null) {
                            if (response.body().data > 30) { //大于30天，跳转询问页面
                                openCancelAccountPage("0");
                            } else {
                                ToastUtils.showShort("未满30天禁止注销");
                            }
                        }

                    }
                });
    }

    /**
     * 绑定微信
     **/
    private void bindWeixin(String code) {
        // The loading dialog is shown before the request and dismissed in both callbacks.
        LoadingDialog loadingDialog = LoadingDialog.showLoading(AccountSettingActivity.this);
        OkGo.<LzyResponse<Object>>post(UrlPaths.bingWeixinUnionId)
                .params("userId", UserPrefs.getUserId())
                .params("code", code)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // On success the cache is set to true and the label is redrawn locally,
                        // without re-reading the server setting.
                        ToastUtils.showShort("绑定成功！");
                        UserPrefs.setWxBind(true);
                        tvBindTips.setText("已绑定");
                        tvBindTips.setTextColor(getResources().getColor(R.color.color_99));
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }
                });
    }

    /**
     * status travels as a string extra and is read by CancelAccountActivity in initView. There,
     * "1" shows its tips view and anything else shows the cancellation explanation.
     */
    private void openCancelAccountPage(String status) {
        ARouter.getInstance().build("/mine/activity/account/CancelAccountActivity")
                .withString("status", status)
                .navigation();
    }

    /**
     * An inner class, so it can reach the activity's waitingWxLogin flag and bindWeixin.
     */
    public class WxLoginReceiver extends BroadcastReceiver {

        public void register() {
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction("com.project.jifu.wx.login");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
            ContextCompat.registerReceiver(AccountSettingActivity.this, this, myIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        public void unregister() {
            unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // This is the authorization code from the WeChat login. It is passed on even if the
            // extra is missing and the value is null.
            String code = intent.getStringExtra("code");
            Log.e("weixinonreceive", "onReceive");
            // Only the broadcast that answers this page's bind click is used. Clearing the flag
            // after calling bindWeixin means a repeated broadcast cannot bind twice.
            if (waitingWxLogin) { //微信绑定
                bindWeixin(code);
                waitingWxLogin = false;
            }
        }
    }
}
