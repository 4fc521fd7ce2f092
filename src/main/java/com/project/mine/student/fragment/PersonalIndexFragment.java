/*
 * Shows one user's posts as a paged list that comes from the server, with pull-to-refresh,
 * automatic load-more, navigation when an item is tapped and a more-menu for reporting, editing or
 * deleting. Every fetch goes through requestDynamicList, and its asynchronous result lands in
 * handleListResult, which merges the rows into the shared dataList and hands that list to the
 * adapter. The fields page and clearOnLoad decide whether a result replaces or extends the list.
 * onResume reloads every page shown so far in one request, and both delete calls reuse that reload
 * after they succeed.
 */
package com.project.mine.student.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.project.base.adapter.CircleDynamicAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.DynamicDataItem;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.mine.R;
import com.project.mine.R2;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PersonalIndexFragment extends BaseFragment {
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    TextView tvEmptyTip;
    private List<DynamicDataItem> dataList = new ArrayList<>();
    private CircleDynamicAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    private int type;
    private String seeUserId;
    private boolean clearOnLoad = true;

    public PersonalIndexFragment(int type, String userId) {
        this.type = type;
        this.seeUserId = userId;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("seeUserId", seeUserId);
        setArguments(args);
    }

    /**
     * The no-argument constructor lets the system recreate the fragment; type and seeUserId are
     * then restored from the arguments in initView.
     */
    public PersonalIndexFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_personal_index;
    }

    @Override
    public void initView(View view) {
        // Stored arguments take precedence, and the values set by the constructor are the fallback
        // when a key is absent.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
            seeUserId = getArguments().getString("seeUserId", seeUserId);
        }
        ivEmpty.setImageResource(R.mipmap.empty_currency);
        if (type == 3) {
            tvEmptyTip.setText("暂无内容");
        } else {
            tvEmptyTip.setText("暂无内容");
        }
        //设置下拉刷新的图标的颜色
        swipeLayout.setColorSchemeColors(Color.rgb(0x0f, 0x75, 0xef));
        // The adapter starts with no data; rows arrive later through setList in handleListResult.
        adapter = new CircleDynamicAdapter(null, 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from the first page, so handleListResult clears
                // the old rows before adding the new ones.
                page = 1;
                initViewModel();
                // This runs right after the asynchronous request is sent, so load-more stays off
                // until handleListResult turns it back on when the response arrives.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }

        });
        // Load-more moves to the next page before fetching; if that page comes back empty,
        // handleListResult undoes the increment.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            initViewModel();
        });

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Only the views registered here trigger onItemChildClick below.
        adapter.addChildClickViewIds(R.id.iv_more, R.id.ll_header, R.id.ll_topic);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items of type 2 open the details screen with their own id, and every other type
                // uses getDtHtId as the id.
                if (dataList.get(position).getType() == 2) {
                    ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id", dataList.get(position).getId()).withInt("userId", dataList.get(position).getUserId())
                            .withInt("type", dataList.get(position).getType()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                } else {
                    ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id", dataList.get(position).getDtHtId()).withInt("userId", dataList.get(position).getUserId())
                            .withInt("type", dataList.get(position).getType()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }

            }

        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_more) {
                    // The ids are compared as strings, so a post by someone else gets only the
                    // report dialog.
                    if (!TextUtils.equals(UserPrefs.getUserId(), String.valueOf(dataList.get(position).getUserId()))) {
                        AlertDialogUtils.showThreeChoiceDialog(getActivity(), "", "举报", () -> {}, dataList.get(position).getType() == 2 ? "3" : "2", String.valueOf(dataList.get(position).getDtHtId()), dataList.get(position).getType() == 2 ? dataList.get(position).getId() + "" : "", String.valueOf(dataList.get(position).getUserId()));
                    } else {
                        // On the owner's own post, the edit and delete dialog opens only when the
                        // post's user id is positive.
                        if (dataList.get(position).getUserId() <= 0) {
                            ToastUtils.showShort("动态用户id为空");
                            return;
                        }
                        AlertDialogUtils.showThreeChoiceDialog(getActivity(), "编辑", "删除", new AlertDialogUtils.SecondaryClickCallback() {
                            @Override
                            public void onConfirm() {
                                // Editing follows the same split by type: type 2 passes its own id
                                // plus topic id and title, and other types pass getDtHtId as the
                                // id.
                                if (dataList.get(position).getType() == 2) {
                                    ARouter.getInstance().build("/circles/dynamic/activity/NewDynamicReleaseActivity").withInt("type", 2).withInt("isEdit", 1)
                                            .withInt("id", dataList.get(position).getId()).withInt("topicId", dataList.get(position).getDtHtId())
                                            .withString("topicTitle", dataList.get(position).getTitle()).withTransition(R.anim.push_bottom_in, R.anim.slide_out_from_top)
                                            .navigation(getActivity());
                                } else {
                                    ARouter.getInstance().build("/circles/dynamic/activity/NewDynamicReleaseActivity").withInt("type", 1).withInt("isEdit", 1)
                                            .withInt("id", dataList.get(position).getDtHtId())
                                            .withTransition(R.anim.push_bottom_in, R.anim.slide_out_from_top)
                                            .navigation(getActivity());
                                }

                            }

                            @Override
                            public void onSecondaryClick() {
                                // Type 2 items are deleted through the comment endpoint by their
                                // own id, and other items through deleteDynamicById by getDtHtId.
                                if (dataList.get(position).getType() == 2) {
                                    deleteDynamicComment(dataList.get(position).getId() + "");
                                } else {
                                    deleteDynamicById(dataList.get(position).getDtHtId());
                                }
                            }
                        }, type == 2 ? "3" : "2", String.valueOf(dataList.get(position).getDtHtId()), String.valueOf(dataList.get(position).getId()), String.valueOf(dataList.get(position).getUserId()));
                    }
                } else if (view.getId() == R.id.ll_header) {

                } else if (view.getId() == R.id.ll_topic) {
                    // Tapping the topic area opens the topic details screen for the item's
                    // getDtHtId.
                    ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity").withInt("id", dataList.get(position).getDtHtId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Fetches the current page with the normal page size; both refresh and load-more use it.
     */
    public void initViewModel() {
        requestDynamicList(page, pageSize, seeUserId);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches everything shown so far as a single first page, so returning to the screen
        // refreshes all loaded rows without changing page. For example, after three loads page is
        // 3 and the request asks for page 1 with num 30.
        requestDynamicList(1, page * pageSize, seeUserId);
    }

    private void requestDynamicList(int page, int num, String seeUserId) {
        // A full reload is marked only when more than one page's worth is requested from page 1. A
        // call with (1, 30) sets clearOnLoad to true, while (1, 10) or (2, 10) set it to false;
        // for (1, 10), the check page == 1 in handleListResult still clears the list.
        clearOnLoad = page == 1 && num > 10;
        // The request carries both the logged-in user's id and seeUserId, the user whose posts are
        // shown; tag(this) groups the request under this fragment.
        GetRequest getRequest = OkGo.get(UrlPaths.getUserDtInfo)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("page", page)
                .params("num", num)
                .params("seeUserId", seeUserId);
        getRequest.execute(new JsonCallback<LzyResponse<List<DynamicDataItem>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<DynamicDataItem>>> response) {
                // data can be null here, and handleListResult treats null the same as an empty
                // list.
                List<DynamicDataItem> data = response.body().data;
                handleListResult(data);
            }
        });

    }

    /**
     * Both checks page == 1 || clearOnLoad read the fields, not the arguments of the request, so
     * they use whatever values the fields hold when the response arrives.
     */
    private void handleListResult(List<DynamicDataItem> data) {
        setLoading(true);
        swipeLayout.setRefreshing(false);
        // Turns load-more back on, since a pull-to-refresh turned it off.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (data != null && data.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A first page or a full reload replaces the list; any later page is appended to the
            // rows already shown.
            if (page == 1 || clearOnLoad) {
                dataList.clear();
            }
            dataList.addAll(data);
            adapter.setList(dataList);
            // Tells the load-more footer that this page has finished, so scrolling can ask for the
            // next one.
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // An empty result on a later page undoes the page++ from the load-more listener, so
            // the next load-more asks for the same page again. Only an empty first page or full
            // reload clears and hides the list.
            if (page == 1 || clearOnLoad) {
                dataList.clear();
                adapter.setList(dataList);
                recyclerView.setVisibility(View.GONE);
            } else {
                page--;
            }
            // Marks the end of the data, so the footer shows no more pages.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void deleteDynamicComment(String id) {
        // Sends the comment id as a form parameter, unlike deleteDynamicById, which posts a JSON
        // body.
        PostRequest request = OkGo.post(UrlPaths.deleteDtComment)
                .params("dtCommentId", id);
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("删除成功");
                // After a successful delete, the whole list is reloaded from page 1 through the
                // reload that onResume performs.
                PersonalIndexFragment.this.onResume();
            }
        });
    }

    /**
     * Posts a JSON body such as {"id":"42"}, with the id converted to a string first.
     */
    private void deleteDynamicById(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteHt, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("删除成功");
                PersonalIndexFragment.this.onResume();
            }
        });
    }

}
