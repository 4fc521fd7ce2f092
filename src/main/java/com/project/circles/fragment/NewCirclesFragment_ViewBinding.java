/*
 * Wires a NewCirclesFragment's tab strip and view pager from its inflated layout. The constructor
 * looks each view up by id and casts it to the field's type, failing when one is absent, and
 * unbind sets those fields back to null.
 */
package com.project.circles.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.circles.R;

public class NewCirclesFragment_ViewBinding implements Unbinder {
    public NewCirclesFragment target;

    @UiThread
    public NewCirclesFragment_ViewBinding(NewCirclesFragment target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCirclesFragment target = this.target;
        // A second unbind call throws, so each binding can be cleared only once; target is nulled
        // before the fields so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;
    }
}
