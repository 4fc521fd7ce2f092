/*
 * Shows the current user's VIP purchase orders in a list, or an empty-state view when nothing
 * comes back. initView builds the adapter over orderList and sets up the RecyclerView. addListener
 * then uses that adapter, so it depends on initView having run first. initData asks the server for
 * one page, and onOrdersLoaded merges the result into orderList, switches between the list and the
 * empty view, and ends the refresh. Each row shows the time, the VIP name, the price and a
 * validity line picked by the order's validity kind.
 */
package com.project.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import app.countdown.UserPrefs;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.VipOrderListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VipOrderFragment extends BaseFragment {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rlv_order)
    public RecyclerView rlvOrder;
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;

    public BaseQuickAdapter<VipOrderListBean, BaseViewHolder> adapter;
    /**
     * The first page is 1. Nothing in this class advances it, and onOrdersLoaded bases its clear
     * and empty-view decisions on it.
     */
    public int page = 1;
    /**
     * Sent as the "num" parameter, so each request asks for at most 50 orders.
     */
    public int pageSize = 50;

    public List<VipOrderListBean> orderList = new ArrayList<>();

    @Override
    public boolean isLoginCheckEnabled() {
        return false;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        // Only onRefresh fetches; onLoadMore is left empty, and the request always uses the current
        // page value.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestOrders(page);
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Passes the tapped bean as a Serializable extra, with type "vip". The point list uses
            // the same route with "point".
            ARouter.getInstance().
                    build("/mine/activity/OtherOrderDetailActivity")
                    .withString("type", "vip")
                    .withSerializable("data", adapter.getItem(position))
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation();
        });
    }

    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_orders);
        tvEmptyTip.setText("这里什么都没有");
        // Both pull-to-refresh and load-more are switched off, so the user cannot pull to trigger
        // the listeners set in addListener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        adapter = new BaseQuickAdapter<VipOrderListBean, BaseViewHolder>(R.layout.mine_item_vip_order, orderList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, VipOrderListBean item) {
                // Treats getCreateTime() as epoch milliseconds and formats it with TimeUtils'
                // default pattern.
                helper.setText(R.id.tv_order_time, TimeUtils.millis2String(item.getCreateTime()));
                helper.setText(R.id.tv_vip_type, item.getVipName());
                // The price goes through AppUtil.formatDecimal with 2 as its digit argument, and ￥
                // is put in front.
                helper.setText(R.id.tv_order_price, "￥" + AppUtil.formatDecimal(item.getVipPrice(), 2));
                // 1: permanent, 2: term in days, 3: start/end range
                switch (item.getIsHaveEndSigh()) {
                    case 1:
                        helper.setText(R.id.tv_end_time, "有效期   永久");
                        break;
                    case 2:
                        // The %s receives getValidityTerm(), so a term of 30 shows the validity
                        // label followed by 30天.
                        helper.setText(R.id.tv_end_time, String.format("有效期   %s天", item.getValidityTerm()));
                        break;
                    case 3:
                        // Puts the start and end values into the label as they come, with a dash
                        // between them.
                        helper.setText(R.id.tv_end_time, String.format("有效期   %s - %s", item.getValidityStarttime(), item.getValidityEndtime()));
                        break;
                    // Any other value sets no end-time text in this binding.
                    default:
                        break;
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvOrder.setLayoutManager(manager);
        rlvOrder.setAdapter(adapter);
        rlvOrder.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_fragment;
    }

    @Override
    public void initData() {
        requestOrders(page);
    }

    /**
     * Requests one page of VIP orders for the stored user id. The tag names the request so OkGo
     * can cancel it by tag. Only onSuccess is overridden here.
     */
    private void requestOrders(final int page) {
        OkGo.<LzyResponse<List<VipOrderListBean>>>get(UrlPaths.getOrderUserVipList)
                .params("userId", UserPrefs.getUserId())
                .params("page", page)
                .params("num", pageSize)
                .tag("getOrderUserVipList")
                .execute(new JsonCallback<LzyResponse<List<VipOrderListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<VipOrderListBean>>> response) {
                        // The data list can be null, and onOrdersLoaded treats null the same as an
                        // empty list.
                        onOrdersLoaded(response.body().data);
                    }
                });
    }

    /**
     * On page 1, an empty result shows the empty view. A non-empty result shows the list, replaces
     * orderList on page 1 and appends to it on later pages. For example, page 1 with 2 orders
     * clears the list, adds 2 and hides the empty view, while page 3 with none leaves the screen
     * as it was.
     */
    public void onOrdersLoaded(List<VipOrderListBean> data) {
        setLoading(true);
        if (data == null || data.size() == 0){
            if (page == 1)
                toggleEmptyView(View.GONE, View.VISIBLE);
        }else{
            toggleEmptyView(View.VISIBLE, View.GONE);

            if (page == 1)
                orderList.clear();
            orderList.addAll(data);
            adapter.setList(orderList);
        }

        // Runs on both branches, so a running refresh animation is stopped whatever the data was.
        refreshLayout.finishRefresh();
    }

    /**
     * Appends a further page without clearing. An empty or null page only shows a no-more-data
     * toast, and the load-more animation is ended either way.
     */
    public void appendOrders(List<VipOrderListBean> data){
        setLoading(true);
        if (data == null || data.size() <= 0)
            ToastUtils.showShort("暂无更多数据!");
        else{
            orderList.addAll(data);
            adapter.setList(orderList);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Takes View visibility constants: the first applies to the list and the second to the empty
     * view.
     */
    private void toggleEmptyView(int list, int empty) {
        rlvOrder.setVisibility(list);
        empty_view.setVisibility(empty);
    }
}
