/*
 * A fragment pager adapter for icon-only tabs: pages come from a fragment list, and getTabView
 * builds each tab's icon view. getPageTitle returns null, so no text title is shown.
 */
package com.project.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.base.R;

import java.util.ArrayList;
import java.util.List;

public class BaseIconFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public Context context;
    public int[] iconIds;

    /**
     * A null fragment list is replaced with an empty one; iconIds is stored as given and is
     * indexed by tab position.
     */
    public BaseIconFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, int[] iconIds) {
        super(fm);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments = fragments;
        this.iconIds = iconIds;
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

    /**
     * Position 0 always gets the fixed live icon and ignores iconIds[0]; other positions index
     * iconIds directly, so the array needs a slot for every position, including the unused slot 0.
     */
    public View getTabView(int position) {
        // Inflated with a null parent and returned to the caller, who attaches it to the tab.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tab);
        if (position == 0) {
            imageView.setImageResource(R.mipmap.mine_icon_live);
        } else {
            imageView.setImageResource(iconIds[position]);
        }
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //return null不显示标题
        return null;
    }
}
