/*
 * Binds the fragment's refresh layout, comment list and empty view from the inflated layout by id,
 * failing with an error naming the field if a view is missing or of another type. unbind nulls
 * those three fields and drops the target, so a second call throws IllegalStateException.
 */
package com.project.courses.student.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FileCommentFragment_ViewBinding implements Unbinder {
    public FileCommentFragment target;

    @UiThread
    public FileCommentFragment_ViewBinding(FileCommentFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
             SmartRefreshLayout.class);
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'",
             RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.refreshLayout = null;
        target.rv_comment = null;
        target.empty_view = null;

    }
}
