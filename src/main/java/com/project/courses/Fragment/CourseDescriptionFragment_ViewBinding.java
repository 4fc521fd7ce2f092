/*
 * Finds the description fragment's views in its layout, assigns them to its fields, and routes
 * taps on the teacher row to the fragment's onViewClicked. The row's raw view is kept in
 * teacherView so that unbind can remove its click listener after nulling the fragment's fields.
 * Every lookup is required, so a missing id fails while binding rather than later. The constructor
 * must have run before unbind, since unbind reads both target and teacherView.
 */
package com.project.courses.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseDescriptionFragment_ViewBinding implements Unbinder {
  public CourseDescriptionFragment target;

  public View teacherView;

  @UiThread
  public CourseDescriptionFragment_ViewBinding(final CourseDescriptionFragment target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.flvFlowlayout = Utils.findRequiredViewAsType(source, R.id.flv_flowlayout, "field 'flvFlowlayout'", TagFlowLayout.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherNameAndLab = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name_and_lab, "field 'tvTeacherNameAndLab'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    // Uses findRequiredView and then castView rather than a single typed lookup, because the
    // untyped view is also needed for the listener and for teacherView.
    view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher' and method 'onViewClicked'");
    target.rlTeacher = Utils.castView(view, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    teacherView = view;
    // The debouncing listener drops taps that follow too soon after a handled one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'llCourseInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDescriptionFragment target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvCourseName = null;
    target.flvFlowlayout = null;
    target.tvCourseNum = null;
    target.ivTeacherHeader = null;
    target.tvTeacherName = null;
    target.tvTeacherNameAndLab = null;
    target.tvFansNum = null;
    target.rlTeacher = null;
    target.llCourseInfo = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    teacherView.setOnClickListener(null);
    teacherView = null;
  }
}
