/*
 * Drives a phone-number login screen with two modes, SMS code and password, plus a WeChat path.
 * The flag isCodeLogin decides which widgets show, how validateLogin checks the input, and which
 * endpoint requestLogin posts to. A successful response goes through completeLogin to finishLogin,
 * which stores the bean, opens the main route and finishes both the launch screen and this one. A
 * successful SMS request posts to mHandler, which starts CountDownHelper; the helper then calls
 * back into this class to update the get-code button. A WeChat tap sets wechatPending, and the
 * receiver registered in initData turns the broadcast code into a server login, which either
 * completes the login or opens a binding screen.
 */
package com.project.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.project.base.R;
import com.project.base.app.MyApp;
import com.project.base.base.BaseActivity;
import com.project.base.bean.LoginBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.sydialoglib.SYDialog;
import com.project.base.utils.AppUtil;
import com.project.base.utils.DeviceUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.WXUtils;
import com.umeng.analytics.MobclickAgent;

import app.countdown.CountDownHelper;
import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

/**
 * Implements the countdown listener so the CountDownHelper built in initView, with this as its
 * listener, can report tick text and completion back to the get-code button.
 */
public class LoginActivity extends BaseActivity implements CountDownHelper.CountDownListener {
    /**
     * ButterKnife fills these fields from numeric view IDs, while onClick dispatches on R.id
     * constants, so each number here must refer to the same view as its R.id counterpart.
     */
    @BindView(3770)
    public ImageView img_back;
    @BindView(3677)
    public EditText editPhone;
    @BindView(3723)
    public Button getCode;
    @BindView(3674)
    public EditText editCode;
    @BindView(3719)
    public TextView forget_pwd;
    @BindView(3947)
    public Button login;
    @BindView(4520)
    public TextView tv_type;
    @BindView(3948)
    public TextView login_type_btn;
    @BindView(3949)
    public ImageView login_wechat;//微信登录
    @BindView(4479)
    public TextView tvProtocol;
    @BindView(4486)
    public TextView tv_register;
    @BindView(4261)
    public ImageView show_password;//密码是否可见
    @BindView(3840)
    public ImageView iv_pwd_1;
    @BindView(4480)
    public View tv_pwd_2;

    public static final boolean debug = false;
    public SYDialog loginPopup;
    /**
     * Sent as the type parameter by requestLogin; it starts empty and this class does not reassign
     * it.
     */
    public String loginType = "";
    /**
     * True means SMS-code mode. login_type_btn toggles it and img_back resets it to true.
     * validateLogin, requestLogin and requestLogin's success callback all read it.
     */
    public boolean isCodeLogin = true;  //是否是验证码登录

    public CountDownHelper countDownHelper; //倒计时帮助类
    public LoadingDialog loadingDialog;

    /**
     * Set in initView to the most recently created login screen.
     */
    public static LoginActivity instance;

    // 验证码发送成功后开始倒计时
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {   // 开始倒计时
                countDownHelper.start();
                // Grey marks the button as counting down; countDownTimerFinish switches it back to
                // blue.
                getCode.setTextColor(Color.parseColor("#999999"));
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        instance = this;
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);

        // 设置用户注册协议部分
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.login_agreement));
        // The offsets 15 to 21 and 22 to 28 are fixed character positions in the login_agreement
        // text. If that text is reworded, these ranges must change too, and setSpan throws
        // IndexOutOfBoundsException if an end lies past the text's length.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebView(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the theme colour with no underline instead of the default link
                // style.
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(getResources().getColor(R.color.ThemeColor));
                // 去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second clickable range, which opens the web page with index 2 instead of 1.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebView(2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(getResources().getColor(R.color.ThemeColor));
                // 去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        }, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //  设置spannableString到TextView中
        tvProtocol.append(spannableString);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so
        // neither link would open.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        // 初始化倒计时帮助类
        countDownHelper = new CountDownHelper(this, this);
        // Makes the login button's activated state follow the length of the code or password
        // field.
        editCode.addTextChangedListener(inputWatcher);
    }

    @Override
    public void initData() {
        // Registered here so the WeChat broadcast can reach the screen. Keeping the instance in a
        // field lets onDestroy unregister it.
        wxLoginReceiver = new WxLoginReceiver();
        wxLoginReceiver.register();
    }

    /**
     * One handler serves all eight views and branches on the clicked view's ID.
     */
    @OnClick({3723, 3948, 3947, 3719, 4261, 3770, 4486, 3949})
    public void onClick(View view) {
        if (view.getId() == R.id.get_code) {
            if (AppUtil.validatePhone(editPhone)) {
                // The SMS type sent from the main form is "6"; the popup form sends "5".
                sendSmsCode(editPhone, getCode, "6");
            }

        } else if (view.getId() == R.id.login_type_btn) {
            // Switching from code mode to password mode: show the visibility toggle and the
            // forgot-password link, hide the code button and the WeChat entry, and retype the
            // shared input field. The else branch undoes each of these and also hides iv_pwd_1 and
            // tv_pwd_2.
            if (isCodeLogin) {
                show_password.setVisibility(View.VISIBLE);
                getCode.setVisibility(View.GONE);
                forget_pwd.setVisibility(View.VISIBLE);
                login_type_btn.setText("验证码登录");
                editCode.setHint("请输入密码");

                // setFilters replaces every filter on the field. The limit of 16 matches the upper
                // bound that validateLogin checks for passwords.
                editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

                tv_type.setText("密码登录");
                editCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Clearing the field stops a typed code from being sent as a password. It also
                // fires inputWatcher, which deactivates the login button because the length
                // becomes 0.
                editCode.setText("");
                login_wechat.setVisibility(View.GONE);
            } else {
                show_password.setVisibility(View.GONE);
                getCode.setVisibility(View.VISIBLE);
                forget_pwd.setVisibility(View.GONE);
                login_type_btn.setText("密码登录");
                editCode.setHint("请输入验证码");
                editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

                tv_type.setText("登录/注册");
                editCode.setInputType(InputType.TYPE_CLASS_PHONE);
                editCode.setText("");
                login_wechat.setVisibility(View.VISIBLE);
                iv_pwd_1.setVisibility(View.GONE);
                tv_pwd_2.setVisibility(View.GONE);
            }
            // The flag flips only after the UI is updated, so each branch above reads the mode
            // being left, not the mode being entered.
            isCodeLogin = !isCodeLogin;
        } else if (view.getId() == R.id.login) {

            if (validateLogin()) {
                // Stays disabled until requestLogin's onSuccess or onError enables it again, so
                // another tap cannot start a second request while one is pending.
                login.setEnabled(false);
                if (isCodeLogin) {
                    requestLogin(UrlPaths.loginByPhoneAndCode);
                } else {
                    requestLogin(UrlPaths.loginByPhoneAndPass);
                }
            }

        } else if (view.getId() == R.id.forget_pwd) {
            Intent intent = new Intent(this, ForgetPassWordActivity.class);
            // REORDER_TO_FRONT brings an existing instance of that activity forward instead of
            // stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

        } else if (view.getId() == R.id.show_password) {
            // The selected state records whether the password is shown. Selected means plain text;
            // unselected means masked.
            if (show_password.isSelected()) {
                show_password.setSelected(false);
                editCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                show_password.setSelected(true);
                editCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            try {
                // Changing the transformation method can move the cursor, so this puts it back at
                // the end of the text; any exception is only printed.
                editCode.setSelection(editCode.getText().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.img_back) {
            // The title text is used as the marker for password mode, so this literal must match
            // the one set when entering password mode. In that mode, back returns to code mode
            // instead of closing the screen.
            if (tv_type.getText().equals("密码登录")) {
                show_password.setVisibility(View.GONE);
                getCode.setVisibility(View.VISIBLE);
                forget_pwd.setVisibility(View.GONE);
                login_type_btn.setText("密码登录");
                editCode.setHint("请输入验证码");
                editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                tv_type.setText("登录/注册");
                editCode.setInputType(InputType.TYPE_CLASS_PHONE);
                editCode.setText("");
                login_wechat.setVisibility(View.VISIBLE);
                iv_pwd_1.setVisibility(View.GONE);
                tv_pwd_2.setVisibility(View.GONE);
                // Sets the flag directly instead of toggling it, because this branch only runs
                // from password mode.
                isCodeLogin = true;
            } else {
                finish();
            }

        } else if (view.getId() == R.id.tv_register) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (view.getId() == R.id.login_wechat) {
            // Skips the WeChat call when AppUtil.isFastClick reports a rapid repeat tap.
            if (!AppUtil.isFastClick(1000)) {
                WXUtils.loginWithWeChat(this);  // 微信登录
            }

            // Set even when the tap was treated as a repeat. The receiver only handles a broadcast
            // while this flag is true.
            wechatPending = true;
        }
    }

    @Override
    public void onDestroy() {         //注销广播
        if (wxLoginReceiver != null) {
            wxLoginReceiver.unregister();
        }
        super.onDestroy();
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Six or more characters activate the button: a 5-character entry gives false and a
            // 6-character entry gives true. This is only the visual state; validateLogin still
            // decides whether a login is sent.
            if (s.length() > 5) {
                login.setActivated(true);
            } else {
                login.setActivated(false);
            }
        }
    };

    @Override
    public void initListener() {

    }

    // 倒计时更新按钮文字
    @Override
    public void countDownTimerListener(String text) {
        // Shows the text the helper supplies on each tick.
        getCode.setText(text);
    }

    // 计时器结束
    @Override
    public void countDownTimerFinish() {
        getCode.setTextColor(Color.parseColor("#0F75EF"));
        // Re-enables the button that sendSmsCode disabled after the code was sent, so the user can
        // request another code.
        getCode.setEnabled(true);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Builds a dialog with its own phone and code fields. The phone field starts with the main
     * form's number, and a valid submission calls submitPhoneCodeLogin.
     */
    private void showLoginPopup() {
        loginPopup = new SYDialog.Builder(this)
                .setDialogView(R.layout.pop_login_verticly)
                .setCancelable(true)
                .setHeight(SizeUtils.dp2px(222.0F))
                .setCancelableOutside(false)
                .setBuildChildListener((mFragment, mView, mPosition) -> {
                    EditText edit_phone = (EditText) mView.findViewById(R.id.edit_phone);
                    EditText edit_code = (EditText) mView.findViewById(R.id.edit_code);
                    ImageView iv_back = (ImageView) mView.findViewById(R.id.iv_back);
                    Button get_code = (Button) mView.findViewById(R.id.get_code);
                    Button login = (Button) mView.findViewById(R.id.login);

                    edit_phone.setText(editPhone.getText().toString());

                    iv_back.setOnClickListener(view -> loginPopup.dismiss());

                    get_code.setOnClickListener(view -> {
                        // 验证是否是手机号
                        if (AppUtil.validatePhone(edit_phone)) {
                            // Pointing the shared getCode field at the popup's button means
                            // mHandler and the countdown callbacks update that button from now on,
                            // not the one on the main form.
                            getCode = get_code;
                            sendSmsCode(edit_phone, get_code, "5");
                        }
                    });

                    login.setOnClickListener(view -> {
                        if (TextUtils.isEmpty(edit_phone.getText())) {
                            ToastUtils.showShort("手机号不能为空");
                            return;
                        }
                        // Applies the same 11-character phone rule and 6-character code rule as
                        // validateLogin's code mode.
                        if (edit_phone.getText().length() != 11) {
                            ToastUtils.showShort("请输入正确手机号");
                            return;
                        }

                        if (TextUtils.isEmpty(edit_code.getText())) {
                            ToastUtils.showShort("请输入验证码");
                            return;
                        }
                        if (edit_code.getText().length() != 6) {
                            ToastUtils.showShort("请输入正确验证码");
                            return;
                        }

                        // submitPhoneCodeLogin re-enables this button in both of its callbacks.
                        login.setEnabled(false);
                        submitPhoneCodeLogin(login, edit_phone, edit_code);
                    });

                })
                .show();
    }

    /**
     * Posts the phone number together with either a code or a password; both values come from the
     * same editCode field, and the current mode picks the key. Device token, model and a fixed
     * phoneType of "1" are added to every login request.
     */
    private void requestLogin(String url) {
        loadingDialog = LoadingDialog.showLoading(this);
        HttpParams params = new HttpParams();


        params.put("phone", editPhone.getText().toString());
        if (isCodeLogin) {
            params.put("code", editCode.getText().toString());
        } else {
            params.put("password", editCode.getText().toString());
        }
        params.put("type", loginType);
        params.put("phoneToken", MyApp.getUmDeviceToken());
        params.put("phoneModel", DeviceUtil.getDeviceModel());
        params.put("phoneType", "1");
        OkGo.<LzyResponse<LoginBean>>post(url)

                .tag(this)
                .params(params)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The button is enabled again before the response is examined, so it is
                        // usable again even when data turns out to be null.
                        login.setEnabled(true);
                        refreshUI(true);
                        // When data is null, nothing navigates and only the loading dialog is
                        // dismissed.
                        LoginBean body = response.body().data;
                        if (body != null) {
                            // 验证码登录
                            if (isCodeLogin) {
                                completeLogin(LoginActivity.this, body);
                            } else {
                                // 密码登录
                                completeLogin(LoginActivity.this, body);
                            }
                            body.isLogin();
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {

                        login.setEnabled(true);
                        // A failed login keeps the screen and its input, so the user can retry at
                        // once.
                        refreshErrorUI(false, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    //登录
    private void submitPhoneCodeLogin(Button login, EditText edit_phone, EditText edit_code) {
        // The popup path always posts to the code-login endpoint and sends no type parameter. It
        // dismisses the loading dialog before completing the login.
        loadingDialog = LoadingDialog.showLoading(this);
        HttpParams params = new HttpParams();
        params.put("phone", edit_phone.getText().toString());
        params.put("code", edit_code.getText().toString());
        params.put("phoneToken", MyApp.getUmDeviceToken());
        params.put("phoneModel", DeviceUtil.getDeviceModel());
        params.put("phoneType", "1");
        OkGo.<LzyResponse<LoginBean>>post(UrlPaths.loginByPhoneAndCode)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        login.setEnabled(true);
                        refreshUI(true);
                        LoginBean body = response.body().data;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (body != null) {
                            LoginActivity.completeLogin(LoginActivity.this, body);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        login.setEnabled(true);
                        refreshErrorUI(false, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    // 注册和登录的验证码
    private void sendSmsCode(EditText edit_phone, Button get_code, String type) {  //发送验证码
        // Sends a GET with the phone number and type. Only a success starts the countdown and
        // disables the button; on error the button stays usable and no countdown runs.
        OkGo.<LzyResponse<Object>>get(UrlPaths.sendSms)
                .tag(this)
                .params("phone", edit_phone.getText().toString())
                .params("type", type)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // obtainMessage sets mHandler as the target, so sendToTarget queues the
                        // message on the main looper.
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        msg.sendToTarget();

                        get_code.setEnabled(false);
                        ToastUtils.showShort("验证码获取成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        refreshErrorUI(false, response);
                    }
                });
    }

    // 登录判断
    public Boolean validateLogin() {
        if (TextUtils.isEmpty(editPhone.getText())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        if (editPhone.getText().length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
            return false;
        }

        if (isCodeLogin) {
            if (TextUtils.isEmpty(editCode.getText())) {
                ToastUtils.showShort("请输入验证码");
                return false;
            }

            if (editCode.getText().length() != 6) {
                ToastUtils.showShort("请输入正确验证码");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(editCode.getText())) {
                ToastUtils.showShort("请输入登录密码");
                return false;
            }

            // The empty if-body accepts the password. For example, "abcdefgh" (8 characters)
            // passes, while "abc 1234" fails because of the space, even though its length is also
            // 8.
            if ((editCode.getText().length() >= 6) && (editCode.getText().length() <= 16) && !editCode.getText().toString().contains(" ")) {
            } else {
                ToastUtils.showShort("密码格式错误，请重新输入");
                return false;
            }
        }
        return true;
    }


    public WxLoginReceiver wxLoginReceiver;

    /**
     * The type extra is always 1; the argument travels as index and selects which page opens.
     */
    private void openWebView(int type) {
        ARouter.getInstance().build("/jifu/activity/WebViewActivity")
                .withInt("type", 1)
                .withInt("index", type)
                .navigation();
    }

    /**
     * A static entry point that runs finishLogin on the given screen; callers in this class pass
     * LoginActivity.this.
     */
    public static void completeLogin(LoginActivity instance, LoginBean loginBean) {
        instance.finishLogin(loginBean);
    }

    /**
     * Runs in order: store the bean, log the login event, open the main route, finish the launch
     * screen, then finish this screen. It expects LaunchActivity.instance to be set.
     */
    private void finishLogin(LoginBean loginBean) {
        loginBean.isLogout();
        UserPrefs.saveLoginBean(loginBean);
        MobclickAgent.onEvent(this, "jf_login_in");
        ARouter.getInstance().build("/jifu/activity/MainActivity").navigation();
        LaunchActivity.instance.finish();
        finish();

    }


    //  ================================ wx login begin ===============================
    public boolean wechatPending = false;

    /**
     * Listens for the app-private WeChat login action and hands the authorization code to
     * loginByWxCode. The action string must match whatever sends the broadcast.
     */
    public class WxLoginReceiver extends BroadcastReceiver {

        public void register() {
            IntentFilter intentFilter = new IntentFilter("com.project.jifu.wx.login");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(LoginActivity.this, this, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        public void unregister() {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so this call must pair with one register call.
            unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The code extra is passed on as it is, even when it is absent and null.
            String code = intent.getStringExtra("code");
            Log.e("weixinonreceive", "onReceive");
            if (wechatPending) {
                // The flag is cleared after the request is started, so a repeated broadcast for
                // the same tap is ignored.
                requestWxLogin(LoginActivity.this, code);
                wechatPending = false;
            }
        }
    }

    /**
     * A static wrapper that forwards the code to the given screen's instance method.
     */
    public static void requestWxLogin(LoginActivity instance, String code) {
        instance.loginByWxCode(code);
    }

    /**
     * Exchanges the WeChat code for a login on the server. The request has a string tag and
     * retryCount(0), so a failed call is not resent automatically. The local loadingDialog hides
     * the field of the same name.
     */
    private void loginByWxCode(String code) {
        LoadingDialog loadingDialog = LoadingDialog.showLoading(this);
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("phoneToken", MyApp.getUmDeviceToken());
        params.put("phoneModel", DeviceUtil.getDeviceModel());
        params.put("phoneType", "1");
        OkGo.<LzyResponse<LoginBean>>post(UrlPaths.weixinLogin)
                .tag("weixinLogin")
                .params(params)
                .retryCount(0)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        refreshUI(true);

                        LoginBean loginBean = response.body().data;
                        if (loginBean != null) {
                            // A value of 1 for isHasUser means the WeChat account is already
                            // linked: the login is saved, the main screen opens, and both screens
                            // finish. Any other value opens BindCodeActivity with the openid and
                            // access token and leaves this screen open.
                            if (loginBean.isHasUser() == 1) {
                                ToastUtils.showShort("登录成功！");
                                ClassCommentUtils.saveLoginAndOpenMain(loginBean);
                                MobclickAgent.onEvent(LoginActivity.this, "jf_login_in");
                                LaunchActivity.instance.finish();
                                finish();
                            } else {
                                Intent intent = new Intent(LoginActivity.this, BindCodeActivity.class);
                                intent.putExtra("openId", loginBean.getOpenid());
                                intent.putExtra("accessToken", loginBean.getAccessToken());
                                startActivity(intent);
                            }
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        refreshErrorUI(false, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds a WeChat OAuth access_token GET request from the app id, secret, code and grant type,
     * sends it once with no retries, and dismisses its loading dialog when the response arrives.
     */
    private void requestWxAccessToken(String code) {

        LoadingDialog loadingDialog1 = LoadingDialog.showLoading(this);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        stringBuffer.append("?appid=").append("YOUR_WX_APP_ID");
        stringBuffer.append("&secret=").append("YOUR_WX_APP_SECRET");
        stringBuffer.append("&code=").append(code);
        stringBuffer.append("&grant_type=authorization_code");

        GetRequest<Response> mRequest = OkGo.<Response>get(stringBuffer.toString()).tag(this);
        mRequest.retryCount(0)
                .execute(new JsonCallback<Response>() {

                    @Override
                    public void onSuccess(Response<Response> response) {
                        String s = "onResponse: " + response.body().toString();
                        loadingDialog1.dismiss();

                    }
                });
    }

    //  ================================ wx login end ===============================
}
