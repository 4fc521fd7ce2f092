/*
 * Binds the single tvContent field of HelpQuestionDetailsActivity to the tv_content view and
 * clears it again in unbind, which may be called only once.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;

public class HelpQuestionDetailsActivity_ViewBinding implements Unbinder {
    public HelpQuestionDetailsActivity target;

    @UiThread
    public HelpQuestionDetailsActivity_ViewBinding(HelpQuestionDetailsActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpQuestionDetailsActivity_ViewBinding(HelpQuestionDetailsActivity target, View source) {
        this.target = target;

        // Throws if tv_content is missing under source or is not a TextView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpQuestionDetailsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
