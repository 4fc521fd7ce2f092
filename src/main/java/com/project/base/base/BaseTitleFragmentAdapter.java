/*
 * A fragment pager adapter that pairs a fragment list with a title array. getItem and getPageTitle
 * use the same position in each.
 */
package com.project.base.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseTitleFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public String[] titles;

    /**
     * Leaves titles null, so the array must be set before titles are requested.
     */
    public BaseTitleFragmentAdapter(FragmentManager fm) {
        this(fm, null, null);
    }

    /**
     * A null fragment list becomes an empty one; titles is stored as given, including null.
     */
    public BaseTitleFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments = fragments;
        this.titles = titles;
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
        // titles must be at least as long as the fragment list, or this index goes out of range.
        return titles[position];
    }
}
