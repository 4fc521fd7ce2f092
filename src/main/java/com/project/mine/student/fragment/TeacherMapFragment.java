/*
 * Shows a paged list of one speaker's knowledge-map items, fetched by POSTing a JSON body to
 * UrlPaths.getSpeakerKnowledgeMap. initView reads the arguments that newInstance packed, and
 * initData attaches an adapter over the shared videos list. onResume and pull-to-refresh reset
 * page to 1 and call initViewModel, which recomputes isSelf and replaces the list. Load-more
 * advances page and calls loadPage, which reuses the isSelf from the last initViewModel call and
 * appends to the same list. Both callbacks hand the whole videos list to adapter.setList and then
 * end the matching refresh or load-more indicator.
 */
package com.project.mine.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.teacher.adapter.TeacherMapAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TeacherMapFragment extends BaseFragment {
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public TeacherMapAdapter adapter;

    /**
     * One-based page number sent as "page". Refresh and onResume reset it to 1, and load-more
     * raises it before each request. It is not lowered when a later page comes back empty.
     */
    public int page = 1;
    /**
     * Sent as "num" in every request.
     */
    public int pageSize = 10;
    /**
     * The one list both callbacks change and pass to the adapter. Only a non-empty first-page
     * response clears it.
     */
    public List<MineVideoBean> videos = new ArrayList<>();

    public int speakId;
    public int type;
    /**
     * Compared with UserPrefs.getUserId() through equals in initViewModel, so it must be non-null
     * by the first onResume.
     */
    public String otherUserId;
    // 1 when the shown speaker is the signed-in user, otherwise 0
    public int isSelf;
    @BindView(R2.id.tv_status)
    public TextView tv_status;

    /**
     * The argument keys here, including the lower-case "otheruserId", must match the keys that
     * initView reads.
     */
    public static Fragment newInstance(int type, int speakId, String otherUserId) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putInt("speakId", speakId);
        mBundle.putString("otheruserId", otherUserId);
        Fragment mFragment = new TeacherMapFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        // With no arguments, type and speakId stay 0 and otherUserId stays null.
        if (bundle != null) {
            type = bundle.getInt("type");
            speakId = bundle.getInt("speakId");
            otherUserId = bundle.getString("otheruserId");

        }

        // Only type 3 replaces the status text; any other type keeps the layout's text.
        if (type == 3) {
            tv_status.setText("知识地图");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_teacher_map;
    }

    @Override
    public void initData() {
        // The adapter is built over videos, so later addAll calls followed by setList refresh it
        // from that same list.
        adapter = new TeacherMapAdapter(getActivity(), videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the response handler treat the reply as page 1, which
                // clears the old items.
                page = 1;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: from page 1 this requests page 2 and leaves page at 2, so the
                // next load-more asks for 3 even if 2 was empty.
                loadPage(++page);
            }
        });
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Builds the request for the current page, normally 1, and handles the reply as a first page:
     * empty hides the list, non-empty replaces it.
     */
    private void initViewModel() {
        if (otherUserId.equals(UserPrefs.getUserId())) {
            isSelf = 1;
        } else {
            isSelf = 0;
        }

        Map<String, String> map = new HashMap<>();
        map.put("speakerId", String.valueOf(speakId));
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        map.put("roleLabel", UserPrefs.getRoleLabel());
        // isMe is "1" when otherUserId equals the stored user id, else "0". loadPage sends this
        // same value without recomputing it.
        map.put("isMe", String.valueOf(isSelf));
        // Every map value is a string, so speakId 42 is sent as "42", not as a JSON number.
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance()
                .postRequestUpJson(
                        UrlPaths.getSpeakerKnowledgeMap
                        , this
                        , jsonObject.toString()
                        , new JsonCallback<LzyResponse<List<MineVideoBean>>>(getActivity()) {
                            @Override
                            public void onSuccess(Response<LzyResponse<List<MineVideoBean>>> response) {
                                if (response.body().data == null || response.body().data.size() == 0) {
                                    // An empty first page hides the whole refresh layout but
                                    // leaves the old items in videos.
                                    if (page == 1) {
                                        refreshLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (page == 1) {
                                        // Clearing happens only here, so a non-empty first page
                                        // replaces the list rather than adding to it.
                                        videos.clear();
                                        refreshLayout.setVisibility(View.VISIBLE);
                                    }
                                    videos.addAll(response.body().data);
                                    adapter.setList(videos);
                                }
                                // Runs on both branches so the pull-to-refresh indicator always
                                // stops after a successful reply.
                                refreshLayout.finishRefresh();
                            }
                        }
                );
    }

    /**
     * Same body as initViewModel but with the given page. The reply is only ever appended and
     * never clears the list.
     */
    private void loadPage(int currentPage) {
        Map<String, String> map = new HashMap<>();
        map.put("speakerId", String.valueOf(speakId));
        map.put("page", String.valueOf(currentPage));
        map.put("num", String.valueOf(pageSize));
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        map.put("roleLabel", UserPrefs.getRoleLabel());
        map.put("isMe", String.valueOf(isSelf));
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance()
                .postRequestUpJson(
                        UrlPaths.getSpeakerKnowledgeMap
                        , this
                        , jsonObject.toString()
                        , new JsonCallback<LzyResponse<List<MineVideoBean>>>(getActivity()) {
                            @Override
                            public void onSuccess(Response<LzyResponse<List<MineVideoBean>>> response) {
                                setLoading(true);
                                if (response.body().data == null || response.body().data.size() == 0) {
                                    // An empty later page leaves the list unchanged and only shows
                                    // a toast.
                                    ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                                } else {
                                    videos.addAll(response.body().data);
                                    adapter.setList(videos);
                                }
                                // Ends the load-more indicator whether or not any items arrived.
                                refreshLayout.finishLoadMore();
                            }
                        }
                );

    }

    @Override
    public void onResume() {
        super.onResume();
        // initData sends no request, so this is the first load, and each return to the fragment
        // reloads page 1 from scratch.
        page = 1;
        initViewModel();
    }
}
