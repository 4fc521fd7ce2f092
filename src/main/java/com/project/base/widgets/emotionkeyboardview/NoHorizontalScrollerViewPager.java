/*
 * Keeps a ViewPager from reacting to touch. It never intercepts its children's touches and never
 * handles its own, so only code changes the page, while the views inside a page still receive
 * touches.
 */
package com.project.base.widgets.emotionkeyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that the user cannot swipe: pages change only from code. */
public class NoHorizontalScrollerViewPager extends ViewPager {
    public NoHorizontalScrollerViewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
