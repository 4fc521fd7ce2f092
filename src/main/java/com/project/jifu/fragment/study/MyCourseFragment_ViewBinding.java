/*
 * Butter Knife binding for MyCourseFragment. The constructor assigns ten views from the given
 * root: the two recycler views, the empty-state image, tip text, button and container, and the
 * three radio buttons with their group. Each lookup throws if the id is missing or the view type
 * does not match. unbind releases the same ten fields so the fragment no longer holds its views.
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

public class MyCourseFragment_ViewBinding implements Unbinder {
  public MyCourseFragment target;

  @UiThread
  public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
    this.target = target;

    // Only the view fields are set here; the adapters and lists of the fragment are created later
    // in its own initView.
    target.recyclerText = Utils.findRequiredViewAsType(source, R.id.recycler_text, "field 'recyclerText'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbFree = Utils.findRequiredViewAsType(source, R.id.rb_free, "field 'rbFree'", RadioButton.class);
    target.rbNoFree = Utils.findRequiredViewAsType(source, R.id.rb_no_free, "field 'rbNoFree'", RadioButton.class);
    target.rgCourse = Utils.findRequiredViewAsType(source, R.id.rg_course, "field 'rgCourse'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseFragment target = this.target;
    // A repeated unbind throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, in the same order.
    target.recyclerText = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvButton = null;
    target.emptyView = null;
    target.rbAll = null;
    target.rbFree = null;
    target.rbNoFree = null;
    target.rgCourse = null;
  }
}
