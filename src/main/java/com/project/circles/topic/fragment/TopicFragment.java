/*
 * Hosts a two-page pager of CircleTopicFragment instances under a tab strip, plus three buttons
 * that open the attention, find and release activities. initViewModel builds the pages and records
 * them in topicFragments in page order. The page-change listener relies on that order to call
 * loadTopics on whichever page becomes selected.
 */
package com.project.circles.topic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.fragment.CircleTopicFragment;
import com.project.circles.topic.activity.CircleAttentionTopic;
import com.project.circles.topic.activity.CircleFindActivity;
import com.project.circles.topic.activity.CircleReleaseTopicActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment {

    @BindView(R2.id.tv_attention)
    public TextView tvAttention;
    @BindView(R2.id.tv_find_topic)
    public TextView tvFindTopic;
    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.iv_release)
    public ImageView ivRelease;

    public String[] titles = new String[]{"最热", "最新"};

    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addListener() {
        // Page indexes match topicFragments because initViewModel adds to it in the same order as
        // the adapter's pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reloads the page that was just selected.
                topicFragments.get(i).loadTopics();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_topic;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {
        initViewModel();
    }

    /**
     * Ends up holding the last page built, which is the second one.
     */
    public CircleTopicFragment topicFragment;

    /**
     * Kept parallel to the adapter's fragment list and typed as CircleTopicFragment, so loadTopics
     * can be called on a page by its index.
     */
    private List<CircleTopicFragment> topicFragments = new ArrayList<>();

    private void initViewModel() {
        List<Fragment> fragments = new ArrayList<>();
        // Cleared first so that a repeat call does not leave old pages ahead of the new ones and
        // shift the indexes.
        topicFragments.clear();
        for (int i = 0; i < titles.length; i++) {
            // Pages get 1 and 2 from their index.
            topicFragment = new CircleTopicFragment(i + 1);
            fragments.add(topicFragment);
            topicFragments.add(topicFragment);
        }
        BaseTitleFragmentAdapter pagerAdapter = new BaseTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @OnClick({R2.id.tv_attention, R2.id.tv_find_topic, R2.id.iv_release})
    public void onClick(View view) {
        // Each of the three bound views opens its own activity, and any other id does nothing.
        int id = view.getId();
        if (id == R.id.tv_attention) {
            startActivity(new Intent(getActivity(), CircleAttentionTopic.class));
        } else if (id == R.id.tv_find_topic) {
            startActivity(new Intent(getActivity(), CircleFindActivity.class));
        } else if (id == R.id.iv_release) {
            startActivity(new Intent(getActivity(), CircleReleaseTopicActivity.class));
        }
    }
}
