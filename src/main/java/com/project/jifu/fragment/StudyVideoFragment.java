/*
 * Hosts a tab bar over a ViewPager with one StudyChildFragment per entry in titles. Each child is
 * created with its title position, 0 or 1. Both are handed to a title adapter, and the tab bar is
 * linked to the pager.
 */
package com.project.jifu.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.jifu.R;

import java.util.ArrayList;

public class StudyVideoFragment extends BaseFragment {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The length of this array sets how many child pages are created, and each index is passed to
     * its child.
     */
    public String[] titles = {"已完成", "未完成"};

    @BindView(R.id.tab)
    public XTabLayout tab;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_video;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void addListener() {

    }

    @Override
    public void initData() {
        initViewModel();
    }

    private void initViewModel() {
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = StudyChildFragment.newInstance(i);
            fragments.add(fragment);
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        BaseTitleFragmentAdapter baseTitleFragmentAdapter = new BaseTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(baseTitleFragmentAdapter);
        tab.setupWithViewPager(viewPager);
        // With two pages the limit is 1, so the page that is not shown stays loaded when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size()-1);
    }
}
