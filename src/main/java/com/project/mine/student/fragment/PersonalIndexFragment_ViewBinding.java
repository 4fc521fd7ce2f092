/*
 * Copies four views from the inflated layout into the fragment's annotated fields by resource id,
 * and clears them again on unbind. unbind may run only once: a second call throws, because target
 * is set to null the first time.
 */
package com.project.mine.student.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;

public class PersonalIndexFragment_ViewBinding implements Unbinder {
    private PersonalIndexFragment target;

    @UiThread
    public PersonalIndexFragment_ViewBinding(PersonalIndexFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, so all
        // four views must exist in the layout.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalIndexFragment target = this.target;
        // The stored target is null after the first unbind, so a repeated call is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null keeps the fragment from holding on to views once they are
        // gone.
        target.swipeLayout = null;
        target.recyclerView = null;
        target.ivEmpty = null;
        target.tvEmptyTip = null;
    }
}
