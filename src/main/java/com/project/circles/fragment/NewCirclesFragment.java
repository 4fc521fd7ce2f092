/*
 * Two-page screen with titled tabs. The first page is a dynamic list created with type 1, the
 * second a CircleDynamicFragment created with type 3. initData builds the pager once the tab and
 * pager fields are bound, and titles map to pages by index. initViewModel re-runs initData on
 * every child page, which only works because each entry in fragments is a BaseFragment.
 */
package com.project.circles.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.dynamic.fragment.DynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class NewCirclesFragment extends BaseFragment {

    @BindView(R2.id.tab)
    XTabLayout tab;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"广场", "关注"};

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_new;
    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public void initView(View view) {
    }

    private void initViewPager() {
        fragments.add(DynamicFragment.newInstance(1));
        fragments.add(new CircleDynamicFragment(3));
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // With two pages the limit is 1, so both pages stay alive.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
    }

    /**
     * Calls each child page's initData again. Before initViewPager has run, fragments is empty and
     * this does nothing.
     */
    public void initViewModel() {

        for (Fragment fragment : fragments) {
            ((BaseFragment) fragment).initData();
        }
    }
}
