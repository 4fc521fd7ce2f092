/*
 * Shows two tabs of in-progress courses, one page for recorded courses and one for live courses,
 * in a ViewPager linked to a tab strip. initData builds the fragments once, and the adapter takes
 * its page titles from tabTitles.
 */
package com.project.jifu.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.jifu.R;
import com.project.jifu.fragment.StudyLiveFragment;
import com.project.jifu.fragment.StudyVideoFragment;

import java.util.ArrayList;

/**
 * 在学课程
 */
public class StudyingCourseActivity extends BaseActivity {

    @BindView(R.id.tab)
    public XTabLayout tab;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order must match the fragments added in initViewPager: index 0 is the video fragment, index
     * 1 the live fragment.
     */
    public String[] tabTitles = new String[]{"录播课程", "直播课程"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_studying_course;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("在学课程");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initViewPager();
    }

    /**
     * viewpager设置
     */
    private void initViewPager() {
        fragments.add(new StudyVideoFragment());
        fragments.add(new StudyLiveFragment());

        // setupWithViewPager comes after setAdapter so the tab strip can read the adapter's
        // titles.
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // With two fragments the limit is 2 - 1 = 1, which keeps the other page created while
        // either tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }
}
