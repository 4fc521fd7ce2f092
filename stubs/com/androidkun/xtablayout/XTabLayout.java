// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served): a FrameLayout holding a
// material TabLayout, which does the real work; its own Tab and listener types wrap the material ones.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public class XTabLayout extends FrameLayout {
    public static final int MODE_SCROLLABLE = TabLayout.MODE_SCROLLABLE;
    public static final int MODE_FIXED = TabLayout.MODE_FIXED;
    private final TabLayout tabs;
    private final Map<TabLayout.Tab, Tab> wrappers = new HashMap<>();

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout attributes never reach the inner TabLayout, so tab settings from layout XML
        // have no effect here, unlike XTabLayout, which reads them.
        tabs = new TabLayout(context);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Tab wrap(TabLayout.Tab tab) {
        if (tab == null) return null;
        Tab t = wrappers.get(tab);
        if (t == null) {
            t = new Tab(tab);
            wrappers.put(tab, t);
        }
        return t;
    }

    public Tab newTab() {
        return wrap(tabs.newTab());
    }

    public void addTab(Tab tab) {
        tabs.addTab(tab.tab);
    }

    public Tab getTabAt(int index) {
        return wrap(tabs.getTabAt(index));
    }

    public int getTabCount() {
        return tabs.getTabCount();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabs.setupWithViewPager(viewPager);
    }

    public void setTabMode(int mode) {
        tabs.setTabMode(mode);
    }

    public int getSelectedTabPosition() {
        return tabs.getSelectedTabPosition();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener(listener);
    }

    public void addOnTabSelectedListener(final OnTabSelectedListener listener) {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(wrap(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(wrap(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(wrap(tab));
            }
        });
    }

    public static class Tab {
        final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public Tab setCustomView(android.view.View view) {
            tab.setCustomView(view);
            return this;
        }

        public android.view.View getCustomView() {
            return tab.getCustomView();
        }

        public CharSequence getText() {
            return tab.getText();
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public void select() {
            tab.select();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
