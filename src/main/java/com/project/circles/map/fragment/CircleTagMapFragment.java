/*
 * Lists the knowledge-map courses of a single tag type, ten per page, through the same course
 * request as CircleMapFragment but filtered by knowledgeMapTypeId. The type id comes from the
 * two-argument constructor and is read back from the arguments in initView, so it survives
 * recreation through the no-argument constructor. initData attaches the adapter and then calls
 * loadData for the current page. Pull-to-refresh resets to page 1 and reloads, and reaching the
 * footer calls loadNextPage to append. Course taps open teacher or student detail screens by the
 * same speaker-id test as CircleMapFragment.
 */
package com.project.circles.map.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleMapAdapter;
import com.project.circles.bean.CircleMapBean;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CircleTagMapFragment extends BaseFragment {
    /**
     * Page cursor: loadData sends it unchanged, loadNextPage increments it first, and refresh
     * resets it to 1.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Tag type sent as knowledgeMapTypeId; it stays 0 until the constructor or the arguments set
     * it.
     */
    public int typeId;
    public List<CircleMapBean> mapList = new ArrayList<>();
    public CircleMapAdapter circleMapAdapter;
    @BindView(R2.id.recyclerView)
    public IRecyclerView recyclerView;
    public UserPrefs userHelper;

    /**
     * The system recreates fragments through this constructor, and typeId is then restored from
     * the arguments in initView.
     */
    public CircleTagMapFragment() {
    }

    public CircleTagMapFragment(int typeId, UserPrefs userHelper) {
        this.typeId = typeId;
        this.userHelper = userHelper;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        setArguments(args);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // With page at 1 this sends page "2" for the same type.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(++page));
        params.put("num", String.valueOf(pageSize));
        params.put("knowledgeMapTypeId", String.valueOf(typeId));
        params.put("userid", UserPrefs.getUserId() );
        params.put("roleLabel", UserPrefs.getRoleLabel());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        JSONObject jsonObj = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getKnowledgeMapTypeCourse, this,
                jsonObj.toString(), new JsonCallback<LzyResponse<List<CircleMapBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleMapBean>>> response) {
                        setLoading(true);
                        // Null or empty data ends paging on the footer; otherwise the rows are
                        // appended to mapList and handed back to the adapter.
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
     * Unlike CircleMapFragment, an empty non-null page counts as no data here, so a first page
     * with zero courses hides the list.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("knowledgeMapTypeId", String.valueOf(typeId));
        params.put("userid", UserPrefs.getUserId() );
        params.put("roleLabel", UserPrefs.getRoleLabel());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        JSONObject jsonObj = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getKnowledgeMapTypeCourse, this,
                jsonObj.toString(), new JsonCallback<LzyResponse<List<CircleMapBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleMapBean>>> response) {
                        setLoading(true);
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            // The first page (the first load or a refresh) replaces the list.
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

                        // Stops the refresh indicator whatever the response held.
                        recyclerView.setRefreshing(false);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_tag_map;
    }

    @Override
    public void initView(View rootView) {
        // The stored argument wins when present; the default keeps the constructor's value if the
        // key is absent.
        if (getArguments() != null) typeId = getArguments().getInt("typeId", typeId);

    }

    @Override
    public void initData() {
        circleMapAdapter = new CircleMapAdapter(R.layout.item_live_more, mapList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setIAdapter(circleMapAdapter);
        // Load runs after the adapter is attached because the callback calls setList on it.
        loadData();
    }


    @Override
    public void addListener() {
        recyclerView.setOnRefreshListener(() -> new Thread(() -> {
            try {
                // Page goes back to 1 before loadData, so the reply replaces the list instead of
                // extending it.
                page = 1;
                recyclerView.loadMoreComplete();
                loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start());
        recyclerView.setOnLoadMoreListener(() -> {
            // The idle check, with loadMoreLoading set before the request, keeps page requests
            // from overlapping while the footer is loading.
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                recyclerView.loadMoreLoading();
                loadNextPage();
            }
        });

        // positions are offset by the list's two header rows
        circleMapAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Adapter position 2 maps to mapList index 0; a matching speaker id opens the teacher
            // screen, any other value the student one.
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


}
