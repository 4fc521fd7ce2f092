/*
 * Lets the user pick a learning-point amount from a fixed grid or type a custom one, choose Alipay
 * or WeChat Pay, and pay for it. A tap on the apply button checks the amount, disables the button
 * and posts an order request. The server's PayBean then goes either to the WeChat SDK or to an
 * Alipay PayTask run on a worker thread. Alipay results come back through payHandler on the main
 * looper, while WeChat results arrive as a broadcast caught by PayResultReceiver; on success
 * either path opens the success screen. payType and selectedPoints are the shared state read when
 * the order is built, and the receiver registered in initView is unregistered in onDestroy.
 */
package com.project.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.bean.AlwaysAllBean;
import com.project.base.bean.PayResult;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.DialogCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DeviceUtil;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.ApplyPriceAdapter;
import com.project.base.bean.PayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 申请学点界面
 */
public class MineApplyCreditActivity extends BaseActivity {
    /**
     * Message code that payHandler matches to recognise an Alipay result posted from the pay
     * thread.
     */
    public static final int PAY_RESULT_WHAT = 1;
    @BindView(R2.id.et_search)
    public ClearEditText etSearch;//金额文本
    @BindView(R2.id.tv_explain)
    public TextView tvExplain;//说明文本
    @BindView(R2.id.alipay_check)
    public ImageView alipayCheck;//支付宝按钮状态
    @BindView(R2.id.alipay_button)
    public LinearLayout alipayButton;//支付宝
    @BindView(R2.id.wechatpay_check)
    public ImageView wechatpayCheck;//微信按钮状态
    @BindView(R2.id.wechatpay_button)
    public LinearLayout wechatpayButton;//微信
    @BindView(R2.id.btn_apply)
    public Button btnApply;//申请按钮
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;//可选按钮
    @BindView(R2.id.ll_credit)
    public LinearLayout ll_credit;//自定义学点
    /**
     * Sent to the server as the payType parameter and tested again in requestPayOrder, where "2"
     * routes to WeChat and any other value to Alipay.
     */
    public String payType = "";//支付方式：3支付宝，2微信
    public IWXAPI wxApi;
    public PayResultReceiver payResultReceiver;
    public UserPrefs userHelper;
    public List<AlwaysAllBean> priceList = new ArrayList<>();//可选学点列表
    public ApplyPriceAdapter priceAdapter;//可选学点适配器
    /**
     * Posted as learnPoint; an empty value means nothing is chosen, which blocks submission when a
     * preset is in use.
     */
    public String selectedPoints = "";//选中的学点数
    /**
     * Bound to the main looper so the Alipay result, produced on a background thread, is handled
     * where views may be touched.
     */
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_WHAT:
                    // The message object is the map returned by payV2, wrapped so its status and
                    // info can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*
                      对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    onPayResult(resultStatus, resultInfo);
                    // Turns the button back on after Alipay returns; submitApply disabled it
                    // before the order request.
                    btnApply.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_apply_credit;
    }

    @Override
    public void initView() {
        setTitleText("申请学点");
        // Starts with the Alipay icon marked, matching the default payType set below.
        updatePayCheckState(true, false);//更新支付方式按钮
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        payResultReceiver = new PayResultReceiver();
        // WeChat results reach this screen only while this receiver is registered; onDestroy
        // removes it.
        payResultReceiver.registerPayReceiver();
        userHelper = new UserPrefs(this);

        payType = "3";//默认支付宝
    }

    @Override
    public void initData() {
        // 置入可选学点
        priceList.add(new AlwaysAllBean("1000", false));
        priceList.add(new AlwaysAllBean("2000", false));
        priceList.add(new AlwaysAllBean("3000", false));
        priceList.add(new AlwaysAllBean("4000", false));
        priceList.add(new AlwaysAllBean("5000", false));
        // The sixth entry, at index 5, is the custom-amount choice that initListener checks for.
        priceList.add(new AlwaysAllBean("其他数额", false));
        priceAdapter = new ApplyPriceAdapter(R.layout.mine_item_chongzhi_apply, priceList);//绑定适配器
        // Three columns, so the six entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(priceAdapter);
    }

    @Override
    public void initListener() {
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Index 5 clears any preset amount and shows the custom input; the typed value is read
            // only when the apply button is pressed.
            if (position == 5) {
                selectedPoints = "";//其它的时候清空原来金额
                etSearch.setText("");
                ll_credit.setVisibility(View.VISIBLE);
            } else {
                selectedPoints = "";
                selectedPoints = priceList.get(position).getText();
                // Hiding the custom box makes onViewClicked take the amount from selectedPoints
                // instead of the text field.
                ll_credit.setVisibility(View.GONE);
            }

            // Single selection: every entry is cleared before the tapped one is marked, then the
            // whole grid redraws.
            for (int i = 0; i < priceList.size(); i++) {
                priceList.get(i).setSelect(false);
            }
            priceList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so the receiver does not outlive the activity.
        payResultReceiver.unregisterPayReceiver();
        super.onDestroy();
    }

    @OnClick({R2.id.alipay_button, R2.id.wechatpay_button, R2.id.btn_apply})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.alipay_button) {
            updatePayCheckState(true, false);
            payType = "3";
        } else if (id == R.id.wechatpay_button) {
            updatePayCheckState(false, true);
            payType = "2";

        } else if (id == R.id.btn_apply) {
            // The visibility of the custom box decides where the amount comes from; with it shown,
            // typing 1500 copies "1500" into selectedPoints and sends learnPoint=1500.
            if (ll_credit.getVisibility() == View.VISIBLE) {//自定义
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.showShort("请输入您要申请的学点数");
                } else {//输入金额完毕
                    selectedPoints = etSearch.getText().toString();
                    submitApply();
                }
            } else {//可选学点
                if (TextUtils.isEmpty(selectedPoints)) {
                    ToastUtils.showShort("请选择申请的学点数");
                } else {
                    submitApply();
                }
            }
        }
    }

    /**
     * 请求预支付订单
     */
    private void requestPayOrder() {
        // Posts the chosen amount and payment type, tagged with this activity; the reply wraps the
        // fields that either payment SDK needs.
        PostRequest postRequest = OkGo.<LzyResponse<PayBean>>post(UrlPaths.payParam)
                .tag(this)
                .params("body", "学点充值", new boolean[0])
                .params("userid", UserPrefs.getUserId(), new boolean[0])
                .params("itemName", "申请学点", new boolean[0])
                .params("learnPoint", selectedPoints, new boolean[0])
                .params("payType", payType, new boolean[0]);
        postRequest.execute(new DialogCallback<LzyResponse<PayBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<PayBean>> response) {
                // With no data no payment app is opened, but the UI is still refreshed and the
                // button re-enabled.
                if (response.body().data != null) {
                    if (payType.equals("2")) {//微信
                        sendWechatPay(response.body().data);
                    } else {
                        startAlipayPay(response.body().data);
                    }

                }
                refreshUI(true);
                // Re-enabled as soon as the order call returns, whether or not payment was
                // launched, so the user can try again.
                btnApply.setEnabled(true);
            }

            @Override
            public void onError(Response<LzyResponse<PayBean>> response) {
                refreshErrorUI(false, response);
                btnApply.setEnabled(true);
            }
        });
    }

    /**
     * @description 发送微信支付请求
     */
    private void sendWechatPay(PayBean payModel) {

        // Fills a WeChat PayReq with the partner id, prepay id, nonce, timestamp and signature
        // returned by the server.
        PayReq request = new PayReq();
        //应用appid
        request.appId = "YOUR_WECHAT_APP_ID";
        //商户号
        request.partnerId = payModel.getPartnerid();
        //预支付交易会话ID，官方返回的预支付id
        request.prepayId = payModel.getPrepayid();
        //随机字符串
        request.nonceStr = payModel.getNoncestr();
        //时间戳
        request.timeStamp = payModel.getTimestamp();
        //扩展字段
        request.packageValue = payModel.getPackageX();
        request.packageValue = "Sign=WXPay";
        //签名
        request.sign = payModel.getSign();

        // Hands the request to the WeChat app; the outcome arrives later as the broadcast handled
        // by PayResultReceiver, not as a return value.
        wxApi.sendReq(request);

    }

    /**
     * 启动支付宝
     *
     * @param paramsModel 预支付订单参数
     */
    private void startAlipayPay(final PayBean paramsModel) {
        final String orderInfo = paramsModel.getOrderinfo();   // 订单信息
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map to payHandler instead of touching views.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MineApplyCreditActivity.this);
                // The second argument asks the SDK to show its own loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = PAY_RESULT_WHAT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 更新支付方式按钮状态
     *
     * @param alipaySelected 支付宝按钮点击状态
     * @param wechatSelected 微信按钮点击状态
     */
    private void updatePayCheckState(boolean alipaySelected, boolean wechatSelected) {
        // submitApply reads wechatpayCheck's activated state to decide whether WeChat is required,
        // so this must stay in step with payType.
        alipayCheck.setActivated(alipaySelected);
        wechatpayCheck.setActivated(wechatSelected);
    }

    /**
     * 处理支付回调结果
     *
     * @param code 微信支付结果码
     */
    private void onPayCallback(int code) {
        //支付结果
        switch (code) {
            // Codes follow the WeChat SDK's errCode: 0 success, -1 error, -2 user cancel; any
            // other value shows failure.
            case 0:
                ToastUtils.showShort("支付成功");
                openPaySuccess();
                break;
            case -1:
                ToastUtils.showShort("支付失败");
                break;
            case -2:
                ToastUtils.showShort("取消支付");
                break;
            default:
                ToastUtils.showShort("支付失败");
                break;
        }
    }

    /**
     * 处理支付宝支付同步结果
     *
     * @param resultStatus 支付状态
     * @param resultInfo   支付信息
     */
    private void onPayResult(String resultStatus, String resultInfo) {
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            openPaySuccess();
        } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            if (!TextUtils.isEmpty(resultInfo)) {
                // For any status other than 9000, the SDK's result text, if present, is shown as
                // is and the user stays on this screen.
                ToastUtils.showShort(resultInfo);
            }

        }
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // WeChat is detected through the check icon's state rather than payType; onViewClicked
        // sets both together.
        if (wechatpayCheck.isActivated() && !DeviceUtil.isWeChatInstalled(getApplicationContext())) {
            ToastUtils.showShort("请先安装微信");
        } else {
            // Disabled before the request so repeated taps cannot create duplicate orders; the
            // order callbacks and the result handlers turn it back on.
            btnApply.setEnabled(false);
            requestPayOrder();
        }
    }

    /**
     * 打开支付成功界面
     */
    private void openPaySuccess() {
        // finish removes this screen so Back does not return to the form that was just paid.
        Intent intent = new Intent(this, PaySuccessActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 微信支付回调接收器
     */
    public class PayResultReceiver extends BroadcastReceiver {
        public PayResultReceiver() {
        }

        public void registerPayReceiver() {
            // Only this action is accepted, and RECEIVER_NOT_EXPORTED limits deliveries to
            // broadcasts from this app.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.project.jifu.wx.pay.result");  //配置接收Intent Action
            ContextCompat.registerReceiver(MineApplyCreditActivity.this, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        public void unregisterPayReceiver() {
            // Uses the activity's unregisterReceiver because the receiver was registered against
            // the activity context.
            unregisterReceiver(this);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-enabled for any broadcast delivered here, before the action is checked.
            btnApply.setEnabled(true);
            if (intent.getAction().equals("com.project.jifu.wx.pay.result")) {
                // A missing extra falls back to -1, which onPayCallback reports as failure.
                int resultCode = intent.getIntExtra("resultCode", -1);
                onPayCallback(resultCode);
            }
        }
    }
}
