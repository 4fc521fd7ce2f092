/*
 * Shows the user's own rank line above a paged ranking list inside a pull-to-refresh layout.
 * initData fetches the rank line once and loads page 1; pulling down reloads page 1, and pulling
 * up asks for the next page. Each ranking response either replaces the list (page 1) or appends to
 * it, and the shared page counter tracks which page the next load-more requests.
 */
package com.project.mine.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.bean.CreditRankBean;
import com.project.mine.bean.UserCreditSortBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import android.widget.TextView;

import app.countdown.UserPrefs;

/**
 * 积分排行: the user's own rank (getUserCreditAndSort) over the company's users ranked by credit
 * (creditRankingList, page by page).
 */
@Route(path = "/mine/activity/MineCreditRankActivity")
public class MineCreditRankActivity extends BaseActivity<BaseViewModel> {
    /**
     * Backing list shared with the adapter; it is cleared when page-1 results arrive and appended
     * to on later pages.
     */
    private final List<CreditRankBean> list = new ArrayList<>();
    private BaseQuickAdapter<CreditRankBean, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page number sent with each ranking request; it is moved by refresh, by load-more
     * and by an empty later page.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_credit_rank;
    }

    @Override
    public void initView() {
        setTitleText("积分排行");
        refreshLayout = findViewById(R.id.refreshLayout);
        // Each row shows the rank number, nickname and credit from the bean; the numbers are
        // turned into strings before being set as text.
        adapter = new BaseQuickAdapter<CreditRankBean, BaseViewHolder>(R.layout.mine_item_credit_rank, list) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, CreditRankBean item) {
                helper.setText(R.id.item_tv_no, String.valueOf(item.getNo()))
                        .setText(R.id.item_tv_name, item.getNickname())
                        .setText(R.id.item_tv_credit, String.valueOf(item.getCredit()));
            }
        };
        RecyclerView rlvRank = findViewById(R.id.rlv_rank);
        rlvRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlvRank.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // There is no onError override here, so a failure of this request never reaches
        // refreshErrorUI; only the ranking request drives that.
        OkGo.<LzyResponse<UserCreditSortBean>>get(UrlPaths.getUserCreditAndSort)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<UserCreditSortBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserCreditSortBean>> response) {
                        UserCreditSortBean bean = response.body().data;
                        ((TextView) findViewById(R.id.tv_my_rank)).setText(
                                String.format("我的排名：第%s名  %s积分", bean.getCreditSort(), bean.getCredit()));
                    }
                });
        // Resets the counter so that a repeated initData starts from the top again.
        page = 1;
        loadRanking();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                loadRanking();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incremented before the request; for example, after pages 1 and 2 have loaded,
                // this asks for page 3.
                page++;
                loadRanking();
            }
        });
    }

    private void loadRanking() {
        OkGo.<LzyResponse<List<CreditRankBean>>>get(UrlPaths.creditRankingList)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(Constant.PageSize))
                .execute(new JsonCallback<LzyResponse<List<CreditRankBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<CreditRankBean>>> response) {
                        // Both finish calls run because the error handler cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        refreshErrorUI(false, response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CreditRankBean>>> response) {
                        refreshUI(true);
                        List<CreditRankBean> data = response.body().data;
                        // Page 1 replaces the list even when the data is null or empty, which
                        // leaves an empty list. A later page with no data keeps the current rows
                        // and stops further load-more.
                        if (page == 1) {
                            list.clear();
                            refreshLayout.finishRefresh();
                        } else if (data == null || data.isEmpty()) {
                            // nothing more: the next load-more asks for the same page again
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Rows are appended in the order the server returns them; item_tv_no shows
                        // the server's rank number, not the row position.
                        if (data != null) list.addAll(data);
                        // Resets the adapter's data to the full accumulated list after each page.
                        adapter.setList(list);
                    }
                });
    }
}
