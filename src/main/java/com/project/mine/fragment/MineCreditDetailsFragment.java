/*
 * Lists the user's credit records in a pull-to-refresh RecyclerView, loading pages of MineBean by
 * GET with userid, page, isAdd and num. initData and pull-to-refresh load page 1; load-more
 * increments page first. Every successful response goes through handleData, which replaces the
 * list on page 1 and appends otherwise. When a later page fails or comes back empty, page is
 * stepped back. isAdd is passed to the constructor, stored in the arguments, read back in initView
 * and sent unchanged with each request.
 */
package com.project.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.DataUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MineCreditDetailsFragment extends BaseFragment {
    public MineCreditDetailsFragment(String isAdd) {
        this.isAdd = isAdd;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putString("isAdd", isAdd);
        setArguments(args);
    }

    /**
     * Leaves isAdd at its field default until initView reads any arguments.
     */
    public MineCreditDetailsFragment() {
    }
    
    @BindView(R2.id.rlv_credit)
    public RecyclerView rlvCredit;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter, which is built over it and handed it again after each load.
     */
    public List<MineBean> list = new ArrayList<>();
    public BaseQuickAdapter<MineBean, BaseViewHolder> adapter;
    /**
     * 1-based number of the page last requested.
     */
    public int page = 1;

    public String isAdd = "";
    
    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() { //刷新和加载事件
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh turns load-more back on and restarts at page 1, so the reply replaces
                // the list.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError and an empty reply in handleData both
                // step it back.
                page++;
                initViewModel();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
            }
        });
    }
    
    @Override
    public void initView(View view) {
        // Values from the arguments take precedence over the field, so a recreated fragment keeps
        // its isAdd.
        if (getArguments() != null) isAdd = getArguments().getString("isAdd", isAdd);
        
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        
        // convert fills each row with name, credit and relative creation time.
        adapter = new BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.mine_item_credit_details, list) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, MineBean item) {
                //获取界面的控件，然后设置内容样式等等
                helper.setText(R.id.item_tv_money, item.getName())
                        .setText(R.id.item_tv_credit, item.getCredit())
                        .setText(R.id.item_tv_time, DataUtils.formatRelativeTime(Long.valueOf(item.getCreateTime())));
            }
        };
        rlvCredit.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rlvCredit.setAdapter(adapter);
    }
    
    @Override
    public boolean hasContentPage() {
        return false;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_credit_details;
    }
    
    @Override
    public void initData() {
        page = 1;
        initViewModel();
        
    }
    
    public void initViewModel() {
        //获取积分列表
        OkGo.<LzyResponse<List<MineBean>>>get(UrlPaths.getUserCreditList)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", String.valueOf(page))
                .params("isAdd",isAdd)
                .params("num", String.valueOf(Constant.PageSize))
                .execute(new JsonCallback<LzyResponse<List<MineBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<MineBean>>> response) {
                        // On error after a load-more, page is stepped back and the footer
                        // released, so the next attempt asks for the same page.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                        handleError(false, response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                        // data may be null; handleData treats null the same as an empty list.
                        List<MineBean> data = response.body().data;
                        handleData(data);
                        
                    }
                });
    }
    
    public void handleData(List<MineBean> data) {
        setLoading(true);
        // Page 1 replaces the whole list, or switches to the empty view when nothing came back;
        // the refresh header is then released.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                rlvCredit.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                list.clear();
                list.addAll(data);
                adapter.setList(list);
            } else {
                rlvCredit.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            if (data != null && data.size() > 0) {
                rlvCredit.setVisibility(View.VISIBLE);
                list.addAll(data);
                adapter.setList(list);
            } else {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(true);
            }
        }
    }
    
    
}
