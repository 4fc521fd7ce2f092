/*
 * Binds DownLiveTwoActivity's recyclerView and ll_recycler from a view hierarchy and clears them
 * again on unbind.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;

public class DownLiveTwoActivity_ViewBinding implements Unbinder {
    public DownLiveTwoActivity target;

    @UiThread
    public DownLiveTwoActivity_ViewBinding(DownLiveTwoActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownLiveTwoActivity_ViewBinding(DownLiveTwoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownLiveTwoActivity target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ll_recycler = null;
    }
}
