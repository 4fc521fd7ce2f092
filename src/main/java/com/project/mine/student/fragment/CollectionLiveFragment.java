/*
 * Lists the user's collected live courses of one courseType, with paging through
 * SmartRefreshLayout and a manage mode for batch deletion. liveList is the same list the adapter
 * holds, so refresh and load-more add results to it and then call setList. In manage mode, the
 * select-all box and the adapter's event callbacks keep allSelected, the button text and the icon
 * in step, and the delete button sends the selected ids in one request. On success, the rows are
 * removed locally rather than reloaded. Each onResume reloads page 1.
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

import com.alibaba.android.arouter.launcher.ARouter;
import app.countdown.UserPrefs;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.HomeLiveBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.activity.MyCollectionActivity;
import com.project.mine.student.adapter.MineTeacherLiveAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CollectionLiveFragment extends BaseFragment {
    /**
     * page is 1-based and is sent as the page parameter; pageSize is sent as num.
     */
    public int page = 1, pageSize = 10;
    public MineTeacherLiveAdapter adapter;
    /**
     * This list is handed to the adapter in initData, so the fragment and adapter share one list.
     */
    public List<HomeLiveBean> liveList = new ArrayList<>();
    @BindView(R2.id.edit_layout)
    public View edit_layout;
    @BindView(R2.id.icon_edit)
    public ImageView icon_edit;  //全选图标
    @BindView(R2.id.select_all_button)
    public TextView select_all_button;  //全选按钮
    @BindView(R2.id.delete_count)
    public TextView delete_count;   // 删除数量显示
    @BindView(R2.id.delete_button)
    public LinearLayout delete_button;   //确认删除按钮
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;   //列表
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;   // 显示无数据显示
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;    //列表大盒子  用于无数据显示隐藏用
    @BindView(R2.id.iv_top)
    public ImageView iv_top;   //置顶图标
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;    //无数据占空图标
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;     //空占位显示
    @BindView(R2.id.ll_select)
    public LinearLayout ll_select;  // 全选选择大盒子
    public int courseType;
    /**
     * Tracks whether all rows are selected, and decides whether a tap on ll_select selects or
     * deselects everything.
     */
    public boolean allSelected = false;  // 判断是否全选

    /**
     * The value is also stored in the arguments, which initView reads back.
     */
    public CollectionLiveFragment(int courseType) {
        this.courseType = courseType;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("courseType", courseType);
        setArguments(args);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment; courseType is then
     * restored from the arguments.
     */
    public CollectionLiveFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_my_collection;
    }

    @Override
    public void initData() {
        // The adapter is null until this runs, and addListener uses it directly.
        adapter = new MineTeacherLiveAdapter(getActivity(), liveList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
        // Arguments win over the field, so a recreated fragment gets back the courseType it was
        // given.
        if (getArguments() != null) courseType = getArguments().getInt("courseType", courseType);
        ivEmpty.setImageResource(R.mipmap.empty_collection);
        tvEmptyTip.setText("你还没有收藏过内容");
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is incremented before the request, so the first load-more after a refresh
                // asks for page 2.
                loadPage(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, and loadCollectionList clears the list for that
                // page.
                page = 1;
                loadCollectionList();
            }
        });
        adapter.setRecyclerItemClickListener((view, position) -> {
            // position is the bind-time index into liveList, which is the same list the adapter
            // draws.
            ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withString("courseId", liveList.get(position).getCourseid()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
        });
        ll_select.setOnClickListener(v -> {
            // The box works as a toggle: when all are selected it deselects everything, otherwise
            // it selects all.
            if (allSelected == true){
                initViewModel();
            }else{
                selectAllItems();
            }
        });
        delete_button.setOnClickListener(v -> deleteSelectedCourses()); //删除选中课程


        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                // The count label follows every selection change the adapter reports.
                delete_count.setText(String.valueOf(count));
            }

            @Override
            public void onAllSelected() {
                allSelected = true;
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }

            @Override
            public void onDeleteAll() {
                // Called when the adapter has deleted every row; edit mode on the adapter is
                // switched off.
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            }

            @Override
            public void onAllUnselected() {
                allSelected = false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            }
        });
    }


    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Load-more path: the results are appended to the list and no empty-state handling is done
     * here.
     */
    private void loadPage(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("courseType", String.valueOf(courseType));

        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.collectCourseList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<HomeLiveBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                setLoading(true);
                // A null or empty page shows a toast and leaves the list as it is.
                if (response.body().data == null || response.body().data.size() == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                } else {
                    liveList.addAll(response.body().data);
                    adapter.setList(liveList);
                }
                // Ends the load-more animation once the response has been handled.
                refreshLayout.finishLoadMore();
            }
        });

    }

    //本地状态模拟删除
    public void refreshAfterDelete() {
        // Removes the rows the server has just deleted from the local list rather than fetching
        // the list again.
        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));

        // When the last row is gone, the empty placeholder replaces the list area.
        if (adapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    public View getEditLayout() {
        return edit_layout;
    }


    //获取列表
    private void loadCollectionList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("courseType", String.valueOf(courseType));

        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.collectCourseList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<HomeLiveBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                if(response.body().data == null || response.body().data.size() == 0){
                    // The empty placeholder is shown only for page 1, so an empty later page keeps
                    // the rows already shown.
                    if (page == 1){
                        ll_recycler.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }else{
                    ll_recycler.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    if (page == 1) {
                        // The list is cleared only when data arrived, so a failed or empty page 1
                        // keeps nothing new but also wipes nothing.
                        liveList.clear();
                    }
                    liveList.addAll(response.body().data);
                    adapter.setList(liveList);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    //切换编辑状态
    public void toggleEditMode() {
        // Uses edit_layout's visibility as the edit-mode flag; the host must be
        // MyCollectionActivity, or the cast throws ClassCastException.
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            ((MyCollectionActivity) getActivity()).getTxt_operatiion().setText("管理");
            adapter.setEditMode(false);
        } else {
            // 进入编辑模式

            edit_layout.setVisibility(View.VISIBLE);
            ((MyCollectionActivity) getActivity()).getTxt_operatiion().setText("保存");
            // Entering edit mode resets the select-all text, the count and allSelected, so no
            // state carries over from an earlier session.
            select_all_button.setText("全选");
            delete_count.setText("0");
            allSelected = false;
            adapter.setEditMode(true);
        }
    }

    /**
     * The fragment's state is set first, and then the adapter marks every row and reports the
     * count.
     */
    public void selectAllItems() {
        allSelected  = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        adapter.selectAll();
    }

    //初始化状态
    public void initViewModel() {
        // The fragment's state is reset first, and then the adapter clears its selection and
        // reports a count of 0.
        allSelected = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        adapter.deselectAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment, for example from the detail screen, reloads page 1.
        page = 1;
        loadCollectionList();
    }


    /**
     * 删除收藏课程的接口
     */

    private void deleteSelectedCourses() {
        List<String> selectedIds = adapter.getSelectedIds();
        // Returning early on an empty selection also keeps the substring below from getting an end
        // index of -1.
        if (selectedIds.isEmpty()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        // Joins the trimmed ids with commas, for example ["12", " 34"] becomes "12,34," and the
        // trailing comma is cut off next.
        for (int i = 0; i < selectedIds.size(); i++) {
            builder.append(selectedIds.get(i).trim());
            builder.append(",");
        }

        String join = builder.substring(0, builder.length() - 1);

        // The ids are sent as form parameters, tagged with this fragment for OkGo.
        OkGo.<LzyResponse<Object>>post(UrlPaths.batchDelUserCollectCourse).tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("courseIds", join)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        //模拟删除
                        refreshAfterDelete();
                        // The rows are removed locally in the success callback only, so they stay
                        // visible when the request fails.
                        ToastUtils.showShort("删除成功");
                    }
                });
    }

}
