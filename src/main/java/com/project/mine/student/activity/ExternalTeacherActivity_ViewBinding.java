/*
 * Binds ExternalTeacherActivity's views by id, wires its three clickable views to its onClick, and
 * undoes both in unbind. Each lookup is required, so a missing id or wrong view type fails at bind
 * time with a message naming the field. The clickable views are kept in view2, view3 and view4 so
 * unbind can detach their listeners.
 */
package com.project.mine.student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExternalTeacherActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as released.
     */
    public ExternalTeacherActivity target;
    /**
     * view3 holds the follow button, view2 the head image and view4 the back button. Each is kept
     * only so unbind can remove its listener.
     */
    public View view3;
    public View view2;
    public View view4;
    @UiThread
    public ExternalTeacherActivity_ViewBinding(ExternalTeacherActivity target) {
        // Binds against the whole window's decor view, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExternalTeacherActivity_ViewBinding(final ExternalTeacherActivity target, View source) {
        this.target = target;
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.tab_highTeacher = Utils.findRequiredViewAsType(source, R.id.tab_high, "field 'tab_highTeacher'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.iv_header_image, "field 'ivHeaderImage' and method 'onClick'");
        target.ivHeaderImage = Utils.castView(view, R.id.iv_header_image, "field 'ivHeaderImage'", ImageView.class);
        view2 = view;
        // DebouncingOnClickListener ignores taps that arrive before the previous click has
        // finished posting, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        View view1= Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
        target.tv_edit = Utils.castView(view1, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        view3=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4= Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view4, R.id.img_back, "field 'img_back'", ImageView.class);
        // The this. prefix is needed because the local view4 shadows the field.
        this.view4=view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_labname=Utils.findRequiredViewAsType(source, R.id.tv_labname, "field 'tv_labname'", TextView.class);
        target.flowLab = Utils.findRequiredViewAsType(source, R.id.flow_lab, "field 'flowLab'", TagFlowLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExternalTeacherActivity target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the activity keeps no view references after release.
        target.ll_header=null;
        target.tab_highTeacher = null;
        target.viewPager = null;
        target.ivHeaderImage = null;
        target.tvName = null;
        target.tvLikeCount = null;
        target.tv_edit = null;
        target.img_back = null;
        target.tv_labname = null;
        target.flowLab = null;
        target.ivEmpty = null;
        target.tvEmptyTip = null;
        target.emptyView = null;
        // Removes the three click listeners, which capture target, then drops the views.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;

    }
}
