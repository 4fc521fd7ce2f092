/*
 * Connects CourseFileFragment to its layout for ButterKnife. The constructor finds
 * course_details_recycler_view as an IRecyclerView and assigns it to the fragment's recyclerView.
 * unbind clears that field and the held target, and fails if called a second time.
 */
package com.project.courses.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.courses.R;

/**
 * 课程详情文件列表
 */
public class CourseFileFragment_ViewBinding implements Unbinder {
  public CourseFileFragment target;

  @UiThread
  public CourseFileFragment_ViewBinding(CourseFileFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.course_details_recycler_view, "field 'recyclerView'", IRecyclerView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView=null;

  }
}
