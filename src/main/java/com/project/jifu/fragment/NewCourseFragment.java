/*
 * Shows a two-level course catalog: one list of first-level columns and a second list of the
 * selected column's children, each with third-level tags. loadCourseColumns posts the requested
 * column types and the root company id, refills courseList, and shows the children of the entry at
 * selectedIndex. Tapping a first-level entry moves the highlight and swaps the second list. Taps
 * in the second list go through the helper listeners, which set the selection fields that
 * startCourseList passes to the course list screen. Pull-to-refresh reloads the columns; load-more
 * is turned off.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AnimalUtil;
import com.project.base.view.CustomSkeletonScreenView;
import com.project.jifu.R;
import com.project.jifu.activity.search.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCourseFragment extends BaseFragment {
    @BindView(R.id.img_bar_search)
    public ImageView imgBarSearch;
    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    @BindView(R.id.rlv_er_classification)
    public RecyclerView rlvErClassification;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds the first-level columns from the last successful load. Both adapters read from it, and
     * it is refilled in place rather than replaced.
     */
    public List<NewCourseBeanItem> courseList=new ArrayList<>();
    /**
     * Position of the highlighted first-level entry. It is used both to draw the highlight and to
     * choose which children the second list shows.
     */
    public int selectedIndex=0;
    public int selectedSubIndex=0;
    /**
     * The three column-id strings are reset to empty when a higher level is reselected.
     */
    public String courseColumnYi="";
    public String courseColumnEr="";
    public String courseColumn="";
    public SkeletonScreen skeletonScreen;
    public BaseQuickAdapter<NewCourseBeanItem,BaseViewHolder> courseAdapter;
    public BaseQuickAdapter<NewCourseBeanItem,BaseViewHolder> classificationAdapter;

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_course;
    }

    @Override
    public void initView(View root) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        //课程栏位
        courseAdapter =new BaseQuickAdapter<NewCourseBeanItem, BaseViewHolder>(R.layout.item_course_classification_1){
            @Override
            public void convert(@NonNull BaseViewHolder helper, NewCourseBeanItem item) {
                // Both arrow icons are hidden on every row.
                helper.setGone(R.id.iv_shang,true);
                helper.setGone(R.id.iv_xia,true);
                helper.setText(R.id.tv_item_name,item.getColumnName());
                // Only the row whose position equals selectedIndex gets the blue 14sp style. Every
                // other row gets the gray 13sp style, which also resets recycled holders that were
                // drawn as selected.
                if(selectedIndex==helper.getPosition()){
                    helper.getView(R.id.ll_item).setSelected(true);
                    helper.setGone(R.id.iv_mark,false);
                    helper.setTextColor(R.id.tv_item_name, ColorUtils.getColor(R.color.color_0F75EF));
                    ((TextView) helper.getView(R.id.tv_item_name)).setTextSize(14);
                }else{
                    helper.getView(R.id.ll_item).setSelected(false);
                    helper.setGone(R.id.iv_mark,true);
                    helper.setTextColor(R.id.tv_item_name,ColorUtils.getColor(R.color.color_42464D));
                    ((TextView) helper.getView(R.id.tv_item_name)).setTextSize(13);
                }
            }
        };
        //次级栏位
        classificationAdapter=new CourseColumnAdapter(this,R.layout.item_course_classification_2);
        LinearLayoutManager linearLayoutM=new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) linearLayoutM).setInitialPrefetchItemCount(4);
        rvCourse.setHasFixedSize(true);
        rvCourse.setLayoutManager(linearLayoutM);
        courseAdapter.setHasStableIds(true);
        rvCourse.setAdapter(courseAdapter);
        //骨架图
        skeletonScreen= CustomSkeletonScreenView.showSkeleton(skeletonScreen,rlvErClassification, classificationAdapter, R.layout.item_skeleton_course );
        rlvErClassification.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvErClassification.setAdapter(classificationAdapter);
    }

    @Override
    public void initData() {
        loadCourseColumns();
    }


    public void initViewModel() {
        // autoRefresh fires the onRefresh listener set in addListener, which reloads the columns.
        refreshLayout.autoRefresh();
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh keeps selectedIndex, so the same first-level position stays selected
                // if the new list still has it.
                loadCourseColumns();
            }
        });
        //点击课程栏位
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Un-highlights the previous row and highlights the new one directly on their
                // views. A previous row with no bound view is rebound through notify instead.
                View previousItem = baseQuickAdapter.getViewByPosition(selectedIndex, R.id.ll_item);
                if (previousItem != null) {
                    previousItem.setSelected(false);
                    baseQuickAdapter.getViewByPosition(selectedIndex, R.id.iv_mark).setVisibility(View.GONE);
                    ((TextView) (baseQuickAdapter.getViewByPosition(selectedIndex, R.id.tv_item_name))).setTextColor(ColorUtils.getColor(R.color.color_42464D));
                    ((TextView) (baseQuickAdapter.getViewByPosition(selectedIndex, R.id.tv_item_name))).setTextSize(13);
                } else {
                    // An off-screen previous row has no bound view, so notifyItemChanged restyles
                    // it in convert on its next bind. By then selectedIndex holds the new
                    // position, which is set below.
                    baseQuickAdapter.notifyItemChanged(selectedIndex);
                }
                // The tapped row is on screen, so its views are changed directly.
                baseQuickAdapter.getViewByPosition(position, R.id.ll_item).setSelected(true);
                baseQuickAdapter.getViewByPosition(position, R.id.iv_mark).setVisibility(View.VISIBLE);
                ((TextView)(baseQuickAdapter.getViewByPosition(position, R.id.tv_item_name))).setTextColor(ColorUtils.getColor(R.color.color_0F75EF));
                ((TextView) (baseQuickAdapter.getViewByPosition(position, R.id.tv_item_name))).setTextSize(14);

                // For example, tapping position 2 whose id is 7 sets courseColumnYi to "7". The
                // lower levels are cleared because they belonged to the previous first-level
                // column.
                selectedIndex=position;
                courseColumnYi=courseList.get(position).getId()+"";//第一级columnId
                courseColumnEr="";
                courseColumn="";
                classificationAdapter.setList(courseList.get(selectedIndex).getChildList());
            }
        });
    }

    @OnClick({R.id.ll_serch, R.id.img_bar_search})
    public void onClick(View view){
        // Both bound views open the search screen with a shared-element transition on the search
        // icon, named "search_name".
        if (view.getId() == R.id.img_bar_search || view.getId() == R.id.ll_serch) {
            AnimalUtil.startActivityWithSharedElement(getActivity(), imgBarSearch, "search_name", SearchActivity.class);
        }
    }

    private void loadCourseColumns() {
        // The request body holds columnTypes as the array [1,5] plus rootcompanyid.
        Integer[] temp={1,5};
        Map<String, Object> map=new HashMap<>();
        map.put("columnTypes",temp);
        JSONObject json = new JSONObject(map);
        try {
            json.put("rootcompanyid", UserPrefs.getRootCompanyId());
        } catch (JSONException e) {
            // If putting the id fails, the error is only logged and the request is still sent
            // without rootcompanyid.
            e.printStackTrace();
        }

        HttpManager.getInstance().postRequestUpJson(UrlPaths.ofCourseColumnByCourseV2, this, json.toString(), new JsonCallback<LzyResponse<List<NewCourseBeanItem>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<NewCourseBeanItem>>> response) {
                setLoading(true);
                refreshLayout.finishRefresh();
                try {
                    // A null data leaves courseList and both adapters as they were, but the
                    // skeleton is still hidden.
                    if(response.body().data!=null){
                        if(courseList.size()!=0){
                            courseList.clear();
                        }
                        courseList.addAll(response.body().data);
                        courseAdapter.setList(courseList);
                        // Reuses the previous selectedIndex. If the new list is shorter, get
                        // throws and the catch resets selection. For example, selectedIndex 4 with
                        // 3 columns returned gives IndexOutOfBoundsException, then index 0.
                        classificationAdapter.setList(courseList.get(selectedIndex).getChildList());
                    }
                    CustomSkeletonScreenView.hideSkeleton(skeletonScreen);
                }catch (Exception e){
                    selectedIndex=0;
                    selectedSubIndex=0;
                    courseColumnYi="";
                    courseColumnEr="";
                    courseColumn="";//第三级columnId
                    // An empty result also lands here, because get(0) throws. In that case nothing
                    // is set on the second list. Otherwise the first entry's children are shown.
                    if (!courseList.isEmpty()) {
                        classificationAdapter.setList(courseList.get(selectedIndex).getChildList());
                    }
                }
            }
        });
    }

    /**
     * Opens the course list route with all three column ids, both indexes, and the given column's
     * type (as a string) and name. The id fields are read from the fragment, not from data, so
     * callers set them before calling.
     */
    void startCourseList(NewCourseBeanItem data) {
        ARouter.getInstance().build("/courses/activitys/CourseListActivity")
                .withString("courseColumnYi", courseColumnYi)
                .withString("courseColumnEr", courseColumnEr)
                .withString("courseColumn", courseColumn)
                .withInt("selectItem", selectedIndex)
                .withInt("selectItem2", selectedSubIndex)
                .withString("columnType", data.getColumnType() + "")
                .withString("name", data.getColumnName())
                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                .navigation();
    }
}
