/*
 * A fragment pager adapter whose custom tabs show a title with a numeric badge. getTabView
 * inflates the tab layout, sets the title from titles, and attaches a QBadgeView to the tab's
 * inner layout with the given count. The view fields are overwritten on each call, so they always
 * refer to the most recently built tab.
 */
package com.project.base.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.base.R;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class BaseTitleLayoutFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public String[] titles;
    public Context context;
    /**
     * Replaced by every getTabView call, so it only refers to the badge of the last tab built.
     */
    public QBadgeView badgeView;//圆点View
    public View tabView;
    public LinearLayout tabLayout;
    public TextView titleView;


    public BaseTitleLayoutFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }

    public boolean isFragmentsNull() {
        return fragments == null;
    }

    public void add(Fragment fragment) {
        if (isFragmentsNull()) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return isFragmentsNull() ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return isFragmentsNull() ? null : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Each call creates a new badge bound to the new tab layout; the offset, text size and padding
     * values are passed in dp, as the true flags select.
     */
    public View getTabView(int position, int count) {
        tabView = LayoutInflater.from(context).inflate(R.layout.tab_item_title, null);
        titleView = tabView.findViewById(R.id.tv_tab);
        tabLayout = tabView.findViewById(R.id.ll_tab);
        titleView.setText(titles[position]);
        // 显示Tab的红点指示, 设置数量
        badgeView = new QBadgeView(context);
        badgeView.bindTarget(tabLayout);
        badgeView.setBadgeGravity(Gravity.START | Gravity.TOP);
        badgeView.setGravityOffset(52, 0, true);
        badgeView.setBadgeTextSize(8, true);
        badgeView.setBadgePadding(6, true);
        // Counts above 99 are capped as text, so 150 shows "99+" while 12 is shown as the number
        // 12.
        if (count > 99) {
            badgeView.setBadgeText("99+");
        } else {
            badgeView.setBadgeNumber(count);
        }
        return tabView;
    }
}
