/*
 * Wires the course list screen's views into fields of a CourseListActivity, sends their clicks to
 * that activity's onViewClicked method, and undoes both steps on unbind. The constructor looks up
 * each required view by id under a root view, casts it to the field's type and stores it on the
 * activity. Twenty of the views also get a debouncing click listener. Those twenty are kept in
 * this object's own fields so unbind can detach the listeners later. Binding needs the activity's
 * content view to exist already, and unbind may run only once; after it, the activity's view
 * fields and this object's view references are all null.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and the clickable views until unbind, so whoever keeps this Unbinder
 * can release every binding with one call.
 */
public class CourseListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect a second call.
   */
  public CourseListActivity target;

  /**
   * This field and the ones below keep only the views that received a click listener, so unbind
   * can clear each listener without looking the view up again.
   */
  public View tvTypeView;

  public View ivTypeView;

  public View ivBackView;

  public View tvFilterView;

  public View ivFilterView;

  public View rbSort1View;

  public View rbSort2View;

  public View rbFreeView;

  public View rbNoFreeView;

  public View rbLiveView;

  public View rbRecordingView;

  public View rbCourseWareView;

  public View rbTrySeeView;

  public View rbLivingView;

  public View tvClearFilterView;

  public View tvConfirmView;

  public View flPopuView;

  public View tvItemAll1View;

  public View tvItemAll2View;

  public View tvItemAll3View;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window hierarchy, and the content view must already be set or the lookups throw.
   */
  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. If an id is missing, or its view is of another type, the lookup
   * throws with the quoted description naming the field or method, so a changed layout fails at
   * bind time instead of leaving a null field.
   */
  @UiThread
  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // remembered in this object, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Every listener forwards to the same onViewClicked, so that method must tell views apart by
    // the View it receives. DebouncingOnClickListener drops a click that arrives before clicks are
    // re-enabled after the previous one, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is named iv_back while this object's field is ivBackView; the description
    // string uses the activity field's name as written.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding are looked up and cast in one step and are not remembered
    // here, because unbind only has to null the activity field for them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerText1 = Utils.findRequiredViewAsType(source, R.id.recycler_text1, "field 'recyclerText1'", RecyclerView.class);
    target.recyclerText2 = Utils.findRequiredViewAsType(source, R.id.recycler_text_2, "field 'recyclerText2'", RecyclerView.class);
    target.recyclerText3 = Utils.findRequiredViewAsType(source, R.id.recycler_text_3, "field 'recyclerText3'", RecyclerView.class);
    target.llCourseClassification = Utils.findRequiredViewAsType(source, R.id.ll_course_classification, "field 'llCourseClassification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_sort1, "field 'rbSort1' and method 'onViewClicked'");
    target.rbSort1 = Utils.castView(view, R.id.rb_sort1, "field 'rbSort1'", RadioButton.class);
    rbSort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sort2, "field 'rbSort2' and method 'onViewClicked'");
    target.rbSort2 = Utils.castView(view, R.id.rb_sort2, "field 'rbSort2'", RadioButton.class);
    rbSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio groups get no listener; only their buttons forward clicks to the activity.
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_free, "field 'rbFree' and method 'onViewClicked'");
    target.rbFree = Utils.castView(view, R.id.rb_free, "field 'rbFree'", RadioButton.class);
    rbFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no_free, "field 'rbNoFree' and method 'onViewClicked'");
    target.rbNoFree = Utils.castView(view, R.id.rb_no_free, "field 'rbNoFree'", RadioButton.class);
    rbNoFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgFree = Utils.findRequiredViewAsType(source, R.id.rg_free, "field 'rgFree'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_live, "field 'rbLive' and method 'onViewClicked'");
    target.rbLive = Utils.castView(view, R.id.rb_live, "field 'rbLive'", RadioButton.class);
    rbLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recording, "field 'rbRecording' and method 'onViewClicked'");
    target.rbRecording = Utils.castView(view, R.id.rb_recording, "field 'rbRecording'", RadioButton.class);
    rbRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_course_ware, "field 'rbCourseWare' and method 'onViewClicked'");
    target.rbCourseWare = Utils.castView(view, R.id.rb_course_ware, "field 'rbCourseWare'", RadioButton.class);
    rbCourseWareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_try_see, "field 'rbTrySee' and method 'onViewClicked'");
    target.rbTrySee = Utils.castView(view, R.id.rb_try_see, "field 'rbTrySee'", RadioButton.class);
    rbTrySeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgContent = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rgContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_living, "field 'rbLiving' and method 'onViewClicked'");
    target.rbLiving = Utils.castView(view, R.id.rb_living, "field 'rbLiving'", RadioButton.class);
    rbLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_filter, "field 'tvClearFilter' and method 'onViewClicked'");
    target.tvClearFilter = Utils.castView(view, R.id.tv_clear_filter, "field 'tvClearFilter'", TextView.class);
    tvClearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCourseFilter = Utils.findRequiredViewAsType(source, R.id.ll_course_filter, "field 'llCourseFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_popu, "field 'flPopu' and method 'onViewClicked'");
    target.flPopu = Utils.castView(view, R.id.fl_popu, "field 'flPopu'", FrameLayout.class);
    flPopuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // These three ids have click handling only and fill no activity field, so the activity sees
    // them only as the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_item_all_1, "method 'onViewClicked'");
    tvItemAll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_all_2, "method 'onViewClicked'");
    tvItemAll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_all_3, "method 'onViewClicked'");
    tvItemAll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * After this runs, no field here or on the activity points at a view, and clicks on the bound
   * views no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    // A second call fails fast here instead of reaching the null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Resets every activity field the constructor assigned, including those without a click
    // listener.
    target.tvType = null;
    target.ivType = null;
    target.iv_back = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.recyclerText1 = null;
    target.recyclerText2 = null;
    target.recyclerText3 = null;
    target.llCourseClassification = null;
    target.rbSort1 = null;
    target.rbSort2 = null;
    target.rgSort = null;
    target.rbFree = null;
    target.rbNoFree = null;
    target.rgFree = null;
    target.rbLive = null;
    target.rbRecording = null;
    target.rbCourseWare = null;
    target.rbTrySee = null;
    target.rgContent = null;
    target.rbLiving = null;
    target.rgLive = null;
    target.tvClearFilter = null;
    target.tvConfirm = null;
    target.llCourseFilter = null;
    target.flPopu = null;
    target.container = null;

    // Listener removal uses the remembered views because the activity fields were just nulled, and
    // the three tv_item_all views never had an activity field.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    rbSort1View.setOnClickListener(null);
    rbSort1View = null;
    rbSort2View.setOnClickListener(null);
    rbSort2View = null;
    rbFreeView.setOnClickListener(null);
    rbFreeView = null;
    rbNoFreeView.setOnClickListener(null);
    rbNoFreeView = null;
    rbLiveView.setOnClickListener(null);
    rbLiveView = null;
    rbRecordingView.setOnClickListener(null);
    rbRecordingView = null;
    rbCourseWareView.setOnClickListener(null);
    rbCourseWareView = null;
    rbTrySeeView.setOnClickListener(null);
    rbTrySeeView = null;
    rbLivingView.setOnClickListener(null);
    rbLivingView = null;
    tvClearFilterView.setOnClickListener(null);
    tvClearFilterView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    flPopuView.setOnClickListener(null);
    flPopuView = null;
    tvItemAll1View.setOnClickListener(null);
    tvItemAll1View = null;
    tvItemAll2View.setOnClickListener(null);
    tvItemAll2View = null;
    tvItemAll3View.setOnClickListener(null);
    tvItemAll3View = null;
  }
}
