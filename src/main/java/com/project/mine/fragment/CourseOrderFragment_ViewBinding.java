/*
 * Binds and releases the views that CourseOrderFragment uses, following ButterKnife's Unbinder
 * contract. The constructor looks up each view in source by id and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when a view is absent or of the wrong type and quotes the
 * field name in its message. unbind clears all five bound fields and the target reference, so it
 * may run only once, and a second call throws IllegalStateException.
 */
package com.project.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseOrderFragment_ViewBinding implements Unbinder {
    public CourseOrderFragment target;

    @UiThread
    public CourseOrderFragment_ViewBinding(CourseOrderFragment target, View source) {
        this.target = target;

        this.target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        this.target.rlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlvOrder'", RecyclerView.class);
        this.target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
        this.target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        this.target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling the field lets the views be cleared through the
        // copy, while any later call sees null and throws.
        CourseOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rlvOrder = null;
        target.empty_view = null;
        target.ivEmpty = null;
        target.tvEmptyTip = null;
    }
}
