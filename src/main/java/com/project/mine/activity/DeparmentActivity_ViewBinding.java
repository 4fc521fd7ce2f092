/*
 * Binds DeparmentActivity's recycler and empty_view fields to the views with those ids and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * Each lookup fails at bind time if its view is missing or has the wrong type.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;

public class DeparmentActivity_ViewBinding implements Unbinder {
    public DeparmentActivity target;

    @UiThread
    public DeparmentActivity_ViewBinding(DeparmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeparmentActivity_ViewBinding(DeparmentActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeparmentActivity target = this.target;
        // Makes a second unbind fail rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before its fields are nulled.
        this.target = null;

        target.recycler = null;
        target.empty_view = null;
    }
}
