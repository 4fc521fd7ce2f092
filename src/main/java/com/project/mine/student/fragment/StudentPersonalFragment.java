/*
 * Shows one user's posts, topics or events in a single pull-to-refresh list, picked by the type
 * argument (1, 2 or 3) that newInstance stores with the profile user id. initView reads those
 * arguments back. initData then builds only the matching list and adapter and fetches the first
 * page, and addListener wires refresh, load more and item clicks for that same type. Refresh sets
 * the shared page counter to 1 and replaces the list, while load more raises it, appends what
 * comes back and steps it back if the request fails. All six fetch methods post a JSON body with
 * page, num and userId to the endpoint for their kind.
 */
package com.project.mine.student.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import app.countdown.UserPrefs;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineBean;
import com.project.mine.bean.MinePersonalDyBean;
import com.project.mine.student.adapter.MinePersonalEventAdapter;
import com.project.mine.student.adapter.MinePersonalTopicAdapter;
import com.project.mine.student.adapter.PersonalCircleDynamicAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Describe : 他人主页，动态、话题、活动列表显示
 */
public class StudentPersonalFragment extends BaseFragment {

    /**
     * Id of the profile being shown, read from the otheruserId argument; for posts and topics it
     * is compared with the signed-in user's id to decide whether cryptonym is sent.
     */
    public String userId;
    /**
     * Selects the list kind: 1 posts, 2 topics, 3 events; any other value leaves every adapter
     * unset, so no request is made and no item click is wired.
     */
    public int type;
    /**
     * Last page number requested, shared by the refresh and load-more paths of whichever kind is
     * shown; it starts at 1.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Backing list for posts; every load appends to this same list and hands the whole list to the
     * adapter again.
     */
    public List<MinePersonalDyBean> dynamics = new ArrayList<MinePersonalDyBean>();
    public PersonalCircleDynamicAdapter dynamicAdapter;
    public List<MineBean> topics = new ArrayList<MineBean>();
    public MinePersonalTopicAdapter topicAdapter;
    public List<MineBean> events = new ArrayList<MineBean>();
    public MinePersonalEventAdapter eventAdapter;
    @BindView(R2.id.recyclerView)
    public IRecyclerView recyclerView;


    /**
     * Packs the list kind and profile user id under the keys type and otheruserId, which initView
     * reads back.
     */
    public static Fragment newInstance(int type, String userId
    ) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type); //type: 1,动态；2.话题；3.活动
        bundle.putString("otheruserId", userId);
        Fragment fragment = new StudentPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addListener() {
        recyclerView.setOnRefreshListener(() -> new Thread(() -> {
            try {
                // Page goes back to 1 before the request, so the success callback treats the
                // result as a first page and clears the old items before adding the new ones.
                page = 1;
                recyclerView.loadMoreComplete();
                if (type == 1) {
                    refreshDynamics();
                } else if (type == 2) {
                    refreshTopics();
                } else if (type == 3) {
                    refreshActivities();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start());

        recyclerView.setOnLoadMoreListener(() -> {
            // Load more only proceeds while the footer is idle, so reaching the bottom again while
            // a request is pending starts no second request.
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                recyclerView.loadMoreLoading();
                if (type == 1) {
                    loadMoreDynamics();
                } else if (type == 2) {
                    loadMoreTopics();
                } else if (type == 3) {
                    loadMoreActivities();
                }
            }
        });

        // Click handlers attach only to the adapter that initData built for the current type, so
        // initData must have run before this method.
        if (type == 1) {
            dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Item positions here run two ahead of the list index, so position 2 maps to
                // dynamics.get(0); the detail page gets the post id, its author id and type 1.
                ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id", dynamics.get(position - 2).getId()).withInt("userId", dynamics.get(position - 2).getUserId()).withInt("type", 1).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            });
            dynamicAdapter.addChildClickViewIds(R.id.iv_more);
            dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_more) {
                        // The more icon opens a three-choice dialog with a report option, passing
                        // the post id and author id as strings; the callback given to it is empty.
                        AlertDialogUtils.showThreeChoiceDialog(getActivity(), "", "举报", () -> {
                        }, "2", String.valueOf(dynamics.get(position - 2).getId()), "", String.valueOf(dynamics.get(position - 2).getUserId()));
                    }
                }
            });
        } else if (type == 2) {
            topicAdapter.setItemClickListener(new MinePersonalTopicAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Topic positions map straight onto the list index, and the profile userId is
                    // parsed to an int and passed as the owner, with type 2.
                    ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id", topics.get(position).getId()).withInt("userId", Integer.valueOf(userId)).withInt("type", 2).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            });
        } else if (type == 3) {
            eventAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Uses the same two-row offset as posts; an event with state 0 is not opened, and
                // a short notice that the event does not exist is shown instead.
                if (events.get(position - 2).getState() != 0) {//不为0是显示的
                    ARouter.getInstance().build("/circles/event/activity/EventDetailsActivity").withInt("id", events.get(position - 2).getId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                } else {
                    ToastUtils.showShort("该活动不存在");
                }
            });
        }
    }

    @Override
    public void initView(View view) {
        // Without arguments, type stays 0 and userId stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            userId = bundle.getString("otheruserId");
        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_personal_student;
    }

    @Override
    public void initData() {
        // Creates the layout manager and adapter only for the current type and then fetches with
        // the current page value, which is 1 on first load.
        if (type == 1) {
            dynamicAdapter = new PersonalCircleDynamicAdapter(R.layout.mine_personal_item_img, dynamics);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setIAdapter(dynamicAdapter);
            refreshDynamics();
        } else if (type == 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            topicAdapter = new MinePersonalTopicAdapter(getActivity(), topics);
            recyclerView.setIAdapter(topicAdapter);
            refreshTopics();
        } else if (type == 3) {
            eventAdapter = new MinePersonalEventAdapter(R.layout.mine_personal_item_event, events);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setIAdapter(eventAdapter);
            refreshActivities();
        }
    }

    /**
     * 加载更多动态
     */
    private void loadMoreDynamics() {
        Map<String, String> map = new HashMap<>();
        // The counter is raised before it is sent, so after page 1 this asks for page 2.
        map.put("page", String.valueOf(++page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", userId);
        //UserId为自己，不填写cryptonym
        if (!userId.equals(UserPrefs.getUserId())) {
            // cryptonym 0 is added only when the profile is someone else's; for the signed-in
            // user's own profile the key is left out.
            map.put("cryptonym", String.valueOf(0));
        }
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalDtList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MinePersonalDyBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MinePersonalDyBean>>> response) {
                // A missing or empty page ends paging with loadMoreEnd and leaves page at the
                // number just asked for; otherwise the items are appended and the footer is set
                // back to complete.
                if (response.body().data == null || response.body().data.size() == 0) {
                    recyclerView.loadMoreEnd();
                } else {
                    dynamics.addAll(response.body().data);
                    dynamicAdapter.setList(dynamics);
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<MinePersonalDyBean>>> response) {
                super.onError(response);
                // Undo the increment so the next load more asks for the same page again; for
                // example, a failed request for page 3 puts page back to 2.
                page--;
                recyclerView.loadMoreComplete();
            }
        });

    }

    /**
     * 加载更多活动
     */
    private void loadMoreActivities() {
        // Same paging as posts, but against the events endpoint, and no cryptonym is sent
        // whichever profile is viewed.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(++page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", userId);
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalHdList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MineBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                if (response.body().data == null || response.body().data.size() == 0) {
                    recyclerView.loadMoreEnd();
                } else {
                    events.addAll(response.body().data);
                    eventAdapter.setList(events);
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<MineBean>>> response) {
                super.onError(response);
                page--;
                recyclerView.loadMoreComplete();
            }

        });
    }

    /**
     * 加载更多话题
     */
    private void loadMoreTopics() {
        Map<String, String> map = new HashMap<>();
        // Topics follow the same rules as posts: the page is raised first, and cryptonym 0 is sent
        // only for another user's profile.
        map.put("page", String.valueOf(++page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", userId);
        //UserId为自己，不填写cryptonym
        if (!userId.equals(UserPrefs.getUserId())) {
            map.put("cryptonym", String.valueOf(0));
        }
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalHtandHtCommentPl, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MineBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                if (response.body().data == null || response.body().data.size() == 0) {
                    recyclerView.loadMoreEnd();
                } else {
                    topics.addAll(response.body().data);
                    topicAdapter.setList(topics);
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<MineBean>>> response) {
                super.onError(response);
                // Step back to the last page that loaded, so a retry requests the failed page
                // again.
                page--;
                recyclerView.loadMoreComplete();
            }

        });
    }

    /**
     * 刷新活动
     */
    private void refreshActivities() {
        Map<String, String> map = new HashMap<>();
        // Sends whatever page holds; initData and the refresh listener both reach this with page
        // at 1.
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", userId);
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalHdList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MineBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                // An empty first page hides the whole list; a non-empty result shows it again,
                // clears old items only when page is 1 and replaces the adapter data, and either
                // way the refresh indicator is stopped.
                if (response.body().data == null || response.body().data.size() == 0) {//没有数据了
                    if (page == 1) {//刷新时且为第一页时数据为空，则控件不显示
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {//有数据时
                    recyclerView.setVisibility(View.VISIBLE);
                    if (page == 1) {//刷新时初始化
                        events.clear();
                    }
                    events.addAll(response.body().data);
                    eventAdapter.setList(events);
                }
                recyclerView.setRefreshing(false);

            }
        });
    }

    /**
     * 刷新话题
     */
    private void refreshTopics() {
        Map<String, String> map = new HashMap<>();
        // Uses the same topics endpoint as loadMoreTopics, so a refresh and a later load more page
        // through one sequence.
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", userId);
        //UserId为自己，不填写cryptonym
        if (!userId.equals(UserPrefs.getUserId())) {
            map.put("cryptonym", String.valueOf(0));
        }
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalHtandHtCommentPl, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MineBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                if (response.body().data == null || response.body().data.size() == 0) {//没有数据了
                    if (page == 1) {//刷新时且为第一页时数据为空，则控件不显示
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {//有数据时
                    recyclerView.setVisibility(View.VISIBLE);
                    if (page == 1) {//刷新时初始化
                        topics.clear();
                    }
                    topics.addAll(response.body().data);
                    topicAdapter.setList(topics);
                }
                recyclerView.setRefreshing(false);

            }
        });
    }


    /**
     * 刷新动态
     */
    private void refreshDynamics() {

        // Page 1 of posts, with cryptonym 0 added only for another user's profile.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", userId);
        //UserId为自己，不填写cryptonym
        if (!userId.equals(UserPrefs.getUserId())) {
            map.put("cryptonym", String.valueOf(0));
        }
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.personalDtList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MinePersonalDyBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MinePersonalDyBean>>> response) {
                // Same outcome rules as the other refreshes: an empty first page hides the list,
                // and data on page 1 replaces the previous posts rather than adding to them.
                if (response.body().data == null || response.body().data.size() == 0) {//没有数据了
                    if (page == 1) {//刷新时且为第一页时数据为空，则控件不显示
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {//有数据时
                    recyclerView.setVisibility(View.VISIBLE);
                    if (page == 1) {//刷新时初始化
                        dynamics.clear();
                    }
                    dynamics.addAll(response.body().data);
                    dynamicAdapter.setList(dynamics);
                }
                recyclerView.setRefreshing(false);

            }
        });
    }

}
