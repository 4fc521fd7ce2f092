// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout), not served: the served material
// TabLayout, which has the calls made on it here (setupWithViewPager).
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
