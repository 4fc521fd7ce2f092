/*
 * Connects a course-map screen's view fields and clicks to its layout, and later undoes those
 * links. The constructor finds each required view by id and stores it on the target. For clickable
 * views it also attaches a debouncing listener that calls target.onClick, and keeps the view in a
 * field here. unbind() nulls the target first, then every view field, then detaches the kept
 * listeners; calling it twice throws.
 */
package com.project.courses.student.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.project.base.utils.ClearEditText;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.courses.R;

/**
 * Binds the CourseMapDetailsActivity's view fields by id and routes its clicks; unbind() undoes both and may run only
 * once per instance. Written in the style of the generated bindings, since the tree had none for it.
 */
public class CourseMapDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards, which guards against a second unbind().
   */
  public CourseMapDetailsActivity target;

  /**
   * Clickable views are kept here because unbind() clears the target's fields before removing
   * listeners, and each listener refers to the target.
   */
  public View iv_priseView;

  public View ll_teacherView;

  public View tv_study_dataView;

  public View toobar_small_moreView;

  public View toobar_backView;

  public View tv_joinView;

  /**
   * Searches the whole decor view, so the ids may sit anywhere in the window's hierarchy.
   */
  @UiThread
  public CourseMapDetailsActivity_ViewBinding(CourseMapDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if its id is missing or its view has
   * another class, so one layout change can stop the whole screen from binding.
   */
  @UiThread
  public CourseMapDetailsActivity_ViewBinding(final CourseMapDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is kept in its own field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toobar_title = Utils.findRequiredViewAsType(source, R.id.toobar_title, "field 'toobar_title'", TextView.class);
    // Found as a View, cast into the field, then kept and given the shared click listener.
    view = Utils.findRequiredView(source, R.id.toobar_small_more, "field 'toobar_small_more' and method 'onClick'");
    target.toobar_small_more = Utils.castView(view, R.id.toobar_small_more, "field 'toobar_small_more'", ImageView.class);
    toobar_small_moreView = view;
    // Clicks that follow a handled one too quickly are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All clicks end in one onClick, which must tell the sources apart by the clicked view.
        target.onClick(clicked);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The field name differs from the id it is bound to; the error text names the field, so a
    // failure here mentions iv_blue while the layout id is iv_generalize.
    target.iv_blue = Utils.findRequiredViewAsType(source, R.id.iv_generalize, "field 'iv_blue'", ImageView.class);
    target.course_name = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'course_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // Likewise bound from tv_good although the field is tv_fenshu.
    target.tv_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_fenshu'", TextView.class);
    target.tv_studyed = Utils.findRequiredViewAsType(source, R.id.tv_studyed, "field 'tv_studyed'", TextView.class);
    target.tv_biaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_prise, "field 'iv_prise' and method 'onClick'");
    target.iv_prise = Utils.castView(view, R.id.iv_prise, "field 'iv_prise'", ImageView.class);
    iv_priseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_prise_count = Utils.findRequiredViewAsType(source, R.id.tv_prise_count, "field 'tv_prise_count'", TextView.class);
    // The id uses underscores while the field is camel case; renaming either needs the quoted text
    // kept in step.
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    // tv_join is both a field and a click source, so it is stored twice: on the target and in
    // tv_joinView.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    tv_joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lineProgressView = Utils.findRequiredViewAsType(source, R.id.line_progress_view, "field 'lineProgressView'", ProgressBar.class);
    target.tv_line_progress = Utils.findRequiredViewAsType(source, R.id.tv_line_progress, "field 'tv_line_progress'", TextView.class);
    target.iv_niming = Utils.findRequiredViewAsType(source, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.barBtnSend = Utils.findRequiredViewAsType(source, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    target.barEditText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.ll_emotion = Utils.findRequiredViewAsType(source, R.id.ll_emotion, "field 'll_emotion'", LinearLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotionButton, "field 'emotionButton'", ImageView.class);
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    // ll_teacher, tv_study_data and toobar_back have no fields on the activity; they are bound for
    // clicks only and reachable only through the kept views.
    view = Utils.findRequiredView(source, R.id.ll_teacher, "method 'onClick'");
    ll_teacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_data, "method 'onClick'");
    tv_study_dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toobar_back, "method 'onClick'");
    toobar_backView = view;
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
    CourseMapDetailsActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity stops referencing the view
    // tree.
    target.toolbar = null;
    target.toobar_title = null;
    target.toobar_small_more = null;
    target.appbar = null;
    target.tab = null;
    target.viewPager = null;
    target.iv_blue = null;
    target.course_name = null;
    target.iv_img = null;
    target.tv_fenshu = null;
    target.tv_studyed = null;
    target.tv_biaoqian = null;
    target.iv_prise = null;
    target.tv_prise_count = null;
    target.tvTeacherName = null;
    target.tv_join = null;
    target.lineProgressView = null;
    target.tv_line_progress = null;
    target.iv_niming = null;
    target.tv_people = null;
    target.barBtnSend = null;
    target.barEditText = null;
    target.container = null;
    target.ll_emotion = null;
    target.ll_input = null;
    target.ll_content_view = null;
    target.llEmotionLayout = null;
    target.emotionButton = null;
    target.vpEmotionviewLayout = null;

    // Listeners come off the kept views, since the target's fields are already null.
    iv_priseView.setOnClickListener(null);
    iv_priseView = null;
    ll_teacherView.setOnClickListener(null);
    ll_teacherView = null;
    tv_study_dataView.setOnClickListener(null);
    tv_study_dataView = null;
    toobar_small_moreView.setOnClickListener(null);
    toobar_small_moreView = null;
    toobar_backView.setOnClickListener(null);
    toobar_backView = null;
    tv_joinView.setOnClickListener(null);
    tv_joinView = null;
  }
}
