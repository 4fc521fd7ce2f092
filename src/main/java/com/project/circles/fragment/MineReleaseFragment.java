/*
 * Shows the current user's own posts of one kind in a list that supports pull-to-refresh and
 * load-more paging. The kind is chosen by fragmentType: 1 for dynamics, 2 for topics, 3 for
 * events. initData builds the matching adapter and loads the first page, and addListener wires
 * refresh, load-more and item taps. The load methods fetch the page held in pageIndex and replace
 * the list on page 1. The request methods increment pageIndex first and append to the list. Every
 * path shares pageIndex and one list per kind, and posts a JSON body with page, num and userId.
 */
package com.project.circles.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import com.project.circles.bean.CircleDataBean;
import com.project.circles.dynamic.activity.DynamicDetailsActivity;
import com.project.circles.event.activity.EventDetailsActivity;
import com.project.circles.mine.MineEventDetailsActivity;
import com.project.circles.mine.MineTopicDetailsActivity;
import com.project.circles.mine.adapter.MineDynamicAdapter;
import com.project.circles.mine.adapter.MineEventAdapter;
import com.project.circles.mine.adapter.MineTopicFindAdapter;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineReleaseFragment extends BaseFragment {

    /**
     * Only the adapter that matches fragmentType is ever created; the other two stay null.
     */
    private MineDynamicAdapter dynamicAdapter;
    private MineTopicFindAdapter topicAdapter;
    private MineEventAdapter eventAdapter;
    @BindView(R2.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R2.id.ll_parent)
    LinearLayout ll_parent;
    private CommonPopup popup;
    /**
     * Page number shared by the first load, refresh and load-more. It starts at 1, refresh resets
     * it to 1, and load-more raises it before each request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<CircleDataBean> dynamicList = new ArrayList<>();
    private List<CircleDataBean> topicList = new ArrayList<>();
    private List<CircleDataBean> eventList = new ArrayList<>();
    /**
     * A value other than 1, 2 or 3 matches no branch, so no adapter is built and no request is
     * sent.
     */
    private int fragmentType;

    /**
     * Leaves fragmentType at 0, which no branch in initData or addListener handles.
     */
    public MineReleaseFragment() {
    }

    public MineReleaseFragment(int fragmentType) {
        this.fragmentType = fragmentType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_find_topic;
    }

    @Override
    public void initData() {
        // addListener dereferences the adapter created here, so it has to run after initData.
        if (fragmentType == 1) {
            dynamicAdapter = new MineDynamicAdapter(R.layout.mine_item_dynamic, dynamicList);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setIAdapter(dynamicAdapter);
            loadDynamics();
        } else if (fragmentType == 2) {
            topicAdapter = new MineTopicFindAdapter(R.layout.mine_item_topic_find, topicList);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setIAdapter(topicAdapter);
            loadTopics();
        } else if (fragmentType == 3) {
            eventAdapter = new MineEventAdapter(R.layout.mine_item_event, eventList);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setIAdapter(eventAdapter);
            loadEvents();
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Load-more for dynamics. pageIndex is pre-incremented, so after the first page (1) this asks
     * for page 2, then page 3, and so on. A non-empty reply is appended and the footer is reset
     * for the next load; a null or empty reply marks the end of the list.
     */
    private void requestMyDynamics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(++pageIndex));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        // JSONObject built from the map sends every value as a string, for example "page":"2" and
        // "num":"10".
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.myPublishDtList, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<CircleDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleDataBean>>> response) {
                        if (response.body().data != null && response.body().data.size() != 0) {
                            dynamicList.addAll(response.body().data);
                            // setList receives the same accumulated list object each time, so it
                            // now holds every page fetched so far.
                            dynamicAdapter.setList( dynamicList);
                            recyclerView.loadMoreComplete();
                        } else {
                            recyclerView.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Same flow as requestMyDynamics, but against the event endpoint and eventList.
     */
    private void requestMyEvents() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(++pageIndex));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.myPublishHdList, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<CircleDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleDataBean>>> response) {
                        if (response.body().data != null && response.body().data.size() != 0) {
                            eventList.addAll(response.body().data);
                            eventAdapter.setList(eventList);
                            recyclerView.loadMoreComplete();
                        } else {
                            recyclerView.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Same flow as requestMyDynamics, but against the topic endpoint and topicList.
     */
    private void requestMyTopics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(++pageIndex));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.qzMyPublishHt, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<CircleDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleDataBean>>> response) {
                        if (response.body().data != null && response.body().data.size() != 0) {
                            topicList.addAll(response.body().data);
                            topicAdapter.setList(topicList);
                            recyclerView.loadMoreComplete();
                        } else {
                            recyclerView.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Fetches the page in pageIndex without changing it. It is used for the first load and for
     * refresh, both of which run with pageIndex at 1.
     */
    private void loadDynamics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.myPublishDtList, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<CircleDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleDataBean>>> response) {
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            // Clearing only on page 1 lets a refresh replace the old rows instead
                            // of appending duplicates after them.
                            if (pageIndex == 1) {
                                dynamicList.clear();
                            }
                            dynamicList.addAll(response.body().data);
                            dynamicAdapter.setList( dynamicList);
                        } else {
                            // An empty first page hides the whole list view. An empty later page
                            // leaves the list as it is.
                            if (pageIndex == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // Runs whether or not data arrived, so the refresh spinner always stops
                        // after a reply.
                        recyclerView.setRefreshing(false);
                    }
                });
    }

    /**
     * Event version of loadDynamics, with the same page-1 clear and hide rules.
     */
    private void loadEvents() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.myPublishHdList, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<CircleDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleDataBean>>> response) {
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (pageIndex == 1) {
                                eventList.clear();
                            }
                            eventList.addAll(response.body().data);
                            eventAdapter.setList(eventList);
                        } else {
                            if (pageIndex == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        recyclerView.setRefreshing(false);
                    }
                });
    }


    /**
     * Topic version of loadDynamics, with the same page-1 clear and hide rules.
     */
    private void loadTopics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.qzMyPublishHt, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<CircleDataBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleDataBean>>> response) {
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (pageIndex == 1) {
                                topicList.clear();
                            }
                            topicList.addAll(response.body().data);
                            topicAdapter.setList(topicList);

                        } else {
                            if (pageIndex == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        recyclerView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void addListener() {
        // Refresh resets pageIndex to 1 and resets the footer, so load-more works again after an
        // earlier loadMoreEnd. It then reloads the current kind. Each refresh starts a new thread
        // to do this.
        recyclerView.setOnRefreshListener(() -> new Thread(() -> {
            try {
                pageIndex = 1;
                recyclerView.loadMoreComplete();
                if (fragmentType == 1) {
                    loadDynamics();
                } else if (fragmentType == 2) {
                    loadTopics();
                } else if (fragmentType == 3) {
                    loadEvents();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start());
        recyclerView.setOnLoadMoreListener(() -> {
            // Load-more only proceeds while the footer is idle. loadMoreLoading takes it out of
            // idle until loadMoreComplete or loadMoreEnd, so repeated scroll triggers during a
            // pending request send nothing.
            FooterView footerView = (FooterView) recyclerView.getLoadMoreFooterView();
            if (footerView.isIdle()) {
                recyclerView.loadMoreLoading();
                if (fragmentType == 1) {
                    requestMyDynamics();
                } else if (fragmentType == 2) {
                    requestMyTopics();
                } else if (fragmentType == 3) {
                    requestMyEvents();
                }
            }
        });
        if (fragmentType == 1) {
            // The click position is 2 more than the list index, so position 2 maps to
            // dynamicList.get(0). The same offset is used for topics and events below.
            dynamicAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> startActivity(new Intent(getActivity(), DynamicDetailsActivity.class)
                    .putExtra("id", dynamicList.get(i - 2).getId())
                    .putExtra("userId", dynamicList.get(i - 2).getUserId())));
            // Registers the delete icon as a child click target, so taps on it go to the
            // child-click handler rather than the item click.
            dynamicAdapter.addChildClickViewIds(new int[]{R.id.iv_delete});
            dynamicAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) ->{
            int id = view.getId();
            });


        } else if (fragmentType == 2) {
            topicAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Audit state 1 opens the public topic details with id and title. Any other state
                // opens the user's own topic details and also passes the state.
                if (topicList.get(position - 2).getAuditState() == 1) {
                    startActivity(new Intent(getActivity(), CircleTopicDetailsActivity.class)
                            .putExtra("id", topicList.get(position - 2).getId())
                            .putExtra("name", topicList.get(position - 2).getTitle()));
                } else {
                    startActivity(new Intent(getActivity(), MineTopicDetailsActivity.class)
                            .putExtra("id", topicList.get(position - 2).getId())
                            .putExtra("name", topicList.get(position - 2).getTitle())
                            .putExtra("state", topicList.get(position - 2).getAuditState()));
                }
            });

        } else if (fragmentType == 3) {
            eventAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Audit state 1 opens the public event details with only the id. Any other state
                // opens the user's own event details with id, title and state.
                if (eventList.get(position - 2).getAuditState() == 1) {
                    startActivity(new Intent(getActivity(), EventDetailsActivity.class)
                            .putExtra("id", eventList.get(position - 2).getId()));
                } else {
                    startActivity(new Intent(getActivity(), MineEventDetailsActivity.class)
                            .putExtra("id", eventList.get(position - 2).getId())
                            .putExtra("name", eventList.get(position - 2).getTitle())
                            .putExtra("state", eventList.get(position - 2).getAuditState()));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
