/*
 * Displays the signed-in user's joined events in a two-column grid, loaded page by page from the
 * server, and lets the user select and delete entries. Pull-to-refresh and onResume reset page to
 * 1 and call fetchPage, which replaces the list, while load-more calls fetchNextPage, which
 * appends and rolls page back when nothing arrives. eventList is shared with the adapter and is
 * also what item clicks index into. Selection runs through the adapter: the header toggle, the
 * adapter's callbacks and the delete flow keep editMode, the select-all label, icon_edit and
 * delete_count in step. toggleEditMode switches the host activity's operation label and requires
 * that host to be MyEventTopicActivity.
 */
package com.project.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.EventBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import app.countdown.UserPrefs;
import com.project.mine.R;
import com.project.mine.activity.MyEventTopicActivity;
import com.project.mine.adapter.MineListEventAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineEventFragment extends BaseFragment {
    @BindView(4389)
    public TextView select_all_button;
    @BindView(3656)
    public TextView delete_count;
    @BindView(3655)
    public LinearLayout delete_button;
    @BindView(3702)
    public LinearLayout empty_view;
    @BindView(4269)
    public RecyclerView recyclerView;
    @BindView(4272)
    public SmartRefreshLayout refreshLayout;
    @BindView(3696)
    public View edit_layout;
    @BindView(3784)
    public ImageView icon_edit;
    @BindView(4021)
    public LinearLayout ll_recycler;
    @BindView(4025)
    public LinearLayout ll_select;
    @BindView(3924)
    public ImageView iv_top;
    public UserPrefs helper;
    public MineListEventAdapter adapter;
    /**
     * editMode is true while every item is selected: enterEditMode and onAllSelected set it, and
     * initViewModel and onAllUnselected clear it. The ll_select toggle reads it to decide whether
     * to select or deselect all; the adapter's own edit mode is set separately through
     * setEditMode.
     */
    public boolean editMode;

    @BindView(3874)
    public ImageView ivEmpty;
    @BindView(4616)
    public TextView tvEmptyTip;

    /**
     * Backing list handed to the adapter; fetchPage clears it when page is 1, both fetch methods
     * append to it, and the item click listener indexes into it by adapter position.
     */
    public List<EventBean> eventList = new ArrayList<>();
    /**
     * 1-based page number sent as "page"; fetchNextPage increments it before sending and
     * decrements it again on an empty result or an error, never below 1.
     */
    public int page = 1;
    public int pageSize = 10;

    /**
     * Returns to the unselected state: clears editMode, restores the select-all label, deactivates
     * icon_edit and asks the adapter to deselect everything, which can in turn report back through
     * the OnEventListener.
     */
    public void initViewModel() {
        editMode = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(editMode);
        adapter.deselectAll();
    }

    public View getEditLayout() {
        return edit_layout;
    }


    @OnClick(3924)
    public void onClick() {
        // Scroll-to-top button; the scroll listener shows it only after the grid has scrolled past
        // its fourth item.
        recyclerView.smoothScrollToPosition(0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_list_event;
    }

    @Override
    public void initView(View view) {
        helper = new UserPrefs(getActivity());
        ivEmpty.setImageResource(R.mipmap.empty_event);
        tvEmptyTip.setText("你还没有参加过活动");
        // The adapter receives eventList itself, and later loads push the same list back through
        // adapter.setList.
        adapter = new MineListEventAdapter(getActivity(), eventList);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        // The toggle acts on editMode rather than on the label: when everything is selected it
        // deselects all, otherwise it selects all.
        ll_select.setOnClickListener(view -> {
            if (editMode) {
                // 已全选 -> 取消全选
                initViewModel();
            } else {
                // 未全选 -> 全选
                enterEditMode();
            }
        });
        delete_button.setOnClickListener(view -> deleteSelected());
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int selectedCount) {
                // Mirrors the adapter's current selection count into the delete badge.
                delete_count.setText(String.valueOf(selectedCount));
            }

            @Override
            public void onAllSelected() {
                // Keeps the toggle consistent when the user selects the last item by hand, not
                // only via enterEditMode.
                editMode = true;

                select_all_button.setText("取消全选");
                icon_edit.setActivated(editMode);
            }

            @Override
            public void onAllUnselected() {
                editMode = false;

                select_all_button.setText("全选");
                icon_edit.setActivated(editMode);
            }

            @Override
            public void onDeleteAll() {
                // Only switches the adapter out of edit mode; edit_layout and the host label are
                // left as they are.
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fetchNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page so fetchPage replaces rather than
                // appends.
                page = 1;
                fetchPage();
            }
        });
        adapter.setItemClickListener((position, obj) -> {
            // Status 0 marks an event that can no longer be opened, so only a toast is shown; any
            // other status opens the details screen with the event's activityLectureid as
            // "eventId".
            if (eventList.get(position).getStatus() != 0) {
                ARouter.getInstance().build("/activity/EventDetailsActivity").withInt("eventId", eventList.get(position).getActivityLectureid())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            } else {
                ToastUtils.showShort("该活动不存在");
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this check passes for the grid
                // set up in initView.
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                    int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                    // Example: with the first visible position at 4 the button appears; at 0 to 3
                    // it is hidden.
                    if (firstVisiblePos > 3) {
                        iv_top.setVisibility(View.VISIBLE);
                    } else {
                        iv_top.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * 全选
     */
    public void enterEditMode() {
        // Sets the all-selected state before calling selectAll, so the label and icon already
        // match if the adapter reports back.
        editMode = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(editMode);
        adapter.selectAll();
    }

    /**
     * Posts the selected ids as one comma-separated "id" parameter and clears them from the
     * adapter only after the server reports success.
     */
    private void deleteSelected() {
        List<String> ids = adapter.getSelectedIds();
        // Nothing selected means no request; this also keeps the trailing-comma cut below from
        // running on an empty builder.
        if (ids.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i).trim());
            sb.append(",");
        }

        // Drops the trailing comma: selected ids "12 " and "7" build "12,7," and become "12,7".
        String idStr = sb.substring(0, sb.length() - 1);
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteMyActivityLectureById)
                .tag(this)
                .params("id", idStr)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Only the success callback is handled here, so without success the
                        // selection and list stay as they were.
                        resetAfterDelete();
                        ToastUtils.showShort("删除成功");
                    }
                });

    }

    /**
     * Removes the selected items from the adapter, resets the badge to 0, and swaps in the empty
     * view once the adapter has no items left.
     */
    public void resetAfterDelete() {
        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));
        if (adapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between browsing and managing. Showing edit_layout also sets the host's label,
     * resets the badge and select-all text, clears editMode and puts the adapter into edit mode;
     * hiding it changes the label back and turns adapter edit mode off. The cast fails if the
     * fragment sits in any other activity.
     */
    public void toggleEditMode() {
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            ((MyEventTopicActivity) getActivity())
                    .getTxt_operatiion().setText("管理");
            adapter.setEditMode(false);
        } else {
            edit_layout.setVisibility(View.VISIBLE);
            ((MyEventTopicActivity) getActivity())
                    .getTxt_operatiion().setText("保存");
            select_all_button.setText("全选");
            delete_count.setText("0");
            editMode = false;
            adapter.setEditMode(true);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, replacing whatever was loaded before.
        page = 1;
        fetchPage();
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Loads the current page for the current user; the empty view is shown only when the first
     * page comes back empty, while an empty later page leaves the list untouched.
     */
    private void fetchPage() {
        OkGo.<LzyResponse<List<EventBean>>>get(UrlPaths.getMyActivityLecture)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", page)
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<EventBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<EventBean>>> response) {
                        if (response.body().data == null || response.body().data.size() == 0) {
                            if (page == 1) {
                                ll_recycler.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_recycler.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            if (page == 1) {
                                // Only the first page replaces the list; later pages append.
                                eventList.clear();
                            }
                            eventList.addAll(response.body().data);
                            adapter.setList(eventList);
                        }
                        // finishRefresh is reached only on success.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void fetchNextPage() {
        OkGo.<LzyResponse<List<EventBean>>>get(UrlPaths.getMyActivityLecture)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", String.valueOf(++page))
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<EventBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<EventBean>>> response) {
                        setLoading(true);
                        refreshLayout.finishLoadMore();
                        if (response.body().data == null || response.body().data.size() == 0) {
                            // An empty page means the end: page goes back to the last page that
                            // had data, and the refresh layout is told there is nothing more to
                            // load.
                            if (MineEventFragment.this.page > 1) {
                                MineEventFragment.this.page--;
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            refreshLayout.setNoMoreData(true);
                        } else {
                            eventList.addAll(response.body().data);
                            adapter.setList(eventList);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<EventBean>>> response) {
                        super.onError(response);
                        // Undoes the pre-increment so a retry asks for the same page;
                        // finishLoadMore(false) marks the attempt as failed.
                        if (MineEventFragment.this.page > 1) {
                            MineEventFragment.this.page--;
                        }
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
