/*
 * Lists the user's live broadcasts one page at a time, with a radio group that switches liveStatus
 * between 1 and 2. Each server page holds groups that carry a createTime and a list of MyLive
 * rows. The success callback flattens them into items, adding a header entry before a group only
 * in mode 1 and skipping a header whose time matches the last group of the previous page. The
 * page, noMoreData and lastCreateTime fields carry paging state between the load-more listener and
 * the callbacks. initView must run before addListener, because the listeners attach to the
 * adapters that initView builds.
 */
package com.project.jifu.fragment.study;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassStartUtil;
import com.project.jifu.R;
import com.project.jifu.adapter.MyLiveAdapter;
import com.project.jifu.bean.MyLive;
import com.project.jifu.bean.MyLiveListBean;
import com.project.jifu.bean.MySectionLiveMoreEntity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyLiveFragment extends BaseFragment {
    @BindView(R.id.recycler_text)
    public RecyclerView recyclerText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public List<String> tabTitles = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> tabAdapter;
    public MyLiveAdapter liveAdapter;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R.id.tv_button)
    public TextView tvButton;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.rg_live)
    public RadioGroup rgLive;
    @BindView(R.id.rb_live)
    public RadioButton rbLive;
    @BindView(R.id.rb_recording)
    public RadioButton rbRecording;

    /**
     * Flattened rows for liveAdapter: header entries built with a time and no MyLive, and item
     * entries that each wrap one MyLive.
     */
    public List<MySectionLiveMoreEntity> items = new ArrayList<>();
    public int page = 1, pageSize = 10;//默认page为1
    public int liveStatus = 1;//默认1是直播，2是回放
    /**
     * noMoreData stops the load-more listener from requesting again; loadMoreEnabled is recomputed
     * by each request and, when true, makes the success callback clear items as it does for page
     * 1.
     */
    public boolean noMoreData = false, loadMoreEnabled = true;
    /**
     * createTime of the last group appended so far, compared with the next page's groups to avoid
     * a repeated header; reset to an empty string whenever items is cleared.
     */
    public String lastCreateTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void initView(View rootView) {
        setLoading(true);
        tabTitles.add("直播");
        tabTitles.add("回放");
        liveAdapter = new MyLiveAdapter(items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(liveAdapter);

        tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_item_text, tabTitles) {
            @Override
            public void setNewInstance(@Nullable List<String> newData) {
                // Any call to setNewInstance is handled by setList instead.
                super.setList((Collection) newData);
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                TextView tvText = helper.getView(R.id.tv_text);
                tvText.setText(item);
                // Same toggle as in a fresh bind: an inactive label becomes activated in
                // color_0F75EF, and an active one reverts to color_333.
                if (!tvText.isActivated()) {
                    tvText.setActivated(true);
                    tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0F75EF));
                } else {
                    tvText.setActivated(false);
                    tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                }
            }
        };
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getContext());
        mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerText.setLayoutManager(mLayoutManager1);
        recyclerText.setAdapter(tabAdapter);
        // The empty view, its tip and the discover-more button start visible; a successful page
        // with rows hides emptyView.
        emptyView.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.mipmap.empty_live);
        tvEmptyTip.setText("暂无直播");
        tvButton.setText("发现更多直播");
        tvButton.setVisibility(View.VISIBLE);
        rgLive.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        page = 1;
        // page has just been reset to 1, so page * pageSize is 10 and the first request asks for
        // one page of 10.
        requestLiveList(page, page * pageSize);
    }

    @Override
    public void addListener() {
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only resets the page counter; no request is made here.
            page = 1;
        });
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            //对直播流的列表
            if (items.get(position).getMyLive() == null) {
                return;
            }
            // The channel id goes through String.valueOf before the emptiness check; the class is
            // entered with that id and the live id as strings.
            if (!TextUtils.isEmpty(String.valueOf(items.get(position).getMyLive().getChannelid()))) {
                new ClassStartUtil().enterClass(getActivity(), String.valueOf(items.get(position).getMyLive().getChannelid()),
                        "0", String.valueOf(items.get(position).getMyLive().getId()), 0, "");

            } else {
                ToastUtils.showShort("直播未开始！");
            }
        });
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_live:
                        liveStatus = 1;
                        break;
                    case R.id.rb_recording:
                        liveStatus = 2;
                        break;
                }
                // Switching mode restarts paging: page 1 makes the success callback clear items
                // and lastCreateTime before it adds the new mode's rows.
                page = 1;
                noMoreData = false;
                requestLiveList(page, pageSize);
            }
        });


        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // ++page moves the field to the next page before the request; the callbacks step
                // it back if that page comes back empty or fails.
                if (!noMoreData) {
                    requestLiveList(++page, pageSize);
                } else {
                    liveAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // Load-more fires on its own when the end of the list is reached, but not while the rows
        // do not fill the screen.
        liveAdapter.getLoadMoreModule().setAutoLoadMore(true);
        liveAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        tvButton.setOnClickListener(view -> {
            // Opens the more-live screen by its ARouter path, sliding in from the bottom.
            ARouter.getInstance().build("/jifu/activity/LiveingMoreActivity")
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
        });
    }

    /**
     * The parameters shadow the page and pageSize fields, so the callbacks use
     * MyLiveFragment.this.page to reach the field; the request sends page, num, userid and the
     * current liveStatus.
     */
    private void requestLiveList(int page, int pageSize) {
        // True only for page 1 with more than 10 rows requested, e.g. (1, 20) gives true and (1,
        // 10) gives false; when true it forces the clearing branch in onSuccess.
        loadMoreEnabled = page == 1 && pageSize > 10;
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(UrlPaths.getMyLiveBroadcast).tag(
                this)).params("page", String.valueOf(page)))
                .params("num", String.valueOf(pageSize)))
                .params("userid", UserPrefs.getUserId()))
                .params("liveBroadcastStatus", liveStatus+""))
                .execute(new JsonCallback<LzyResponse<List<MyLiveListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyLiveListBean>>> response) {
                        setLoading(true);
                        if (response.body() != null) {
                            if (response.body().data != null) {
                                // A first page, or a request flagged by loadMoreEnabled, starts a
                                // fresh list: the paging flags are reset, load-more is re-enabled
                                // and items is cleared before the new groups are added.
                                if (MyLiveFragment.this.page == 1 || loadMoreEnabled) {
                                    noMoreData = false;
                                    lastCreateTime = "";
                                    liveAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                    items.clear();
                                }
                                for (int i = 0; i < response.body().data.size(); i++) {
                                    MySectionLiveMoreEntity liveMoreEntity = new MySectionLiveMoreEntity(true, response.body().data.get(i).getCreateTime(), null);
                                    // A header is added only in mode 1 and only when the group's
                                    // time differs from lastCreateTime, which holds the previous
                                    // page's final group time for the whole loop; e.g. if page 1
                                    // ended with group T and page 2 returns T then U, only U gets
                                    // a header and T's rows continue under the earlier one.
                                    if (!response.body().data.get(i).getCreateTime().equals(lastCreateTime) && liveStatus==1) {
                                        //数据分组不是上面一条记录的了
                                        items.add(liveMoreEntity);
                                    }
                                    // Each MyLive in the group becomes its own row after any
                                    // header.
                                    for (int j = 0; j < response.body().data.get(i).getData().size(); j++) {
                                        MySectionLiveMoreEntity liveMoreEntity1 = new MySectionLiveMoreEntity((MyLive) response.body().data.get(i).getData().get(j));
                                        items.add(liveMoreEntity1);
                                    }
                                    // Recorded only after the last group, so the comparison above
                                    // keeps using the previous page's time throughout this loop.
                                    if (i == response.body().data.size() - 1) {
                                        lastCreateTime = response.body().data.get(i).getCreateTime();
                                    }
                                }
                                if (items.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }

                                // An empty page ends paging: e.g. page 3 returning nothing steps
                                // the counter back to 2 and switches load-more off. The next
                                // branch also ends paging after a first page with fewer than 10
                                // rows, headers included: two groups of three lives give 8 rows.
                                if (response.body().data.size() == 0) {
                                    if (MyLiveFragment.this.page > 1) {
                                        MyLiveFragment.this.page--;
                                    }
                                    //以后 就不加载了
                                    noMoreData = true;
                                    liveAdapter.getLoadMoreModule().setEnableLoadMore(false);
                                } else if (MyLiveFragment.this.page == 1 && items.size() < 10) {
                                    if (MyLiveFragment.this.page > 1) {
                                        MyLiveFragment.this.page--;
                                    }
                                    //以后 就不加载了
                                    noMoreData = true;
                                    liveAdapter.getLoadMoreModule().setEnableLoadMore(false);
                                }
                                // The adapter gets the whole accumulated items list, not just the
                                // new page.
                                liveAdapter.setList(items);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MyLiveListBean>>> response) {
                        // A failed later page steps the counter back so the next load-more retries
                        // that same page, and marks the load-more footer as failed; a failed first
                        // page changes nothing.
                        if (MyLiveFragment.this.page > 1) {
                            MyLiveFragment.this.page--;
                            liveAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}
