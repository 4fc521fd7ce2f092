/*
 * Hosts a screen with a horizontal strip of recommended topics above a tabbed pager of two
 * CircleDynamicFragment pages. initView reads the type argument, builds the topic adapter over the
 * shared topics list and creates the tabs. initData then requests the recommended topics and
 * refills that list on success. addListener hooks item clicks on the same adapter, so it needs
 * initView to have run first. The release button and the all-topics label open other screens
 * through ARouter route paths, and a tapped topic opens its detail screen by id.
 */
package com.project.circles.dynamic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.GlideUtils;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.bean.JXTopicBean;
import com.project.circles.fragment.CircleDynamicFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance and initView for the type value.
     */
    private static final java.lang.String TYPE = "type";
    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.iv_release)
    public ImageView iv_release;
    @BindView(R2.id.tv_all_topic)
    public TextView tvAllTopic;
    @BindView(R2.id.rlv_topic)
    public RecyclerView rlvTopic;
    /**
     * Set from the arguments in initView; stays 0 when no arguments were supplied.
     */
    public int type;
    public BaseQuickAdapter<JXTopicBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter at construction and refilled in place by the topic
     * request.
     */
    public List<JXTopicBean> topics = new ArrayList<>();
    public String[]    titles         = {"最热", "最新"};
    /**
     * Reassigned on each loop pass in setupTabs, so it ends up holding only the last page created.
     */
    public CircleDynamicFragment circleFragment;

    /**
     * Stores type in the arguments bundle, so the value survives when the system recreates the
     * fragment from its saved arguments.
     */
    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        Fragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments type keeps its default of 0; with arguments but no such key, getInt
        // also returns 0.
        if (bundle != null) {
            type = bundle.getInt(TYPE);
        }
        adapter = new BaseQuickAdapter<JXTopicBean, BaseViewHolder>(R.layout.circle_item_topic_jx, topics) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, JXTopicBean item) {
                // Only the recommendation image is drawn for each item; no other field of the bean
                // is shown in the row.
                GlideUtils.getInstance().loadTransformedImage(getContext(), item.getRecommendImg(), helper.getView(R.id.iv_topic), 4, R.color.color_f7);
            }
        };
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvTopic.setLayoutManager(llm);
        rlvTopic.setAdapter(adapter);
        setupTabs();
    }

    @Override
    public void initData() {
        initViewModel();
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();

        // one page per title, query types start at 1
        for (int i = 1; i <= titles.length; i++) {
            // With two titles this creates pages with types 1 and 2, matching tab positions 0 and
            // 1.
            circleFragment = new CircleDynamicFragment(i);
            fragments.add(circleFragment);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        BaseTitleFragmentAdapter fragmentAdapter = new BaseTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);


        // Called after the pager has its adapter, so the tab layout can build its tabs from the
        // adapter's pages.
        tab.setupWithViewPager(viewPager);

        // With two pages the limit is 1, which keeps the other page alive while one is shown
        // instead of rebuilding it on each tab switch.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_header_dynamic;
    }

    /**
     * Opens the release screen with type 1 and isEdit 0, sliding it in from the bottom.
     */
    @OnClick({R2.id.iv_release})
    public void onClick() {
        //发布
      ARouter.getInstance()
        .build("/circles/dynamic/activity/NewDynamicReleaseActivity")
        .withInt("type", 1)
        .withInt("isEdit",0)
        .withTransition(R.anim.push_bottom_in, R.anim.slide_out_from_top)
        .navigation(getContext());
    }

    private void initViewModel() {
        // Sends cnt=6 as a parameter; the request is tagged with this fragment so OkGo can cancel
        // it by that tag.
        OkGo.<LzyResponse<List<JXTopicBean>>>get(UrlPaths.getRecommendHt)
          .tag(this)
          .params("cnt","6")
          .execute(new JsonCallback<LzyResponse<List<JXTopicBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<JXTopicBean>>> response) {
                // A null data payload leaves the current topics untouched; otherwise the list is
                // replaced in place and handed back to the adapter.
                if (response.body().data != null) {
                    topics.clear();
                    topics.addAll(response.body().data);
                    adapter.setList(topics);
                }
            }
        });
    }

    @OnClick({R2.id.tv_all_topic, R2.id.rlv_topic})
    public void onViewClicked(View view) {
        // Only the all-topics label navigates from here.
        if (view.getId() == R.id.tv_all_topic) {
            ARouter.getInstance().build("/circles/topic/activity/AllTopicsActivity").withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
        } else if (view.getId() == R.id.rlv_topic) {
        }

    }

    @Override
    public void addListener() {
        // adapter is created in initView, so this must run after it or it throws
        // NullPointerException.
        adapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
            //查看详情
            ARouter.getInstance()
              .build("/circles/topic/activity/CircleTopicDetailsActivity")
              .withInt("id",adapter.getData().get(i).getId())
              .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
              .navigation();
          }
        });

    }
}
