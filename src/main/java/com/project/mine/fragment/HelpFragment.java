/*
 * Shows the help questions of one type, fetched from the server in a single request of up to 50
 * items, and opens a details screen for a tapped question. The type is given to the constructor
 * and copied into the fragment arguments, and initView reads it back from there. loadPage passes
 * the response data to showHelpList, which fills the shared list or shows the empty view.
 */
package com.project.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.HelpInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题
 */
public class HelpFragment extends BaseFragment {

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rlv_help)
    public RecyclerView rlvHelp;
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;
    /**
     * pageIndex stays 1 in this class, so each response replaces the list contents.
     */
    public int pageIndex = 1;
    public int pageSize = 50;
    public List<HelpInfoBean> helpList = new ArrayList<>();

    public BaseQuickAdapter<HelpInfoBean, BaseViewHolder> helpAdapter;
    /**
     * Sent to the server as the type parameter to choose which questions are listed.
     */
    public int helpType;

    public HelpFragment(int type) {
        helpType = type;
        // Kept in the arguments too, so a fragment the system recreates lists the same type.
        Bundle args = new Bundle();
        args.putInt("helpType", type);
        setArguments(args);
    }

    /**
     * A no-argument constructor is needed for the system to recreate the fragment; helpType then
     * comes only from the arguments.
     */
    public HelpFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_help_fragment;
    }

    @Override
    public void initView(View view) {
        // The default value keeps the constructor's type when the arguments lack the key.
        if (getArguments() != null) helpType = getArguments().getInt("helpType", helpType);
        // Turns off refresh and load-more, matching the empty onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The adapter is created over helpList, the same list that showHelpList clears and
        // refills.
        helpAdapter = new BaseQuickAdapter<HelpInfoBean, BaseViewHolder>(R.layout.mine_item_help, helpList) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, HelpInfoBean helpInfoBean) {
                holder.setText(R.id.tv_title, helpInfoBean.getTitle());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvHelp.setLayoutManager(manager);
        rlvHelp.setAdapter(helpAdapter);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        rlvHelp.setNestedScrollingEnabled(false);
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
     * 加载帮助列表
     */
    private void loadPage(int page) {
        // The tag string is the same one LiveOrderFragment uses, so cancelling by that tag affects
        // both screens' requests.
        OkGo.<LzyResponse<List<HelpInfoBean>>>get(UrlPaths.getHelpInfo)
                .tag("getOrderCourseList")
                .params("type", helpType)
                .params("page", page)
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<HelpInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HelpInfoBean>>> response) {
                        // The data may be null; showHelpList treats null like an empty list.
                        showHelpList(response.body().data);
                    }
                });
    }








    public void showHelpList(List<HelpInfoBean>  helpInfoBeans) {
        setLoading(true);
        // A null or empty result on page 1 hides the list and shows the empty view; any items
        // replace the list on page 1 and are appended on other pages.
        if (helpInfoBeans == null || helpInfoBeans.size() == 0) {
            if (pageIndex == 1) {
                setListVisibility(View.GONE, View.VISIBLE);
            }
        } else {
            setListVisibility(View.VISIBLE, View.GONE);
            if (pageIndex == 1) {
                helpList.clear();
            }
            helpList.addAll(helpInfoBeans);
            helpAdapter.setList(helpList);
        }
        // Ends the refresh animation whichever branch ran.
        refreshLayout.finishRefresh();
    }

    /**
     * The first value goes to the list and the second to the empty view, so callers pass them as
     * opposite visibilities.
     */
    private void setListVisibility(int saleVis, int emptyVis) {
        rlvHelp.setVisibility(saleVis);
        empty_view.setVisibility(emptyVis);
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
                // Reloads the current page, which with pageIndex at 1 replaces the whole list.
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The tapped HelpInfoBean is passed whole as the Serializable extra "data" to the details
        // route.
        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/mine/activity/HelpQuestionDetailsActivity")
                    .withSerializable("data",helpAdapter.getItem(position))
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation();
        });
    }
}
