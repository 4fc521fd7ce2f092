/*
 * Lists the current user's live-broadcast orders, fetched in one request of up to 50 items using
 * the user id from UserPrefs, and opens the course order details screen for a tapped order.
 * initView sets up the empty view, disables pull gestures and builds rows showing creation time,
 * name, price and logo. loadPage passes the response data to showOrderList, which fills the shared
 * orderList or shows the empty view.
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
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.LiveOrderListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class LiveOrderFragment extends BaseFragment {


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
    /**
     * pageIndex stays 1 in the shown calls, so showOrderList always takes the replace path.
     */
    public int pageIndex = 1;
    public int pageSize = 50;
    public List<LiveOrderListBean> orderList = new ArrayList<>();

    public BaseQuickAdapter<LiveOrderListBean, BaseViewHolder> orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_fragment;
    }

    @Override
    public void initView(View view) {
        // The empty view gets an orders image and its own tip text here.
        ivEmpty.setImageResource(R.mipmap.empty_orders);
        tvEmptyTip.setText("这里什么都没有");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        orderAdapter = new BaseQuickAdapter<LiveOrderListBean, BaseViewHolder>(R.layout.mine_item_course_order, orderList) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, LiveOrderListBean liveOrderListBean) {
                // createTime is taken as epoch milliseconds and formatted with TimeUtils' default
                // pattern.
                holder.setText(R.id.tv_order_time, TimeUtils.millis2String(liveOrderListBean.getCreateTime()));
                holder.setText(R.id.tv_course_name, liveOrderListBean.getName());
                // The price is prefixed with the yuan sign and formatted to two decimal places by
                // AppUtil.
                holder.setText(R.id.tv_order_price, "￥" + AppUtil.formatDecimal(liveOrderListBean.getActualPrice(), 2));
                // The end-time label is hidden for every live order row.
                holder.setGone(R.id.tv_end_time, true);
                GlideUtils.getInstance().loadTransformedImage(getContext(), liveOrderListBean.getLogo(), holder.getView(R.id.iv_course_img), 4, R.color.transparent);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvOrder.setLayoutManager(manager);
        rlvOrder.setAdapter(orderAdapter);
        // Nested scrolling is turned off so the list scrolls with its parent.
        rlvOrder.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        loadPage(pageIndex);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }


    /**
     * 加载直播订单列表
     */
    private void loadPage(int page) {
        // Shares the request tag with HelpFragment, so cancelling by that tag stops both requests.
        OkGo.<LzyResponse<List<LiveOrderListBean>>>get(UrlPaths.getOrderLiveBroadcastList)
                .tag("getOrderCourseList")
                .params("userId", UserPrefs.getUserId())
                .params("page", page)
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<LiveOrderListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<LiveOrderListBean>>> response) {
                        // The data may be null; showOrderList treats null like an empty list.
                        showOrderList(response.body().data);
                    }
                });
    }


    @Override
    public boolean isLoginCheckEnabled() {
        return false;
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the current page, which replaces the list.
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The string extra type set to "live" and the tapped order as "data" tell the details
            // screen which kind of order it shows.
            ARouter.getInstance().build("/mine/activity/CourseOrderDetailActivity")
                    .withString("type","live")
                    .withSerializable("data",orderAdapter.getItem(position))
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation();
        });
    }



    public void showOrderList(List<LiveOrderListBean> orders) {
        setLoading(true);
        // A null or empty result on page 1 shows the empty view; any items replace the list on
        // page 1 and are appended on other pages.
        if (orders == null || orders.size() == 0) {
            if (pageIndex == 1) {
                setListVisibility(View.GONE, View.VISIBLE);
            }
        } else {
            setListVisibility(View.VISIBLE, View.GONE);
            if (pageIndex == 1) {
                orderList.clear();
            }
            orderList.addAll(orders);
            orderAdapter.setList(orderList);
        }
        // Ends the refresh animation whichever branch ran.
        refreshLayout.finishRefresh();
    }

    public void appendOrderList(List<LiveOrderListBean> orders) {
        setLoading(true);
        if (orders == null || orders.size() <= 0) {
            ToastUtils.showShort("暂无更多数据!");
        } else {
            orderList.addAll(orders);
            orderAdapter.setList(orderList);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * The first value goes to the list and the second to the empty view; callers pass opposite
     * visibilities.
     */
    private void setListVisibility(int saleVis, int emptyVis) {
        rlvOrder.setVisibility(saleVis);
        empty_view.setVisibility(emptyVis);
    }
}
