/*
 * Binds CircleMapFragment's refreshable course list and its tag RecyclerView by id. The
 * constructor fails when either view is missing or has the wrong type, and unbind sets both fields
 * back to null.
 */
package com.project.circles.map.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;

public class CircleMapFragment_ViewBinding implements Unbinder {
    public CircleMapFragment target;

    @UiThread
    public CircleMapFragment_ViewBinding(CircleMapFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleMapFragment target = this.target;
        // Throws on a second unbind; the target reference is dropped before its fields are
        // cleared, so only the first call gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rv_tag = null;
    }
}
