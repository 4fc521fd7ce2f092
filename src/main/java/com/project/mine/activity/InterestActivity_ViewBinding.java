/*
 * Binds the tag cloud, the label container and the empty view of InterestActivity by id, and nulls
 * those three fields in unbind.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.view.TagCloudLayout;
import com.project.mine.R;

public class InterestActivity_ViewBinding implements Unbinder {
    public InterestActivity target;

    @UiThread
    public InterestActivity_ViewBinding(InterestActivity target) {
        // Uses the window's decor view as root, so the activity's content must already contain
        // these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterestActivity_ViewBinding(InterestActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has another type, naming the field
        // in the message.
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", TagCloudLayout.class);
        target.ll_xingqu = Utils.findRequiredViewAsType(source, R.id.ll_xingqu, "field 'll_xingqu'", LinearLayout.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterestActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTag = null;
        target.ll_xingqu = null;
        target.empty_view = null;
    }
}
