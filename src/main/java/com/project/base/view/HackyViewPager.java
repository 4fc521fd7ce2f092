/*
 * A ViewPager whose swiping can be locked. While locked, it neither intercepts nor handles
 * touches, so child views still receive them. An IllegalArgumentException thrown by the parent's
 * interception is reported as not intercepted.
 */
package com.project.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可锁定的 ViewPager，拦截事件时忽略抛出的 IllegalArgumentException
 */
public class HackyViewPager extends ViewPager {

    public boolean locked;

    public HackyViewPager(Context context) {
        super(context);
        locked = false;
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        locked = false;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void toggleLocked() {
        locked = !locked;
    }

    /**
     * 未锁定时交给 ViewPager 拦截事件，锁定时不拦截
     *
     * @see ViewPager
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                // Returning false after the exception lets the child keep the gesture instead of
                // the touch dispatch failing.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // locked short-circuits before super, so ViewPager never sees the event and no page drag
        // starts.
        return !locked && super.onTouchEvent(ev);
    }

}
