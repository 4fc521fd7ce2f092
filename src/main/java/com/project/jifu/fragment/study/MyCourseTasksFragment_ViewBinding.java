/*
 * Connects the fragment's view fields to the views under the root view source, and clears them
 * again. The constructor looks up each field's id with Utils.findRequiredViewAsType, which throws
 * an exception naming the field if the view is absent or of another type. unbind nulls the same
 * eleven fields and the stored target, so it may run once; a second call throws
 * IllegalStateException.
 */
package com.project.jifu.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.jifu.R;

public class MyCourseTasksFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  public MyCourseTasksFragment target;

  @UiThread
  public MyCourseTasksFragment_ViewBinding(MyCourseTasksFragment target, View source) {
    this.target = target;

    // The quoted field name in each call appears in the exception text when that lookup fails.
    target.recyclerText = Utils.findRequiredViewAsType(source, R.id.recycler_text, "field 'recyclerText'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.rbAllTask = Utils.findRequiredViewAsType(source, R.id.rb_all_task, "field 'rbAllTask'", RadioButton.class);
    target.rbNotStudy = Utils.findRequiredViewAsType(source, R.id.rb_not_study, "field 'rbNotStudy'", RadioButton.class);
    target.rbStudying = Utils.findRequiredViewAsType(source, R.id.rb_studying, "field 'rbStudying'", RadioButton.class);
    target.rbUndone = Utils.findRequiredViewAsType(source, R.id.rb_undone, "field 'rbUndone'", RadioButton.class);
    target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_done, "field 'rbDone'", RadioButton.class);
    target.rgCourseTask = Utils.findRequiredViewAsType(source, R.id.rg_course_task, "field 'rgCourseTask'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseTasksFragment target = this.target;
    // Guards against a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its views without holding on to them.
    target.recyclerText = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyView = null;
    target.rbAllTask = null;
    target.rbNotStudy = null;
    target.rbStudying = null;
    target.rbUndone = null;
    target.rbDone = null;
    target.rgCourseTask = null;
  }
}
