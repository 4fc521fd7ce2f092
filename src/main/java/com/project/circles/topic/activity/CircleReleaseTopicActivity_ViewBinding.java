/*
 * Binds the activity's seven view fields from a root view and routes clicks on three of them to
 * the activity's onClick. It keeps those three views so that unbind can detach their listeners and
 * clear every field it set.
 */
package com.project.circles.topic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.utils.ClearEditText;
import com.project.circles.R;

public class CircleReleaseTopicActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public CircleReleaseTopicActivity target;

    /**
     * Held only so that unbind can remove the click listeners.
     */
    public View addBannerView;
    public View nimingView;
    public View classifyView;

    @UiThread
    public CircleReleaseTopicActivity_ViewBinding(CircleReleaseTopicActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleReleaseTopicActivity_ViewBinding(final CircleReleaseTopicActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the view is missing or
        // of another type.
        target.edittext_title = Utils.findRequiredViewAsType(source, R.id.edittext_title, "field 'edittext_title'", ClearEditText.class);
        target.edittext_content = Utils.findRequiredViewAsType(source, R.id.edittext_content, "field 'edittext_content'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_banner, "field 'ivAddBanner' and method 'onClick'");
        target.ivAddBanner = Utils.castView(view, R.id.iv_add_banner, "field 'ivAddBanner'", ImageView.class);
        addBannerView = view;
        // A debouncing listener, so rapid repeat taps do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_niming, "field 'll_niming' and method 'onClick'");
        target.ll_niming = Utils.castView(view, R.id.ll_niming, "field 'll_niming'", LinearLayout.class);
        nimingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.icon_niming = Utils.findRequiredViewAsType(source, R.id.icon_niming, "field 'icon_niming'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tv_classify' and method 'onClick'");
        target.tv_classify = Utils.castView(view, R.id.tv_classify, "field 'tv_classify'", TextView.class);
        classifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleReleaseTopicActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edittext_title = null;
        target.edittext_content = null;
        target.ivAddBanner = null;
        target.rvRecycler = null;
        target.ll_niming = null;
        target.icon_niming = null;
        target.tv_classify = null;

        // Detaching the listeners stops the views from keeping the activity reachable.
        addBannerView.setOnClickListener(null);
        addBannerView = null;
        nimingView.setOnClickListener(null);
        nimingView = null;
        classifyView.setOnClickListener(null);
        classifyView = null;
    }
}
