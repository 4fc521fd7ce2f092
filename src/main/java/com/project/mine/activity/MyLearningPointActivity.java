/*
 * Shows a grid of six learning-point top-up tiers and the current balance, and starts a paid
 * top-up order. initView builds a three-column adapter over the items list, initData fills that
 * list, and initListener moves the highlight when a tier is tapped. Both the adapter's bind step
 * and updateSelection write the shared selectedPosition and selectedItem fields. The pay button
 * posts the selected tier and the chosen pay type to the order endpoint, and a non-empty order
 * string is passed to getPayBtn. Each onResume reloads the balance into tvNum and into the stored
 * prefs.
 */
package com.project.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.activity.PayBaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.blankj.utilcode.util.LogUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.LearnPointBean;
import com.project.mine.bean.LearnPointItemBean;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的学点
 */
@Route(path = "/mine/activity/MyLearningPointActivity")
public class MyLearningPointActivity extends PayBaseActivity {

    @BindView(R2.id.alipay_check)
    public ImageView alipayCheck;
    @BindView(R2.id.alipay_button)
    public LinearLayout alipayButton;
    @BindView(R2.id.wechatpay_check)
    public ImageView wechatpayCheck;
    @BindView(R2.id.wechatpay_button)
    public LinearLayout wechatpayButton;
    @BindView(R2.id.btn_pay)
    public TextView btnApply;
    @BindView(R2.id.tv_num)
    public TextView tvNum;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter. initData fills it and then calls adapter.setList, so
     * initView must have created the adapter first.
     */
    public List<LearnPointItemBean> items = new ArrayList<>();
    public BaseQuickAdapter<LearnPointItemBean, BaseViewHolder> adapter;
    /**
     * Tier charged by the pay button. It is set when the selected row is bound or when a row is
     * tapped, so it stays null until one of those has run.
     */
    public LearnPointItemBean selectedItem;
    /**
     * Index of the highlighted tier, starting at the first one (6 yuan). convert reads it to
     * decide each row's highlight, and updateSelection overwrites it.
     */
    public int selectedPosition = 0;
    /**
     * Holds the intent extra "from". When it equals "mine", the activity stays open after a
     * successful payment.
     */
    public String fromSource;

    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_my_learning_point;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的余额");
        fromSource = getIntent().getStringExtra("from");
        // Changes only the two check indicators. The pay type itself is set only from
        // onViewClicked.
        updatePayCheck(true, false);
        adapter = new BaseQuickAdapter<LearnPointItemBean, BaseViewHolder>(R.layout.mine_item_learning_point, items) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, LearnPointItemBean item) {
                helper.setText(R.id.tv_rmb, String.format("%s元", item.getRmb()));
                helper.setText(R.id.tv_point, String.format("%s学点", item.getPoint()));
                // The highlight is decided from the shared index, so a row scrolled back into view
                // keeps its state. Binding the selected row also stores its item as selectedItem,
                // which is how selectedItem first gets a value.
                if (selectedPosition == helper.getAdapterPosition()) {
                    helper.getView(R.id.ll_point_item).setActivated(true);
                    helper.setTextColor(R.id.tv_rmb, getResources().getColor(R.color.ThemeColor));
                    helper.setTextColor(R.id.tv_point, getResources().getColor(R.color.ThemeColor));
                    selectedItem = item;
                } else {
                    helper.setTextColor(R.id.tv_rmb, getResources().getColor(R.color.color_42464D));
                    helper.setTextColor(R.id.tv_point, getResources().getColor(R.color.color_848B99));
                    helper.getView(R.id.ll_point_item).setActivated(false);
                }
            }
        };
        // Three columns, so the six tiers fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Each tier uses the same number for yuan and points; for example, 68 yuan buys 68 points.
        items.add(new LearnPointItemBean(6, 6));
        items.add(new LearnPointItemBean(12, 12));
        items.add(new LearnPointItemBean(68, 68));
        items.add(new LearnPointItemBean(218, 218));
        items.add(new LearnPointItemBean(388, 388));
        items.add(new LearnPointItemBean(618, 618));
        adapter.setList(items);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the container of the row at the old selectedPosition and passes it, with
            // the tapped row's view, to updateSelection. Objects.requireNonNull rejects a null
            // lookup with a NullPointerException.
            updateSelection(Objects.requireNonNull(this.adapter.getViewByPosition(selectedPosition, R.id.ll_point_item)), view, position);
        });
    }

    /**
     * Repaints only the two affected rows instead of notifying the adapter, then updates the
     * shared index and item so later binds and the pay button agree. For example, tapping position
     * 3 after position 0 deactivates row 0, themes row 3 and selects the 218 tier.
     */
    private void updateSelection(View oldView, View newView, int position) {
        if (oldView != null) {
            oldView.setActivated(false);
            ((TextView) oldView.findViewById(R.id.tv_rmb)).setTextColor(getResources().getColor(R.color.color_42464D));
            ((TextView) oldView.findViewById(R.id.tv_point)).setTextColor(getResources().getColor(R.color.color_848B99));
        }
        if (newView != null) {
            newView.setActivated(true);
            ((TextView) newView.findViewById(R.id.tv_rmb)).setTextColor(getResources().getColor(R.color.ThemeColor));
            ((TextView) newView.findViewById(R.id.tv_point)).setTextColor(getResources().getColor(R.color.ThemeColor));
        }
        selectedPosition = position;
        selectedItem = adapter.getItem(position);
    }

    @OnClick({R2.id.alipay_button, R2.id.wechatpay_button, R2.id.btn_pay})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Pay type codes: Alipay sets "3" and WeChat sets "2", and the value reaches the server as
        // payMethod.
        if (viewId == R.id.alipay_button) {
            updatePayCheck(true, false);
            setPayType("3");
        } else if (viewId == R.id.wechatpay_button) {
            updatePayCheck(false, true);
            setPayType("2");
        } else if (viewId == R.id.btn_pay) {
            // Sends the tier as strings built by concatenation. For example, the 68 tier gives
            // price "68" and learnPoint "68".
            requestPayParams(selectedItem.getRmb() + "", selectedItem.getPoint() + "", getPayType());
        }
    }

    private void updatePayCheck(boolean isAlipay, boolean isWechat) {
        alipayCheck.setActivated(isAlipay);
        wechatpayCheck.setActivated(isWechat);
    }

    /**
     * 获取支付参数
     */
    private void requestPayParams(String price, String leanPoint, String payType) {
        // retryCount(0) keeps a failed order request from being resent automatically. The tag
        // names the request for OkGo's tag-based cancel.
        OkGo.<LzyResponse<String>>post(UrlPaths.addOrderPay)
                .params("userId", UserPrefs.getUserId())
                .params("price", price)
                .params("learnPoint", leanPoint)
                .params("source", "1")
                .params("payMethod", payType)
                .retryCount(0)
                .tag("addOrderPay")
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Only a non-empty order string continues to payment. An empty one stops
                        // here without any message.
                        if (!TextUtils.isEmpty(response.body().data)) {
                            LogUtils.d("生成订单成功！");
                            getPayBtn(response.body().data, "学点充值", "1");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is reloaded whenever the screen returns to the
        // front, such as after paying.
        notifyPaySuccess();
    }

    private void notifyPaySuccess() {
        OkGo.<LzyResponse<LearnPointBean>>get(UrlPaths.getCompanyUserTotalLearnPoint)
                .params("userid", UserPrefs.getUserId())
                .params("phoneType", "1")
                .tag("getCompanyUserTotalLearnPoint")
                .execute(new JsonCallback<LzyResponse<LearnPointBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LearnPointBean>> response) {
                        refreshUI(true);
                        // If the body or data is null, or any call in the block throws, the catch
                        // shows and stores "00.00" instead.
                        try {
                            tvNum.setText(response.body().data.getTotalLearnPoint() + "");
                            UserPrefs.saveUserLearnPoint(response.body().data.getTotalLearnPoint() + "");
                        } catch (Exception e) {
                            tvNum.setText("00.00");
                            UserPrefs.saveUserLearnPoint("00.00");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public PayCallback createPayCallback() {
        // Only onSuccess acts; every other hook is left empty.
        return new PayCallback() {
            @Override
            public void showSuccess(String msg) {

            }

            @Override
            public void showError(String error) {

            }

            @Override
            public void onStart(String tag) {

            }

            @Override
            public void finishAlipayResult(String result) {

            }

            @Override
            public void finishWeChatResult(String result) {

            }

            @Override
            public void startAlipay(String param) {

            }

            @Override
            public void startWeChat(String param) {

            }

            @Override
            public void onSuccess() {
                // TextUtils.equals treats a null extra as unequal, so a launch without "from" also
                // finishes after payment.
                if (!TextUtils.equals("mine", fromSource)) {
                    MyLearningPointActivity.this.finish();
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
