/*
 * A linear layout manager, vertical with the one-argument constructor, whose vertical scrolling
 * can be turned off at runtime through scrollEnabled.
 */
package com.project.base.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomGridLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    public CustomGridLayoutManager(Context context) {
        super(context);
    }

    /**
     * Both the flag and the parent must allow it, so a horizontal manager still reports false.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return scrollEnabled && super.canScrollVertically();
    }
}
