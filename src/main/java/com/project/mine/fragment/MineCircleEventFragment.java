/*
 * Shows the current user's events as a paged, pull-to-refresh list with an edit bar for selecting
 * and deleting entries. Pages of MineBean come from a JSON POST carrying page, num and userId.
 * reloadPage asks for the current page and, when it is page 1, replaces eventList, while
 * loadNextPage advances page first and appends. The adapter is built over eventList, gets it back
 * through setList, and reports selection changes through callbacks. Those callbacks keep the
 * select-all label, edit icon, delete count and editMode in step. The hosting MyEventTopicActivity
 * drives toggleEditMode.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.activity.MyEventTopicActivity;
import com.project.mine.adapter.MineCirclesEventAdapter;
import com.project.mine.bean.MineBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineCircleEventFragment extends BaseFragment {
    
    @BindView(R2.id.icon_edit)
    public ImageView icon_edit;
    @BindView(R2.id.iv_top)
    public ImageView iv_top;
    @BindView(R2.id.edit_layout)
    public View edit_layout;
    @BindView(R2.id.select_all_button)
    public TextView select_all_button;
    
    @BindView(R2.id.delete_count)
    public TextView delete_count;
    @BindView(R2.id.delete_button)
    public LinearLayout delete_button;
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_select)
    public LinearLayout ll_select;
    public MineCirclesEventAdapter adapter;
    /**
     * True while every item is selected, not while the edit bar is shown; the ll_select tap reads
     * it to choose between deselecting all and selecting all.
     */
    public boolean editMode;
    /**
     * Shared with the adapter, which is built over this list and handed it again after each load;
     * the item click handler indexes it by adapter position, so both must hold the same entries in
     * the same order.
     */
    public List<MineBean> eventList = new ArrayList<>();
    /**
     * 1-based number of the last page requested; pageSize is sent as "num".
     */
    public int page=1;
    public int pageSize=10;
    @Override
    public boolean hasContentPage() {
        return false;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_circle_event;
    }
    
    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_event);
        tvEmptyTip.setText("还没有活动~");
        // addListener dereferences adapter, so it relies on this method having run first.
        adapter = new MineCirclesEventAdapter(getActivity(), eventList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);//创建布局管理
        recyclerView.setAdapter(adapter);//设置适配器


    }
    
    @Override
    public void initData() {

    }
    
    @Override
    public void addListener() {
    
        ll_select.setOnClickListener(v -> {
            if (editMode) {
                // 取消全选
                initViewModel();
            } else {
                // 全选
                enterEditMode();
            }
        });
    
        delete_button.setOnClickListener(v -> deleteSelected());
        // onAllSelected and onAllUnselected only mirror the header state; unlike enterEditMode and
        // initViewModel, they do not change the adapter's selection again.
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int selectedCount) {
                delete_count.setText(String.valueOf(selectedCount));
            }
            
            @Override
            public void onAllSelected() {
                
                editMode = true;
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }
            
            @Override
            public void onDeleteAll() {
                // Only the adapter leaves edit mode here; edit_layout's visibility and the
                // activity's label are left as they are.
                if(getAdapter()!=null){
                    getAdapter().setEditMode(false);
            
                }
            }
            
            @Override
            public void onAllUnselected() {
            
                editMode = false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            
            }
        });
    
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 before reloading makes the result replace eventList instead
                // of appending to it.
                setPage(1);
                triggerReloadPage();
            }
        
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadNextPage advances page itself, so nothing is set here.
                triggerLoadNextPage();
            }
        });
    
        adapter.setItemClickListener((outPosition, view) -> {
            // An entry with state 0 is reported as no longer existing and nothing opens; any other
            // state opens the detail route with the entry's id.
            if (eventList.get(outPosition).getState()==0) {
                ToastUtils.showShort("该活动不存在");
            } else {
        
                ARouter.getInstance().build("/circles/event/activity/EventDetailsActivity")
                        .withInt("id", eventList.get(outPosition).getId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            }
        });
        // When the adapter reports it has become empty, the list is fetched again from page 1.
        adapter.setEmptyListener(new MineCirclesEventAdapter.OnEmptyListener() {
            @Override
            public void onEmpty() {
                setPage(1);
                triggerReloadPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // The back-to-top icon appears once the first visible position is 4 or more,
                    // e.g. position 3 keeps it hidden. The check only runs for a
                    // LinearLayoutManager, which initView installs.
                    if (position > 3) {
                        iv_top.setVisibility(View.VISIBLE);
                    } else {
                        iv_top.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    
    /**
     * Clears the adapter's selection and resets the header to its unselected look; it makes no
     * request.
     */
    public void initViewModel() {
        // 取消全选
        editMode = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        adapter.deselectAll();
    }
    
    public void deleteSelected() {
        // 删除选中项逻辑
        if (adapter != null) {
            adapter.deleteSelected();
        }
        // The header count is reset to 0 without waiting for the adapter's selection callback.
        delete_count.setText(String.valueOf(0));
        // The empty view is shown locally once the last item is deleted; no request is made here.
        if (adapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
        
    }
    
    public View getEditLayout() {
        return edit_layout;
    }
    
    /**
     * 切换编辑模式的显示/隐藏状态
     */
    public void toggleEditMode() {
        // 切换编辑布局的显示状态
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            ((MyEventTopicActivity) getActivity()).getTxt_operatiion().setText("管理");
            adapter.setEditMode(false);
        } else {
            // 如果编辑布局不可见，则显示
            edit_layout.setVisibility(View.VISIBLE);
            ((MyEventTopicActivity) getActivity()).getTxt_operatiion().setText("保存");
            select_all_button.setText("全选");
            delete_count.setText("0");
            editMode = false;
            adapter.setEditMode(true);
        }
    }
    
    /**
     * 全选所有条目
     */
    public void enterEditMode() {
        editMode = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        // The adapter's onAllSelected callback may then set the same header state again; both
        // paths produce the same values.
        adapter.selectAll(); // 自动全选
        
    }

    @OnClick(R2.id.iv_top)
    public void onClick() {
        recyclerView.smoothScrollToPosition(0);
    }
    
    @Override
    public void onResume() {
        // Every resume restarts from page 1, and page 1 replaces eventList. For example, after
        // three pages (30 items) have been loaded, returning here leaves only the fresh first 10.
        super.onResume();
        page=1;
        reloadPage();
    }
  
    private void loadNextPage(){
        Map<String, String> params = new HashMap<>();
        // Pre-increment: with page at 2 this sends 3 and leaves page at 3. onError steps it back,
        // so a retry asks for 3 again.
        params.put("page",String.valueOf(++page));
        params.put("num",String.valueOf(pageSize));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalHdList, MineCircleEventFragment.this, jsonObject.toString(),new JsonCallback<LzyResponse<List<MineBean>>>(){
        
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                setLoading(true);
                // A null or empty page only shows the no-data toast, and eventList is left
                // unchanged.
                if(response.body().data==null|| response.body().data.size() == 0){
                    ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                }else{
                    eventList.addAll(response.body().data);
                    // eventList is the list the adapter already holds, so this hands back the same
                    // object after appending.
                    adapter.setList(eventList);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<LzyResponse<List<MineBean>>> response) {
                super.onError(response);
                page--;
                refreshLayout.finishLoadMore();
            }
        });
    }
    /**
     * Sends page unchanged. Its callers set page to 1 first (refresh, onEmpty, onResume), so in
     * practice it fetches the first page.
     */
    private void reloadPage(){
        Map<String, String> params = new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("num",String.valueOf(pageSize));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalHdList, MineCircleEventFragment.this, jsonObject.toString(),new JsonCallback<LzyResponse<List<MineBean>>>(){
        
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                if(response.body().data == null || response.body().data.size() == 0){
                    // An empty result switches to the empty view only for page 1; for other pages
                    // the current list stays on screen.
                    if(getPage()==1){
                        ll_recycler.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                    
                }else{
                    ll_recycler.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    // Page 1 replaces the list; any other page appends.
                    if (getPage() == 1) {
                        eventList.clear();
                    }
                    eventList.addAll( response.body().data);
                    adapter.setList(eventList);
        
                  }
                // Called in both branches, so the refresh header is released whether or not data
                // arrived.
                refreshLayout.finishRefresh();
            }
            
        });
    }
    

    /**
     * Public entry points the listeners above use to reach the private loaders.
     */
    public void triggerLoadNextPage() {
        // 调用外层类的方法来加载下一页
        MineCircleEventFragment.this.loadNextPage();
    }

    public void triggerReloadPage() {
        // 调用外层类的方法来重新加载页面
        MineCircleEventFragment.this.reloadPage();
    }
    public int getPage() {
        return page;
    }
    
    /**
     * Returns the value just stored, so the call can be used as an expression.
     */
    public int setPage(int pageInt) {
        return page=pageInt;
    }
    public List getEventList() {
        return eventList;
    }
    public MineCirclesEventAdapter getAdapter() {
        return adapter;
    }
    
}
