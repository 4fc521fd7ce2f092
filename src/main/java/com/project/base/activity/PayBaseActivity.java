/*
 * Base activity for screens that pay for an order; each subclass supplies a PayCallback that
 * receives progress and outcome. initView prepares the WeChat API, registers a receiver for WeChat
 * results and takes the callback from the subclass. getPayBtn then picks the route from payType:
 * type "1" settles the order in a single server call, and any other type first fetches payment
 * parameters and hands them to WeChat (type "2") or Alipay (anything else). Alipay results return
 * through payHandler on the main thread and WeChat results through the broadcast receiver; both
 * reach notifyPaySuccess on success.
 */
package com.project.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.PayBean;
import com.project.base.bean.PayResult;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.DialogCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.DeviceUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

import java.util.Map;

public abstract class PayBaseActivity extends BaseActivity {

    /**
     * Message code used between the Alipay worker thread and payHandler.
     */
    public static final int MSG_PAY_RESULT = 1;
    //微信支付
    public IWXAPI wxApi;
    public PayResultReceiver wxPayReceiver;
    public PayCallback payCallback;
    public UserPrefs commonHelper;
    public LoadingDialog dialog;
    /**
     * Chooses the route in getPayBtn and requestPayParams: "1" goes to learnPointPay, "2" to
     * WeChat, and any other value, the default "3" included, to Alipay. It is also sent to the
     * server as the payType parameter.
     */
    public String payType = "3";


    //支付宝支付
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // msg.obj is the Map returned by PayTask.payV2 in payWithAlipay; handling it
                    // here on the main looper lets onPayResult show toasts and call the callback.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功
                    onPayResult(resultStatus, resultInfo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // The loading dialog is created and dismissed at once; the reference is kept so the
        // payment-parameter request can dismiss it later.
        dialog = LoadingDialog.showLoading(this);
        if (dialog != null) {
            dialog.dismiss();

        }
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxPayReceiver = new PayResultReceiver();
        // Registered here and unregistered in onDestroy; the WeChat outcome reaches
        // onWeChatPayResult only through this receiver.
        wxPayReceiver.register();
        commonHelper = new UserPrefs(this);
        payType = "3";
        // payCallback is assigned last, and the request callbacks and result handlers all use it,
        // so getPayBtn must not run before initView.
        payCallback = createPayCallback();
    }

    public abstract PayCallback createPayCallback();

    public void getPayBtn(String orderNo, String tittle, String orderType) {

        // The WeChat-installed check applies only when payType is "2"; other types pass without
        // WeChat. If the check fails, the toast ends the flow and no callback fires.
        if (!DeviceUtil.isWeChatInstalled(getApplicationContext()) &&
                getPayType().equals("2")) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        if (TextUtils.equals(payType, "1")) {
            learnPointPay(orderType, orderNo);
        } else {
            requestPayParams(orderNo, tittle,orderType);
        }

    }

    public String getPayType() {
        return payType;
    }

    /**
     * 设置支付方式
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void learnPointPay(String orderType, String orderNo) {
        // Tagging with the activity lets the request be cancelled by tag; retryCount(0) keeps a
        // payment call from being resent automatically after a failure.
        OkGo.<LzyResponse<Object>>post(UrlPaths.learnPointPay)
                .tag(this)
                .params("orderType", orderType)
                .params("orderNo", orderNo)
                .params("source","1")
                .retryCount(0)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        payCallback.showError("支付失败!");

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // A non-null body triggers refreshUI, the subclass's showSuccess, and then
                        // notifyPaySuccess, which also calls onSuccess and shows its own toast.
                        if (response.body() != null) {
                            refreshUI(true);
                            payCallback.showSuccess("支付成功！");
                            notifyPaySuccess();
                        }
                    }
                });
    }

    private void requestPayParams(String orderNo, String orderinfo,String orderType) {
        // Asks the server for payment parameters; the order title becomes the "body" parameter and
        // the user id comes from UserPrefs.
        OkGo.<LzyResponse<PayBean>>post(UrlPaths.payParam)
                .tag(this)
                .params("body", orderinfo)
                .params("userid", UserPrefs.getUserId())
                .params("orderNo", orderNo)
                .params("orderType", orderType)
                .params("payType", payType)
                .params("tradeType", "1")
                .retryCount(0)
                .execute(new DialogCallback<LzyResponse<PayBean>>(this) {
                    @Override
                    public void onError(Response<LzyResponse<PayBean>> response) {
                        refreshErrorUI(false, response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PayBean>> response) {
                        // A null data field skips the payment step, but refreshUI(true) and the
                        // dialog dismissal below still run.
                        if (response.body().data != null) {
                            if (payType.equals("2")) {
                                payCallback.startWeChat("");
                                payWithWeChat(response.body().data);
                            } else {
                                payCallback.startAlipay("");
                                payWithAlipay(response.body().data);
                            }
                        }
                        refreshUI(true);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The shared end of every successful route: learnPointPay, Alipay status "9000" and WeChat
     * code 0.
     */
    private void notifyPaySuccess() {
        payCallback.onSuccess();
        ToastUtils.showShort("支付成功");
    }

    /**
     * 支付宝支付结果
     */
    private void onPayResult(String payResult, String resultInfo) {
        // Any other status shows the SDK's result text if there is one; finishAlipayResult runs in
        // either case.
        if (TextUtils.equals(payResult, "9000")) {
            notifyPaySuccess();
        } else {
            if (!TextUtils.isEmpty(resultInfo)) {
                ToastUtils.showShort(resultInfo);
            }
        }
        payCallback.finishAlipayResult("");
    }

    /**
     * 支付宝
     */
    private void payWithAlipay(PayBean orderInfo) {
        final String orderinfo = orderInfo.getOrderinfo();
        // An empty order string stops here with a toast and no PayCallback call, so
        // finishAlipayResult is never reached for this attempt.
        if (TextUtils.isEmpty(orderinfo)) {
            ToastUtils.showShort("获取支付信息失败！");
            return;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayBaseActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread;
                // the result map is passed back to payHandler.
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void onWeChatPayResult(int result) {
        // finishWeChatResult is called before the code is examined, so it fires for success,
        // failure and cancel alike.
        payCallback.finishWeChatResult("");
        switch (result) {
            case 0://支付成功
                ToastUtils.showShort("支付成功");
                notifyPaySuccess();
                break;
            case -1: //支付失败
                ToastUtils.showShort("支付失败");
                break;
            case -2: //用户取消
                ToastUtils.showShort("取消支付");
                break;
            default: //支付失败
                ToastUtils.showShort("支付失败");
                break;
        }

    }

    /**
     * 微信支付请求
     */
    private void payWithWeChat(PayBean orderInfo) {
        // Copies the fields returned by the server, including sign, into the request; sendReq
        // opens WeChat, and the outcome arrives later through PayResultReceiver rather than as a
        // return value.
        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getPartnerid();
        request.prepayId = orderInfo.getPrepayid();
        request.nonceStr = orderInfo.getNoncestr();
        request.timeStamp = orderInfo.getTimestamp();
        request.packageValue = orderInfo.getPackageX();
        request.packageValue = orderInfo.getPackageX();
        request.sign = orderInfo.getSign();
        wxApi.sendReq(request);
    }

    @Override
    public void onDestroy() {
        // The receiver is null if initView never ran; unregistering before super.onDestroy keeps
        // the receiver from outliving the activity.
        if (wxPayReceiver != null)
            wxPayReceiver.unregister();

        super.onDestroy();
    }

    public class PayResultReceiver extends BroadcastReceiver {

        public void register() {
            IntentFilter registerFilter = new IntentFilter();
            registerFilter.addAction("com.project.jifu.wx.pay.result");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(PayBaseActivity.this, this, registerFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        public void unregister() {
            unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.project.jifu.wx.pay.result")) {
                // A missing resultCode extra defaults to -1, which onWeChatPayResult reports as a
                // failure.
                int result = intent.getIntExtra("resultCode", -1);
                onWeChatPayResult(result);
            }
        }
    }


    /**
     * Each subclass implements this through createPayCallback. The start and finish hooks frame
     * the WeChat and Alipay flows, while showError, showSuccess and onSuccess report outcomes.
     */
    public interface PayCallback {

        void startWeChat(String msg);

        void startAlipay(String msg);

        void finishWeChatResult(String msg);

        void finishAlipayResult(String msg);

        void showError(String msg);

        void showSuccess(String msg);


        void onStart(String msg);

        void onSuccess();
    }
}
