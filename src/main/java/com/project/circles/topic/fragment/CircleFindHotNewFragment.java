/*
 * Shows a tab strip over a ViewPager with two child pages, one per entry in titles, and each page
 * is a CircleFindTopicFragment built for the same type. The type arrives through the one-argument
 * constructor and is also put in the arguments. initView restores it from there, so initViewModel,
 * which reads type to build the pages, depends on initView having run first.
 */
package com.project.circles.topic.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.fragment.CircleFindTopicFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleFindHotNewFragment extends BaseFragment {

    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    public String[] titles = new String[]{"最热", "最新"};
    public int type;


    public CircleFindHotNewFragment() {
    }

    public CircleFindHotNewFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }


    @Override
    public void addListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_find;
    }

    @Override
    public void initView(View view) {
        // Falls back to the current field value when the key is missing, and with no arguments at
        // all the field keeps its default of 0.
        if (getArguments() != null) type = getArguments().getInt("type", type);

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {
        initViewModel();
    }

    private void initViewModel() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Pages get ordinals starting at 1, so the first title maps to 1 and the second to 2.
            fragments.add(new CircleFindTopicFragment(type, i + 1));
        }
        BaseTitleFragmentAdapter pagerAdapter = new BaseTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewPager);
        // With two pages this is 1, which keeps the page beside the visible one alive instead of
        // recreating it on each swipe.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }
}
