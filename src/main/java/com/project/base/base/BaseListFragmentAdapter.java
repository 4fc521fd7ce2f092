/*
 * A fragment pager adapter whose tab titles come from NameIdBean names. Pages come from a fragment
 * list that add appends to, and getPageTitle reads nameIds at the same position.
 */
package com.project.base.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.base.bean.NameIdBean;

import java.util.ArrayList;
import java.util.List;

public class BaseListFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<NameIdBean> nameIds;

    /**
     * Leaves nameIds null, so it must be set before the pager asks for a title or getPageTitle
     * fails.
     */
    public BaseListFragmentAdapter(FragmentManager fm) {
        this(fm, null, null);
    }

    /**
     * A null fragment list becomes an empty one, but a null nameIds is kept as it is.
     */
    public BaseListFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<NameIdBean> nameIds) {
        super(fm);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments = fragments;
        this.nameIds = nameIds;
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
        // nameIds needs an entry for every fragment position, or this lookup throws.
        return nameIds.get(position).getName();
    }
}
