/*
 * Backs a ViewPager with a mutable fragment list: getCount and getItem read the list directly, and
 * add appends to it.
 */
package com.project.base.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public BaseFragmentAdapter(FragmentManager fm) {
        this(fm, null);
    }

    /**
     * A null list becomes an empty ArrayList; otherwise the caller's list is stored by reference,
     * so changes the caller makes to it show in the pager.
     */
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments = fragments;
    }

    public boolean isFragmentsNull() {
        return fragments == null;
    }

    /**
     * As with any FragmentPagerAdapter, the pager only sees a new page after notifyDataSetChanged
     * is called.
     */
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
}
