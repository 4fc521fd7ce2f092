/*
 * Connects a live-details screen's view fields and click handlers to its layout, and later undoes
 * both links. The two-argument constructor finds each required view by id and stores it on the
 * target. For clickable views it also attaches a debouncing listener that forwards to
 * target.onClick, and keeps the view in a field of this class. unbind() releases the target first,
 * then nulls every view field, then detaches each kept listener. The target's view fields are
 * valid only between construction and unbind().
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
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
 * Binds the LiveDetailsActivity's view fields by id and routes its clicks; unbind() undoes both and may run only
 * once per instance. Written in the style of the generated bindings, since the tree had none for it.
 */
public class LiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind(), and that null is how a second unbind() is
   * detected.
   */
  public LiveDetailsActivity target;

  /**
   * Each *View field keeps a clickable view so unbind() can remove its listener after the target's
   * fields are cleared; the listeners capture the target, so leaving them attached would keep the
   * activity reachable from its views.
   */
  public View iv_priseView;

  public View iv_shareView;

  public View circle_buttonView;

  public View toobar_small_moreView;

  public View ll_teacherView;

  public View toobarBackView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's view hierarchy.
   */
  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An absent id, or a view of another class than requested, makes Utils throw
   * IllegalStateException quoting the field and method text, so the layout and the field types
   * must stay in step.
   */
  @UiThread
  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, kept for unbind(),
    // then given its listener.
    View view;
    target.tab_high = Utils.findRequiredViewAsType(source, R.id.tab_high, "field 'tab_high'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first so the same instance can both be cast into the field and
    // carry the click listener.
    view = Utils.findRequiredView(source, R.id.iv_prise, "field 'iv_prise' and method 'onClick'");
    target.iv_prise = Utils.castView(view, R.id.iv_prise, "field 'iv_prise'", ImageView.class);
    iv_priseView = view;
    // Clicks that follow a handled one too quickly are dropped by the debouncing listener rather
    // than reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click, from whichever view, goes to the single onClick, which must tell the
        // sources apart by the clicked view.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    iv_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound for display only; no listener is attached.
    target.iv_conver_view = Utils.findRequiredViewAsType(source, R.id.iv_conver_view, "field 'iv_conver_view'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.circle_button, "field 'circle_button' and method 'onClick'");
    target.circle_button = Utils.castView(view, R.id.circle_button, "field 'circle_button'", TextView.class);
    circle_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_biaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    target.tv_prise_count = Utils.findRequiredViewAsType(source, R.id.tv_prise_count, "field 'tv_prise_count'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_fenshu'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.iv_niming = Utils.findRequiredViewAsType(source, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toobar_small_more, "field 'toobar_small_more' and method 'onClick'");
    target.toobar_small_more = Utils.castView(view, R.id.toobar_small_more, "field 'toobar_small_more'", ImageView.class);
    toobar_small_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
    target.ll_emotion = Utils.findRequiredViewAsType(source, R.id.ll_emotion, "field 'll_emotion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'll_teacher' and method 'onClick'");
    target.ll_teacher = Utils.castView(view, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    ll_teacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.barEditText = Utils.findRequiredViewAsType(source, R.id.et_bar_edit_text, "field 'barEditText'", ClearEditText.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    target.barBtnSend = Utils.findRequiredViewAsType(source, R.id.bt_bar_send, "field 'barBtnSend'", Button.class);
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    // The back button has no field on the activity; it is bound only for its click, so this is the
    // sole reference to it.
    view = Utils.findRequiredView(source, R.id.toobar_back, "method 'onClick'");
    toobarBackView = view;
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
    LiveDetailsActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released so the activity no longer holds the view tree; reading any of these
    // fields afterwards gives null.
    target.tab_high = null;
    target.viewPager = null;
    target.appbar = null;
    target.toolbar = null;
    target.iv_prise = null;
    target.iv_share = null;
    target.iv_conver_view = null;
    target.circle_button = null;
    target.tv_biaoqian = null;
    target.tv_prise_count = null;
    target.tv_name = null;
    target.tv_fenshu = null;
    target.tv_people = null;
    target.iv_niming = null;
    target.tvTeacherName = null;
    target.toobar_small_more = null;
    target.ll_content_view = null;
    target.ll_emotion = null;
    target.ll_teacher = null;
    target.ll_layout = null;
    target.ll_input = null;
    target.barEditText = null;
    target.emotionButton = null;
    target.llEmotionLayout = null;
    target.barBtnSend = null;
    target.vpEmotionviewLayout = null;

    // Listeners are removed through the kept views, since the target's own fields were nulled
    // above.
    iv_priseView.setOnClickListener(null);
    iv_priseView = null;
    iv_shareView.setOnClickListener(null);
    iv_shareView = null;
    circle_buttonView.setOnClickListener(null);
    circle_buttonView = null;
    toobar_small_moreView.setOnClickListener(null);
    toobar_small_moreView = null;
    ll_teacherView.setOnClickListener(null);
    ll_teacherView = null;
    toobarBackView.setOnClickListener(null);
    toobarBackView = null;
  }
}
