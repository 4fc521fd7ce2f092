/*
 * Shows the course orders for the user id held in UserPrefs in a list, and falls back to an
 * empty-state view when the first page comes back with nothing. initView fills the empty-state
 * widgets, turns off pull-to-refresh and load-more, and builds an adapter over the shared orders
 * list. addListener then wires the refresh callbacks and item clicks to that adapter, so it needs
 * initView to have run first. initData requests a page through fetchOrders, whose success callback
 * hands the rows to onRefreshSuccess, which swaps the visible view, fills orders and redraws the
 * adapter.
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
import com.project.mine.bean.CourseOrderListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderFragment extends BaseFragment {

    /**
     * Page number sent with each request; it starts at 1, and onRefreshSuccess treats page 1 as a
     * fresh load that replaces the list.
     */
    public int page = 1;

    /**
     * Sent to the server as the num query parameter alongside page.
     */
    public int pageSize = 50;

    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R2.id.rlv_order)
    public RecyclerView rlvOrder;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;

    public BaseQuickAdapter<CourseOrderListBean, BaseViewHolder> adapter;
    /**
     * Backing list given to the adapter's constructor; onRefreshSuccess changes it and then passes
     * it back to setList.
     */
    public List<CourseOrderListBean> orders = new ArrayList<>();

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public boolean isLoginCheckEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_fragment;
    }

    @Override
    public void addListener() {
        // initView disables both gestures, so these callbacks are reached only after those are
        // turned back on; onRefresh asks again for the current page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchOrders(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Opens the order detail screen with "course" under "type" and the clicked row as a
        // Serializable extra under "data". The lambda's adapter parameter hides the field of the
        // same name, and the cast holds because this adapter is typed to CourseOrderListBean.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/mine/activity/CourseOrderDetailActivity")
                    .withString("type", "course")
                    .withSerializable("data", (CourseOrderListBean) adapter.getItem(position))
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
        });
    }

    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_orders);
        tvEmptyTip.setText("这里什么都没有");

        // With both gestures off, the list shows only what initData's single request returns.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        adapter = new BaseQuickAdapter<CourseOrderListBean, BaseViewHolder>(R.layout.mine_item_course_order, orders) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, CourseOrderListBean bean) {
                // TimeUtils.millis2String reads createTime as epoch milliseconds and formats it
                // with that library's default pattern.
                helper.setText(R.id.tv_order_time, TimeUtils.millis2String(bean.getCreateTime()));
                helper.setText(R.id.tv_course_name, bean.getCourseName());
                helper.setText(R.id.tv_order_price, "￥" + AppUtil.formatDecimal(bean.getActualPrice(), 2));

                // A validity of -1 is shown as permanent, and any other value is printed as a day
                // count, so 30 becomes "有效期 30天".
                if (bean.getValidity() == -1)
                    helper.setText(R.id.tv_end_time, "有效期 " + "永久");
                else helper.setText(R.id.tv_end_time, String.format("有效期 %s天", bean.getValidity()));

                GlideUtils.getInstance().loadTransformedImage(getContext(), bean.getCourseImg(), helper.getView(R.id.iv_course_img),
                        4, R.color.transparent);
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvOrder.setLayoutManager(manager);
        rlvOrder.setAdapter(adapter);
        rlvOrder.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {

        // With page at its initial value of 1, this first response takes the page-1 branches of
        // onRefreshSuccess.
        fetchOrders(page);

    }

    /**
     * On page 1 a null or empty result hides the list and shows the empty view, while on a later
     * page it changes nothing. A non-empty page 1 clears orders first, so with 3 old rows and 2
     * new ones the list ends with 2, and later pages append. finishRefresh runs on every path.
     */
    public void onRefreshSuccess(List<CourseOrderListBean> data) {

        setLoading(true);

        if (data == null || data.size() == 0) {
            if (page == 1) {
                setListVisibility(View.GONE, View.VISIBLE);
            }
        } else {
            setListVisibility(View.VISIBLE, View.GONE);
            if (page == 1) {
                orders.clear();
            }
            orders.addAll(data);
            adapter.setList(orders);
        }

        refreshLayout.finishRefresh();
    }

    public void onLoadMoreSuccess(List<CourseOrderListBean> data) {
        setLoading(true);

        if (data == null || data.size() <= 0) {
            ToastUtils.showShort("暂无更多数据!");
        } else {
            orders.addAll(data);
            adapter.setList(orders);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Takes View visibility constants for the list and for the empty view; each call here passes
     * one VISIBLE and one GONE.
     */
    private void setListVisibility(int listVisi, int emptyVisi) {
        rlvOrder.setVisibility(listVisi);
        empty_view.setVisibility(emptyVisi);
    }

    /**
     * The page parameter hides the field of the same name, and the tag lets OkGo cancel this
     * request by tag.
     */
    private void fetchOrders(int page) {
        OkGo.<LzyResponse<List<CourseOrderListBean>>>get(UrlPaths.getOrderCourseList)
                .params("userId", UserPrefs.getUserId())
                .params("page", page)
                .params("num", pageSize)
                .tag("getOrderCourseList")
                .execute(new JsonCallback<LzyResponse<List<CourseOrderListBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CourseOrderListBean>>> response) {
                        // Only success is handled here; a null data list reaches onRefreshSuccess,
                        // which treats it as an empty result.
                        onRefreshSuccess(response.body().data);
                    }
                });
    }

}
