/*
 * Shows the current user's collected items of one type in a paged, pull-to-refresh list, and lets
 * the user select and delete them. The type comes from the arguments set by newInstance, and
 * initView builds the presenter. onResume, pull-to-refresh and load-more each ask
 * MyCollectionPresenter for a page, and the answers come back through showCollection or showError.
 * These paths share the page field: it is raised before a load-more request and lowered again when
 * that request fails or returns nothing. Deletion runs from deleteSelected to the presenter to
 * onDeleteSuccess, which removes the selected rows from the adapter.
 */
package com.project.mine.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassStartUtil;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.activity.MyCollectionActivity;
import com.project.mine.adapter.MyCollectionsAdapter;
import com.project.mine.bean.MyCollectionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;
import app.mine.presenter.MyCollectionPresenter;
import app.mine.view.MyCollectionView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionFragment extends BaseFragment implements MyCollectionView {
    @BindView(R2.id.iv_top)
    public ImageView iv_top;
    public MyCollectionsAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared when page 1 arrives and appended to for
     * later pages.
     */
    public List<MyCollectionBean> collections = new ArrayList<>();
    /**
     * 1-based number of the last requested page. showCollection and showError roll it back when a
     * later page brings nothing.
     */
    public int page = 1;
    public int pageSize = 10;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Collection type read from the arguments and sent to the presenter as a string, so 1 becomes
     * "1". Item clicks branch on each item's own type instead.
     */
    public int type;

    @BindView(R2.id.edit_layout)
    public View edit_layout;
    @BindView(R2.id.icon_edit)
    public ImageView icon_edit;
    @BindView(R2.id.select_all_button)
    public TextView select_all_button;
    @BindView(R2.id.delete_count)
    public TextView delete_count;
    @BindView(R2.id.delete_button)
    public LinearLayout delete_button;
    @BindView(R2.id.ll_select)
    public LinearLayout ll_select;

    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    public MyCollectionPresenter presenter;

    public MyCollectionFragment() {

    }

    /**
     * True while every item is selected, as set by enterEditMode and onAllSelected, and false
     * after deselecting. The ll_select click reads it to choose between deselecting all and
     * selecting all.
     */
    public boolean isEditMode;

    /**
     * Stores the type in the arguments so initView can read it back, including when the system
     * recreates the fragment.
     */
    public static MyCollectionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyCollectionFragment fragment = new MyCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_my_collection;
    }

    @OnClick(R2.id.iv_top)
    public void onClick() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads from page 1, which replaces any later pages already shown.
        page = 1;
        presenter.loadCollection(UserPrefs.getUserId(), page, pageSize, type + "");
    }

    @Override
    public void initView(View rootView) {
        // Without arguments, type stays 0.
        if (getArguments() != null)
            type = getArguments().getInt("type");
        presenter = new MyCollectionPresenter<>(this);
        ivEmpty.setImageResource(R.mipmap.empty_collection);
        tvEmptyTip.setText("你还没有收藏过内容");
    }


    @Override
    public void initData() {
        adapter = new MyCollectionsAdapter(getActivity(), collections);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        updateDeleteButton(0);    // 初始化时删除按钮禁用
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadCollection(UserPrefs.getUserId(), page, pageSize, type + "");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadCollection(UserPrefs.getUserId(), page, pageSize, type + "");
            }
        });
        // Item type 1 opens the course detail screen with the item's typeId. Type 2 enters a class
        // through ClassStartUtil with its channelId and typeId, and other types do nothing. The
        // size check skips clicks on a position no longer in the list.
        adapter.setItemClickListener((position, view) -> {

            if (collections.size() > position) {
                switch (collections.get(position).getType()) {
                    case 1:
                        ARouter.getInstance()
                                .build("/courses/activitys/CourseDetailsActivity")
                                .withInt("courseId", collections.get(position).getTypeId())
                                .withTransition(com.project.mine.R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                        break;
                    case 2:
                        new ClassStartUtil().enterClass(getActivity(), collections.get(position).getChannelId(),
                                "0", String.valueOf(collections.get(position).getTypeId()), 0, "");
                        break;
                }
            }

        });

        // toggle select all
        ll_select.setOnClickListener(v -> {
            // ll_select works as a select-all toggle: if everything is selected it deselects all
            // and resets the label, otherwise it selects all.
            if (isEditMode)
                initViewModel();
            else
                enterEditMode();
        });

        // delete selected items
        delete_button.setOnClickListener(v -> {
            deleteSelected();
        });

        //  listen to adapter selection changes
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int selectionCount) {
                delete_count.setText(String.valueOf(selectionCount));
                // enable / disable delete button
                updateDeleteButton(selectionCount);
            }

            @Override
            public void onAllSelected() {
                isEditMode = true;
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }

            @Override
            public void onDeleteAll() {
                // When the adapter reports that every item was deleted, the adapter leaves edit
                // mode.
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            }

            @Override
            public void onAllUnselected() {
                isEditMode = false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            }
        });

        // Shows the back-to-top button once the first visible row is past position 3. For example,
        // first visible 4 shows it and 3 hides it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition > 3) {
                        iv_top.setVisibility(View.VISIBLE);
                    } else {
                        iv_top.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Joins the trimmed selected ids into one comma-separated string and asks the presenter to
     * delete them; nothing is sent when none are selected. For example, ids "12" and " 7" build
     * "12,7,", and the substring drops the trailing comma to give "12,7".
     */
    private void deleteSelected() {
        List<String> selectedIds = adapter.getSelectedIds();
        if (selectedIds.size() == 0) return;
        StringBuilder b = new StringBuilder();

        for (int i1 = 0; i1 < selectedIds.size(); i1++) {
            b.append(selectedIds.get(i1).trim());
            b.append(",");
        }
        String str = b.substring(0, b.length() - 1);
        presenter.deleteCollection(UserPrefs.getUserId(), str);
    }

    /**
     * Clears the all-selected state and deselects every item without leaving edit mode.
     */
    public void initViewModel() {
        isEditMode = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        adapter.deselectAll();
    }

    /**
     * delete & update UI
     */
    public void updateAfterDelete() {
        // Runs only after the server has confirmed the delete: the selected rows are removed
        // locally, and the empty view replaces the list if none remain.
        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));
        if (adapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    public View getEditLayout() {
        return edit_layout;
    }

    /**
     * Chooses between entering and leaving edit mode from the edit bar's visibility. Entering
     * resets the label, the count and the all-selected flag before turning the adapter's edit mode
     * on; leaving only hides the bar and turns it off. The host must be a MyCollectionActivity,
     * because its operation text is relabelled here.
     */
    public void toggleEditMode() {
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            ((MyCollectionActivity) getActivity()).getTxt_operatiion().setText("管理");
            adapter.setEditMode(false);
        } else {
            edit_layout.setVisibility(View.VISIBLE);
            ((MyCollectionActivity) getActivity()).getTxt_operatiion().setText("保存");

            select_all_button.setText("全选");
            delete_count.setText("0");
            isEditMode = false;
            adapter.setEditMode(true);
        }
    }

    public void enterEditMode() {
        isEditMode = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        adapter.selectAll();
    }

    /**
     * Ends both the refresh and load-more spinners and steps page back once, so the next load-more
     * retries the same page. For example, a failed page 3 leaves page at 2.
     */
    @Override
    public void showError(Response<LzyResponse<List<MyCollectionBean>>> response) {
        handleError(false, response);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showCollection(List<MyCollectionBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);

        setLoading(true);

        // An empty answer on a later page means the end was reached: page is stepped back and
        // load-more reports no more data. An empty first page shows the empty view and turns
        // load-more off.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ll_recycler.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            }
            refreshLayout.setNoMoreData(true);
        } else {
            ll_recycler.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // Page 1 replaces the list, later pages append to it, and the whole list is handed to
            // the adapter again.
            if (page == 1) {
                collections.clear();
            }
            collections.addAll(data);
            adapter.setList(collections);
        }
    }

    /**
     * update UI
     */
    @Override
    public void onDeleteSuccess() {
        updateAfterDelete();
        ToastUtils.showShort("删除成功");
    }

    /**
     * update delete_button state based on selectionCount
     */
    private void updateDeleteButton(int selectionCount) {
        // The button can only be pressed while at least one item is selected.
        if (selectionCount > 0) {
            // enabled state + blue background
            delete_button.setEnabled(true);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_blue_r30);
        } else {
            // disabled state + gray-blue background
            delete_button.setEnabled(false);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_dde4f1_r30);
        }
    }

}
