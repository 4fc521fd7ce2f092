/*
 * Binds CircleTagMapFragment's single refreshable list by id, throwing when the view is missing or
 * has the wrong type. unbind clears the field again and rejects a second call.
 */
package com.project.circles.map.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;

public class CircleTagMapFragment_ViewBinding implements Unbinder {
    public CircleTagMapFragment target;

    @UiThread
    public CircleTagMapFragment_ViewBinding(CircleTagMapFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleTagMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so any later unbind call fails the check above.
        this.target = null;

        target.recyclerView = null;
    }
}
