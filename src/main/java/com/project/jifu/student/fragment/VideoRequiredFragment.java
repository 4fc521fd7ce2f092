/*
 * Shows a paged list of the current user's courses, filtered by an isrequired flag, with an edit
 * toolbar for batch deletion. onResume and pull-to-refresh reset to page 1 and replace the list;
 * load-more increments page and appends, and both post the same JSON body shape to the same
 * endpoint. The courses list is shared with the adapter, which both paths fill. An external manage
 * button drives toggleEditMode, ll_select toggles select-all, and delete asks the server first and
 * removes rows locally only on success. Adapter callbacks keep the select-all label, icon and
 * delete count in step.
 */
package com.project.jifu.student.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import app.countdown.UserPrefs;
import com.project.jifu.R;
import com.project.jifu.bean.StudyingBean;
import com.project.jifu.student.adapter.StudentVideoAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VideoRequiredFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.edit_layout)
    public View edit_layout;

    @BindView(R.id.icon_edit)
    public ImageView icon_edit;

    @BindView(R.id.select_all_button)
    public TextView select_all_button;

    @BindView(R.id.delete_count)
    public TextView delete_count;

    @BindView(R.id.delete_button)
    public LinearLayout delete_button;

    @BindView(R.id.empty_view)
    public LinearLayout empty_view;
    @BindView(com.project.circles.R.id.ll_recycler)
    public LinearLayout ll_recycler;

    @BindView(R.id.ll_select)
    public LinearLayout ll_select;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;



    /**
     * Tracks the select-all toggle (true after selecting every item), separate from the adapter's
     * own edit mode set by toggleEditMode.
     */
    public boolean editMode;
    public StudentVideoAdapter adapter;
    /**
     * Same list object the adapter holds; cleared when page 1 succeeds with data, appended to on
     * later pages.
     */
    public List<StudyingBean> courses = new ArrayList<>();
    /**
     * One-based page number; load-more increments it before requesting.
     */
    public int page = 1;
    /**
     * Sent as the isrequired value; this class never changes it from 0.
     */
    public int requiredOnly = 0;
    /**
     * Set only by the one-argument constructor; toggleEditMode relabels it.
     */
    public TextView manageButton;

    /**
     * Leaves the all-selected state: resets label and icon, then clears the selection, which makes
     * the adapter report a count of 0.
     */
    public void initViewModel() {
        editMode = false; // 转为非编辑模式
        select_all_button.setText("全选"); // 更新全选按钮文字
        icon_edit.setActivated(false);
        adapter.deselectAll(); // 取消所有选择
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_required;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }



    /**
     * Keeps the host's manage button so edit-mode toggles can relabel it.
     */
    public  VideoRequiredFragment( TextView manageButton){
        this.manageButton=manageButton;

    }

    public VideoRequiredFragment() {
    }

    /**
     * Configures the empty-state image and tip and creates the adapter over courses; addListener
     * dereferences this adapter, so it must run after this.
     */
    @Override
    public void initView(View rootView) {
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("还没有任何课程~");
        adapter = new StudentVideoAdapter(getActivity(), courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);





    }

    @Override
    public void initData() {

    }

    @Override
    public void addListener() {
        // ll_select flips between selecting every row and clearing the selection, based on
        // editMode.
        ll_select.setOnClickListener(v -> {
            if (editMode) {
                initViewModel();
            } else {
                enterEditMode();
            }
        });

        // Deletion goes through the server request; rows are removed locally only after it
        // succeeds.
        delete_button.setOnClickListener(v -> {
            deleteSelected();
        });
        // 设置适配器的事件监听
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                delete_count.setText(String.valueOf(count));
            }

            @Override
            public void onAllSelected() {
                editMode = true;
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }

            @Override
            public void onDeleteAll() {
                // 删除时退出编辑模式
                if (adapter != null) {
                    // Leaves adapter edit mode once the last row has been deleted.
                    adapter.setEditMode(false);
                }
            }

            @Override
            public void onAllUnselected() {
                editMode=false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            }
        });
        // 1. 设置SmartRefreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                            @Override
                            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                page = 1;
                                requestCourses();
                            }

                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                loadPage(++page);
                            }
                        }
        );

    }

    @Override
    public void onResume() {
        // Every resume reloads page 1, replacing whatever was already shown.
        super.onResume();
//                    获取课程信息信息
        page=1;
        requestCourses();
    }

    // 获取课程信息
    private void requestCourses() {
        // Body carries page, page size, current user id and the isrequired flag.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(Constant.PageSize));
        map.put("userId", UserPrefs.getUserId());
        map.put("isrequired", String.valueOf(requiredOnly));
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.requiredChooseLearnCourseV2,
                this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<StudyingBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudyingBean>>> response) {
                        // A null or empty data list counts as no results.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            ll_recycler.setVisibility(View.VISIBLE);
                            // Only the first page replaces old entries; later pages append.
                            if (page == 1) {
                                courses.clear();
                            }
                            courses.addAll(response.body().data);
                            adapter.setList(courses);
                        } else {
                            // An empty first page hides the list container; an empty later page
                            // leaves the list as it is.
                            if (page == 1) {
                                ll_recycler.setVisibility(View.GONE);

                            }

                        }
                        // The refresh indicator is closed on every success, with or without data.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<StudyingBean>>> response) {
                        super.onError(response);
                        // Marks the refresh as failed after the base callback has handled the
                        // error.
                        refreshLayout.finishRefresh(false);
                    }

                });

    }

    /**
     * Appends the given page to courses without clearing it; an empty result on page 1 hides the
     * list, and on a later page shows a no-more-data toast.
     */
    private void loadPage(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNum));
        map.put("num", String.valueOf(Constant.PageSize));
        map.put("userId", UserPrefs.getUserId());
        map.put("isrequired", String.valueOf(requiredOnly));
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.requiredChooseLearnCourseV2,
                this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<StudyingBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudyingBean>>> response) {
                        setLoading(true);
                        if (response.body().data != null && response.body().data.size() != 0) {
                            courses.addAll(response.body().data);
                            adapter.setList(courses);
                        } else {
                            if (pageNum == 1) {
                                ll_recycler.setVisibility(View.GONE);

                            } else ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                        }
                        // Closes the load-more indicator on every success.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<StudyingBean>>> response) {
                        super.onError(response);
                        refreshLayout.finishLoadMore(false);
                    }

                });
    }

    private void requestDelete() //请求删除
    {
        // Selected ids are read when the request is built, and go out as the ids field of the JSON
        // body.
        List<String> list = adapter.getSelectedIds();
        Map<String, Object> map = new HashMap<>();
        map.put("ids", list);
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteJoinCourseMap,this, jsonObject.toString(),
                new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        //删除功能实现
                        if(adapter!=null)
                        {
                            // On success the adapter drops the selected rows locally, the list is
                            // hidden if nothing remains, and the count label resets to 0.
                            adapter.deleteSelected();
                        }
                        setLoading(true);
                        if (adapter.getItemCount() == 0) {
                            ll_recycler.setVisibility(View.GONE);
                        }
                        delete_count.setText(String.valueOf(0));
                        ToastUtils.showShort("删除成功!");
                    }
                });
    }

    /**
     * Public entry point used by the delete button.
     */
    public void deleteSelected() {
        requestDelete();

    }

    /**
     * Exposes the edit toolbar to the host.
     */
    public View getEditLayout() {
        return edit_layout;
    }


    /**
     * Toolbar visibility decides direction. Showing it relabels the manage button, resets the
     * select-all label and count to 0, clears editMode and turns on adapter edit mode. Hiding it
     * relabels the button back and turns adapter edit mode off.
     */
    public void toggleEditMode() {
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            manageButton.setText("管理");
            adapter.setEditMode(false);


        } else {
            edit_layout.setVisibility(View.VISIBLE);
            manageButton.setText("保存");
            select_all_button.setText("全选");
            delete_count.setText("0");
            editMode = false;
            adapter.setEditMode(true);



        }
    }
    /**
     * Sets the all-selected state; the adapter's selectAll then reports the new count through the
     * listener.
     */
    public void enterEditMode() {
        editMode = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        adapter.selectAll(); // 选择所有项
    }



}
