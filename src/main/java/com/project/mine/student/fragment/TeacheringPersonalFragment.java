/*
 * Hosts three child pages in a ViewPager under an XTabLayout of icon tabs: a live-course list, the
 * recorded-video list and an info page that shows content. initView reads the arguments, and
 * initData builds the pages, the adapter and each tab's custom icon view in order. A tab listener
 * swaps each tab's icon between a selected and an unselected image by position. The order of
 * fragments, tabIcons and the switch cases must agree.
 */
package com.project.mine.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseIconFragmentAdapter;
import com.project.mine.R;
import com.project.mine.R2;

import java.util.ArrayList;
import java.util.List;

public class TeacheringPersonalFragment extends BaseFragment {

    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    /**
     * Positions 0, 1 and 2 must match tabIcons and the cases in the tab listener.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public BaseIconFragmentAdapter pagerAdapter;

    /**
     * Unselected icon for each position. onTabUnselected restores these same drawables.
     */
    public int[] tabIcons = new int[]{R.drawable.icon_weixing, R.drawable.icon_zhibo, R.drawable.icon_wodeziliao};
    public int speakId;
    public String otherUserId;
    public String content;

    /**
     * The key names must match those read in initView; content is passed on to the info page.
     */
    public static Fragment newInstance(String content, int speakId, String otherUserId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("content", content);
        mBundle.putInt("speakId", speakId);
        mBundle.putString("otheruserId", otherUserId);
        Fragment mFragment = new TeacheringPersonalFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
            speakId = bundle.getInt("speakId");
            otherUserId = bundle.getString("otheruserId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_teachering;
    }

    @Override
    public void initData() {
        initViewModel();
    }

    @Override
    public void addListener() {

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    private void initViewModel() {
        // Appends to fragments without clearing it, so the three pages are added once per call.
        fragments.add(MineTeacherCourseLiveFragment.newInstance(1, speakId));

        fragments.add(TeacherVideoFragment.newInstance(2, speakId, otherUserId));

        fragments.add(MineTeacherInfoFragment.newInstance(3, content));

        pagerAdapter = new BaseIconFragmentAdapter(getActivity(), getChildFragmentManager(),
                fragments, tabIcons);

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom views below must be
        // set after it.
        tab.setupWithViewPager(viewPager);
        tab.setTabMode(XTabLayout.MODE_FIXED);
        // Each tab shows a custom icon view supplied by the adapter
        for (int i = 0; i < tab.getTabCount(); i++) {
            tab.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        // With three pages the limit is 2, which keeps every page alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tabItem) {
                // getCustomView is the view set in the loop above, so iv_tab must exist in the
                // adapter's tab layout.
                ImageView iv_tab = tabItem.getCustomView().findViewById(R.id.iv_tab);
                switch (tabItem.getPosition()) {
                    case 0:
                        iv_tab.setImageResource(R.mipmap.mine_icon_live);
                        // Selecting a tab also moves the pager to the same position.
                        viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        iv_tab.setImageResource(R.mipmap.icon_select_zhibo);
                        viewPager.setCurrentItem(1);
                        break;
                    case 2:
                        iv_tab.setImageResource(R.drawable.icon_select_wodeziliao);
                        viewPager.setCurrentItem(2);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Puts back the unselected icon from tabIcons for that position.
                ImageView iv_tab = tab.getCustomView().findViewById(R.id.iv_tab);
                switch (tab.getPosition()) {
                    case 0:
                        iv_tab.setImageResource(R.drawable.icon_weixing);
                        break;
                    case 1:
                        iv_tab.setImageResource(R.drawable.icon_zhibo);
                        break;
                    case 2:
                        iv_tab.setImageResource(R.drawable.icon_wodeziliao);
                        break;
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }
}
