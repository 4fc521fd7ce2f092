/*
 * Builds a three-page screen. The pager holds a dynamic list, a topic list and an event list,
 * created with the numbers 1, 2 and 3, and each tab gets a custom icon-and-title view. initData
 * runs the whole setup, so the tab and pager fields must already be bound when it is called. A tab
 * listener swaps each tab's icon, indicator image and text color on select and unselect, and moves
 * the pager to the matching page. Tapping the action bar opens the search screen with a
 * shared-element transition on the search icon, and onCreateView tints the status bar before the
 * base class inflates the layout.
 */
package com.project.circles.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.BarUtils;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseIconTitleFragmentAdapter;
import com.project.base.utils.AnimalUtil;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.activity.CircleSearchActivity;
import com.project.circles.dynamic.fragment.DynamicFragment;
import com.project.circles.event.fragment.CircleEventFragment;
import com.project.circles.topic.fragment.TopicFragment;

import java.util.ArrayList;
import java.util.List;

public class CirclesFragment extends BaseFragment {

    @BindView(R2.id.img_bar_search)
    ImageView imgBarSearch;
    @BindView(R2.id.ll_actionbar)
    LinearLayout llActionbar;
    @BindView(R2.id.tab_high)
    XTabLayout tab;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled once by initViewModel. The order of the add calls fixes each page's index, and the
     * listener's switch cases 0, 1 and 2 depend on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BaseIconTitleFragmentAdapter pagerAdapter;
    /**
     * Unselected icons for the three tabs, index-aligned with fragments and tabTitles. The adapter
     * builds each tab's custom view from these arrays, while the selected icons are only set in
     * the tab listener.
     */
    private int[] tabIcons = new int[]{R.mipmap.icon_dynamic_unselect, R.mipmap.icon_topic_unselect, R.mipmap.icon_huodong_unselect};
    private String[] tabTitles = new String[]{"动态", "话题", "活动"};

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment;
    }

    @Override
    public void initData() {
        initViewModel();
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Called only from initData. Each page fragment is created here, so calling this a second time
     * would append three more pages to fragments.
     */
    private void initViewModel() {
        fragments.add( DynamicFragment.newInstance(1));
        fragments.add(TopicFragment.newInstance(2));
        fragments.add(CircleEventFragment.newInstance(3));
        // Passes the same icon and title arrays that later supply the custom tab views, so all
        // three arrays and the fragments list must stay the same length.
        pagerAdapter = new BaseIconTitleFragmentAdapter(getActivity(), getChildFragmentManager(), fragments, tabIcons, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, so the loop below walks three tabs. It then replaces
        // each default tab look with the adapter's icon-and-title view.
        tab.setupWithViewPager(viewPager);
        for (int i = 0; i < tab.getTabCount(); i++) {
            XTabLayout.Tab tab1 = tab.getTabAt(i);
            tab1.setCustomView(pagerAdapter.getTabView(i));
        }
        // With three pages the limit is 2, so every page is kept alive whichever page is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setCurrentItem(0);
        tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each custom view must contain iv_tab, iv_isSelect and tv_tab. getCustomView is
                // set for every tab by the loop above, which runs before this listener is
                // attached.
                ImageView img = tab.getCustomView().findViewById(R.id.iv_tab);
                final ImageView is_select = tab.getCustomView().findViewById(R.id.iv_isSelect);
                TextView txt = tab.getCustomView().findViewById(R.id.tv_tab);
                // Positions follow the order fragments were added: 0 is the dynamic page, 1 the
                // topic page and 2 the event page. Setting the pager item here keeps the page in
                // step with a tapped tab.
                switch (tab.getPosition()) {
                    case 0:
                        img.setImageResource(R.mipmap.icon_dynamic_select);
                        is_select.setImageResource(R.drawable.icon_tab_select);
                        txt.setTextColor(CirclesFragment.this.getResources().getColor(R.color.color_fff));
                        viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        img.setImageResource(R.mipmap.icon_topic_select);
                        is_select.setImageResource(R.drawable.icon_tab_select);
                        txt.setTextColor(CirclesFragment.this.getResources().getColor(R.color.color_fff));
                        viewPager.setCurrentItem(1);
                        break;
                    case 2:
                        img.setImageResource(R.mipmap.icon_huodong_select);
                        is_select.setImageResource(R.drawable.icon_tab_select);
                        txt.setTextColor(CirclesFragment.this.getResources().getColor(R.color.color_fff));
                        viewPager.setCurrentItem(2);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Reverses the selected look. The indicator image is filled with the theme color
                // resource, and the icon returns to its unselected drawable.
                ImageView img = tab.getCustomView().findViewById(R.id.iv_tab);
                TextView txt = tab.getCustomView().findViewById(R.id.tv_tab);
                ImageView is_select = tab.getCustomView().findViewById(R.id.iv_isSelect);
                switch (tab.getPosition()) {
                    case 0:
                        is_select.setImageResource(R.color.ThemeColor);
                        img.setImageResource(R.mipmap.icon_dynamic_unselect);
                        txt.setTextColor(CirclesFragment.this.getResources().getColor(R.color.color_66f));
                        break;
                    case 1:
                        is_select.setImageResource(R.color.ThemeColor);
                        img.setImageResource(R.mipmap.icon_topic_unselect);
                        txt.setTextColor(CirclesFragment.this.getResources().getColor(R.color.color_66f));
                        break;
                    case 2:
                        is_select.setImageResource(R.color.ThemeColor);
                        img.setImageResource(R.mipmap.icon_huodong_unselect);
                        txt.setTextColor(CirclesFragment.this.getResources().getColor(R.color.color_66f));
                        break;
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setStatusBarColor and Context.getColor are used only on API 23 and above. Lower versions
        // keep whatever status bar color they already had.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().setStatusBarColor(getActivity().getColor(R.color.ThemeColor));
        }
        // Light mode draws dark status bar icons so they stay visible over the theme color.
        BarUtils.setStatusBarLightMode(getActivity(), true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {

    }

    /**
     * The whole action bar is the tap target. The search icon is handed over as the shared element
     * named "search_name", which the search screen must use for the transition to match.
     */
    @OnClick(R2.id.ll_actionbar)
    public void onClick() {
        AnimalUtil.startActivityWithSharedElement(getActivity(), imgBarSearch, "search_name", CircleSearchActivity.class);
    }
}
