/*
 * Shows the user's membership state and the list of memberships on offer. initData sends two
 * independent requests: getUserVipUseInfo sets the state line and stores the info, and
 * getAllVipInfo fills vips. The activity registers with EventBus in initView and unregisters in
 * onDestroy. Every PaySuccess event runs initData again, so both parts reload after a purchase.
 * Tapping a row opens ConfirmOrderActivity with type "vip" and that row's VipBean.
 */
package com.project.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.PaySuccess;
import com.project.base.bean.VipBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.bean.UserVipInfoBeans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.countdown.UserPrefs;

/**
 * 我的会员: the user's membership (getUserVipUseInfo) and the memberships on offer (getAllVipInfo);
 * choosing one opens the order screen with it (type "vip"). A paid order (PaySuccess) loads both again, and the
 * membership is stored (UserPrefs.saveUserVipInfo, as MainActivity does), for the mine tab and the VIP prices.
 */
@Route(path = "/mine/activity/MyVipActivity")
public class MyVipActivity extends BaseActivity<BaseViewModel> {
    /**
     * The adapter is built on this list, so an adapter position indexes it directly in the click
     * handler.
     */
    private final List<VipBean> vips = new ArrayList<>();
    private BaseQuickAdapter<VipBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_my_vip;
    }

    @Override
    public void initView() {
        setTitleText("我的会员");
        adapter = new BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.mine_item_vip, vips) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, VipBean item) {
                holder.setText(R.id.tv_vip_name, item.getName())
                        .setText(R.id.tv_vip_info, item.getCopywriting())
                        .setText(R.id.tv_vip_price, String.format("￥%s", item.getPrice()));
            }
        };
        RecyclerView list = findViewById(R.id.rv_vip);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Registering here pairs with the unregister in onDestroy. Without that pairing, a
        // destroyed activity would keep receiving PaySuccess events.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccess event) {
        // Runs on the main thread (ThreadMode.MAIN), so initData's views and list are touched from
        // the UI thread.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        OkGo.<LzyResponse<UserVipInfoBeans>>get(UrlPaths.getUserVipUseInfo)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<UserVipInfoBeans>>() {
                    @Override
                    public void onError(Response<LzyResponse<UserVipInfoBeans>> response) {
                        refreshErrorUI(false, response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<UserVipInfoBeans>> response) {
                        refreshUI(true);
                        UserVipInfoBeans info = response.body().data;
                        TextView state = findViewById(R.id.tv_vip_state);
                        // The info is stored before any checks, so a null or empty result is saved
                        // as well and replaces the stored membership.
                        UserPrefs.saveUserVipInfo(info);
                        // No info, or an info with an empty id, means no membership.
                        if (info == null || TextUtils.isEmpty(info.getId())) {
                            state.setText("未开通会员");
                        } else if (info.getIsHaveEndSigh() == 1) {
                            state.setText("会员永久有效");
                        } else {
                            state.setText(String.format("会员有效期至 %s", info.getVipEndtime()));
                        }
                    }
                });
        // This request runs independently of the first one, and the two can finish in either
        // order.
        OkGo.<LzyResponse<List<VipBean>>>get(UrlPaths.getAllVipInfo)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<VipBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<VipBean>>> response) {
                        refreshErrorUI(false, response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<List<VipBean>>> response) {
                        refreshUI(true);
                        // The list is cleared before refilling, so a reload after payment does not
                        // duplicate rows; null data leaves it empty.
                        vips.clear();
                        if (response.body().data != null) vips.addAll(response.body().data);
                        adapter.setList(vips);
                    }
                });
    }

    @Override
    public void initListener() {
        // The bean for the tapped row is passed as a Serializable extra named "vip".
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/jifu/activity/ConfirmOrderActivity")
                        .withString("type", "vip")
                        .withSerializable("vip", vips.get(position))
                        .navigation());
    }
}
