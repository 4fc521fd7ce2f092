/*
 * Shows a paged list of recommended knowledge-map courses beneath a grid of map tags, each loaded
 * by a JSON POST request that carries the user's id, role label and root company id. initData
 * starts the tag request and builds both adapters over the shared tagList and mapList. onResume
 * and pull-to-refresh reload from page 1 through refreshData, while reaching the footer calls
 * loadNextPage, which appends the next page. The page field is the shared cursor between these
 * requests. Tapping a tag opens CircleTagMapActivity with its id; tapping a course opens a teacher
 * or a student detail screen, depending on whether the user is its speaker.
 */
package com.project.circles.map.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleMapAdapter;
import com.project.circles.adapter.MapTagAdapter;
import com.project.circles.bean.CircleMapBean;
import com.project.circles.map.activity.CircleTagMapActivity;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CircleMapFragment extends BaseFragment {

    /**
     * Course rows behind circleMapAdapter; the same list object is given to the adapter, and each
     * callback passes it back through setList after changing it.
     */
    public List<CircleMapBean> mapList = new ArrayList<>();
    /**
     * Page cursor sent to the server, where 1 is the first page; refresh and onResume reset it to
     * 1 and loadNextPage raises it.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Tags for the grid: at most five from the server, plus a 更多 entry with id 0 when exactly five
     * arrive.
     */
    public List<NameIdBean> tagList = new ArrayList<>();
    public CircleMapAdapter circleMapAdapter;
    public MapTagAdapter tagAdapter;
    @BindView(R2.id.recyclerView)
    public IRecyclerView recyclerView;
    @BindView(R2.id.rv_tag)
    public RecyclerView rv_tag;

    /**
     * Creates the fragment with typeId stored in its arguments under the key "type".
     */
    public static Fragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("type", typeId);
        Fragment fragment = new CircleMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Same request body as refreshData except that page is incremented first, so with page at
        // 1 the field becomes 2 and "2" is sent.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(++page));
        params.put("num", String.valueOf(pageSize));
        params.put("recommendKnowledgeMapHomepage", "1");
        params.put("userid", UserPrefs.getUserId() );
        params.put("roleLabel", UserPrefs.getRoleLabel());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        JSONObject jsonObj = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getKnowledgeMapTypeCourse, this,
                jsonObj.toString(), new JsonCallback<LzyResponse<List<CircleMapBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleMapBean>>> response) {
                        // A missing or empty page ends paging on the footer; otherwise the rows
                        // are appended and loadMoreComplete finishes this load.
                        if (response.body().data == null || response.body().data.size() == 0) {
                            recyclerView.loadMoreEnd();
                        } else {
                            mapList.addAll(response.body().data);
                            circleMapAdapter.setList(mapList);
                            recyclerView.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Requests the page currently held in page, which the refresh listener and onResume set to 1
     * before calling.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("recommendKnowledgeMapHomepage", "1");
        params.put("userid", UserPrefs.getUserId());
        params.put("roleLabel", UserPrefs.getRoleLabel());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        JSONObject jsonObj = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getKnowledgeMapTypeCourse, this,
                jsonObj.toString(), new JsonCallback<LzyResponse<List<CircleMapBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleMapBean>>> response) {

                        // Only a null list counts as no data here; an empty non-null page 1 keeps
                        // the list visible but clears it to nothing.
                        if (response.body().data != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                            // Clearing only on page 1 keeps earlier pages when a later page is
                            // reloaded.
                            if (page == 1) {
                                mapList.clear();
                            }
                            mapList.addAll(response.body().data);
                            circleMapAdapter.setList(mapList);
                        } else {
                            if (page == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }

                        // Runs in both branches, so the refresh indicator stops even when no rows
                        // came back.
                        recyclerView.setRefreshing(false);
                    }
                });
    }

    /**
     * Asks for the first five tag columns of the root company; the request carries no user id or
     * role label.
     */
    private void loadTags() {
        Map<String, String> params = new HashMap<>();
        params.put("rootcompanyid",UserPrefs.getRootCompanyId());
        params.put("page", String.valueOf(1));
        params.put("num", String.valueOf(5));
        JSONObject jsonObj = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getKnowledgeMapColumn, this,
                jsonObj.toString(), new JsonCallback<LzyResponse<List<NameIdBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {

                        // Null data leaves the previous tags in place.
                        if (response.body().data != null) {
                            if (tagList.size() != 0) {
                                tagList.clear();
                            }
                            tagList.addAll(response.body().data);
                            // a full page of tags gets an extra "more" entry
                            if (tagList.size() == 5) {
                                NameIdBean bean = new NameIdBean();
                                bean.setId(0);
                                bean.setName("更多");
                                tagList.add(bean);
                            }
                            tagAdapter.setList(tagList);
                        }
                        // Runs after every tag response, whether or not it held data.
                        setLoading(true);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_map;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {
        // Both adapters are built over the live tagList and mapList, so the callbacks update the
        // screen by changing those lists and calling setList.
        loadTags();
        tagAdapter = new MapTagAdapter(R.layout.circle_item_map_tag, tagList);
        // Three tags per row, so five tags plus the 更多 entry fill two rows.
        GridLayoutManager managerTag = new GridLayoutManager(getActivity(), 3);
        rv_tag.setLayoutManager(managerTag);
        rv_tag.setAdapter(tagAdapter);
        circleMapAdapter = new CircleMapAdapter(R.layout.item_live_more, mapList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setIAdapter(circleMapAdapter);
    }


    @Override
    public void addListener() {
        // Refresh rewinds to page 1 and calls loadMoreComplete on the footer before reloading, so
        // the reply replaces the list instead of extending it.
        recyclerView.setOnRefreshListener(() -> {
            page = 1;
            recyclerView.loadMoreComplete();
            refreshData();
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // Loads start only from an idle footer, and loadMoreLoading is called before the
            // request, so repeated scroll events during a load do not send a second request.
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                recyclerView.loadMoreLoading();
                loadNextPage();
            }
        });

        // Sends the tag id as the "id" extra; the appended 更多 entry sends 0.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), CircleTagMapActivity.class)
                    .putExtra("id",tagList.get(position).getId()));
        });
        // positions are offset by the list's two header rows
        circleMapAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The user id string is compared with the speaker id converted to a string. On a match
            // the teacher detail screen opens, otherwise the student one, both with the course id.
            // For example, adapter position 2 is mapList index 0.
            if (UserPrefs.getUserId().equals(""+mapList.get(position - 2).getSpeakerUserId())) {
                ARouter.getInstance().build("/courses/teacher/activity/TeacherMapDetailsActivity")
                        .withInt("courseId", mapList.get(position - 2).getId())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            } else {
                ARouter.getInstance().build("/courses/student/activity/CourseMapDetailsActivity")
                        .withInt("courseId", mapList.get(position - 2).getId())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }

        });

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes back to page 1 so refreshData replaces the list rather than appending a page
        // already shown.
        if (page > 1) {
            page = 1;
            recyclerView.loadMoreComplete();
        }
        // Runs on every resume, including the first, which is why initData starts no course load
        // of its own.
        refreshData();

    }
}
