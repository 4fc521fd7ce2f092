/*
 * Shows a topic's header and its posts, and lets the user join the topic with a new post. initView
 * fills the header from the extras and sets up two CircleTopicDetailsFragment tabs. initData
 * counts a view and observes TopicDetailsVM, whose result replaces topic and redraws the header.
 * onResume requests that result on each resume. topic feeds the join button and getTopic, so its
 * title is the extra until the load arrives.
 */
package com.project.circles.topic.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.circles.R;
import com.project.circles.bean.TopicDetailsBean;
import com.project.circles.model.TopicDetailsVM;
import com.project.circles.topic.fragment.CircleTopicDetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A topic ("话题"): title, description, pictures and counts, its posts in 最热/最新 tabs, and
 * "参与话题" to reply with a post. Extras: "id" topic id, "name" its title (shown until loaded).
 */
@Route(path = "/circles/topic/activity/CircleTopicDetailsActivity")
public class CircleTopicDetailsActivity extends BaseActivity<TopicDetailsVM> {
    /**
     * Tab labels by position: fragment i is built for titles[i - 1], so 1 is 最热 and 2 is 最新.
     */
    private final String[] titles = {"最热", "最新"};
    private int topicId;
    /**
     * Starts as an empty bean, so the join click never calls getTitle on null; it holds the "name"
     * extra until a loaded bean replaces it.
     */
    private TopicDetailsBean topic = new TopicDetailsBean();
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCount;
    private RecyclerView rvGridImg;

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_topic_details;
    }

    @Override
    public void initView() {
        topicId = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        tvTitle = findViewById(R.id.tv_people_name);
        tvContent = findViewById(R.id.tv_content);
        tvCount = findViewById(R.id.tv_count);
        rvGridImg = findViewById(R.id.rv_grid_img);
        // The edit/delete row and the review-state label of the shared layout are hidden on this
        // screen.
        findViewById(R.id.ll_edit_deleted).setVisibility(View.GONE);
        findViewById(R.id.tv_state).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(name)) {
            topic.setTitle(name);
            tvTitle.setText("#" + name);
        }
        setTitleText("话题详情");

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 1; i <= titles.length; i++) fragments.add(new CircleTopicDetailsFragment(i, topicId));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of size - 1, here 1, keeps both tab pages alive while switching.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ((XTabLayout) findViewById(R.id.tab)).setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        // Counts one more view of this topic; onResume shows it.
        loadaddQzDtHtLl(topicId);
        viewModel.getLiveData().observe(this, bean -> {
            refreshUI(true);
            // A null bean keeps the previous header and topic.
            if (bean == null) return;
            topic = bean;
            tvTitle.setText("#" + bean.getTitle());
            tvContent.setText(bean.getDtHtDesc());
            // With viewCnt 12 and commentCnt 3, this reads "12次浏览 · 3篇帖子".
            tvCount.setText(bean.getViewCnt() + "次浏览 · " + bean.getCommentCnt() + "篇帖子");
            // Pictures come as a comma-separated list shown in three columns. Without pictures the
            // grid is hidden, which also clears pictures left over from an earlier load.
            if (!TextUtils.isEmpty(bean.getDtHtPic())) {
                rvGridImg.setVisibility(View.VISIBLE);
                rvGridImg.setLayoutManager(new GridLayoutManager(this, 3));
                rvGridImg.setAdapter(new CircleItemImgAdapter(R.layout.item_circle_childimg, Arrays.asList(bean.getDtHtPic().split(","))));
            } else {
                rvGridImg.setVisibility(View.GONE);
            }
        });
    }

    /** The header loads here, as the post lists do (their onResume): back from a post, the counts are new. */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header is requested again each time this screen comes back
        // to the front.
        viewModel.loadData(topicId, this);
    }

    @Override
    public void initListener() {
        // Opens the post editor with type 2 and the topic's id and title; the title is the "name"
        // extra or the loaded one.
        findViewById(R.id.tv_join_topic).setOnClickListener(v -> ARouter.getInstance()
                .build("/circles/dynamic/activity/NewDynamicReleaseActivity")
                .withInt("type", 2)
                .withInt("topicId", topicId)
                .withString("topicTitle", topic.getTitle())
                .navigation(this));
    }

    /**
     * Returns the current bean itself, not a copy, so changes by a caller show up here.
     */
    public TopicDetailsBean getTopic() {
        return topic;
    }
}
