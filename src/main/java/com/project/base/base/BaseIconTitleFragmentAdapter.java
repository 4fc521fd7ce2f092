/*
 * A fragment pager adapter whose tabs show an icon, a selection marker and a title. Pages come
 * from a fragment list, and the tab visuals come from the iconIds and titles arrays indexed by
 * position. getPageTitle returns null, so the text appears only through the custom view that
 * getTabView builds.
 */
package com.project.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.base.R;

import java.util.ArrayList;
import java.util.List;

public class BaseIconTitleFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public Context context;
    public int[] iconIds;
    public String[] titles;

    /**
     * iconIds and titles are stored by reference and must cover every position that getTabView
     * will be asked for.
     */
    public BaseIconTitleFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, int[] iconIds, String[] titles) {
        super(fm);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments = fragments;
        this.iconIds = iconIds;
        this.context = context;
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

    /**
     * Only sets the starting look and keeps no reference to the views it creates, so later
     * selection changes have to restyle them from outside this class.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_title_icon, null);
        ImageView tvTab = (ImageView) view.findViewById(R.id.iv_tab);
        ImageView ivIsSelect = (ImageView) view.findViewById(R.id.iv_isSelect);
        TextView title = (TextView) view.findViewById(R.id.tv_tab);
        // Position 0 is drawn as the selected tab, with the select marker, a fixed icon and
        // color_fff text; every other position gets the theme-color marker, iconIds[position] and
        // color_66f text.
        if (position == 0) {
            ivIsSelect.setImageResource(R.drawable.icon_tab_select);
            tvTab.setImageResource(R.mipmap.icon_dynamic_select);
            title.setTextColor(context.getResources().getColor(R.color.color_fff));

        } else {
            ivIsSelect.setImageResource(R.color.ThemeColor);
            tvTab.setImageResource(iconIds[position]);
            title.setTextColor(context.getResources().getColor(R.color.color_66f));

        }
        // The title is set for every position, so titles needs an entry at each index, including
        // 0.
        title.setText(titles[position]);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //return null不显示标题
        return null;
    }
}
