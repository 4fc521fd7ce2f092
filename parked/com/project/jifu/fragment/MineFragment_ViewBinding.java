/*
 * Binds the MineFragment screen's views to its fields and sends their taps to its onClick handler,
 * using ButterKnife helpers. The constructor finds each required view under the given root and
 * casts it. It stores the view on the fragment and, for tappable views, installs a debouncing
 * click listener that calls target.onClick(v) with the tapped view, so the fragment tells taps
 * apart by that view. Views that get a listener are also kept in fields of this binding so unbind
 * can detach the listeners later. unbind reverses all of this once, and a second call throws.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;

/**
 * Links one fragment from construction until unbind; an instance serves a single bind and unbind
 * cycle.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  public MineFragment target;

  /**
   * Each View field from here on keeps a tappable view only so unbind can remove its click
   * listener. Fragment fields cannot do this job, because some tappable views (balance, VIP,
   * coupons, order, go-VIP, share, conversion) have no fragment field at all.
   */
  public View imgMsgView;

  public View imgSettingView;

  public View ivHeaderImageView;

  public View llAttentionView;

  public View llLikeView;

  public View llPersonTeacherView;

  public View llCreditView;

  public View llCreditShopView;

  public View llLiveView;

  public View llVideoView;

  public View llMapView;

  public View llJobView;

  public View llMoreTeacherHistoryView;

  public View llReleaseView;

  public View llEditView;

  public View llBalanceView;

  public View llVipView;

  public View llCouponsView;

  public View llOrderView;

  public View llGoVipView;

  public View llShareView;

  public View llConversionView;

  /**
   * Must run on the UI thread with source as the inflated layout root. If a required id is missing
   * from that layout, or its view has the wrong type, the lookup throws, and the quoted text such
   * as "field 'rcvMenu'" is what the error names.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.rcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'rcvMenu'", RecyclerView.class);
    // Reused for each tappable view: it is first found as a plain View, then cast for the fragment
    // field, then saved and given its listener.
    View view;
    // The description names both the field and the method because this one view serves both; if
    // the view is missing, the error points at both.
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onClick'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    // DebouncingOnClickListener ignores a tap that comes right after another debounced tap, so a
    // quick double tap does not run onClick twice. Every listener here passes the tapped view
    // unchanged to the fragment's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_image, "field 'ivHeaderImage' and method 'onClick'");
    target.ivHeaderImage = Utils.castView(view, R.id.iv_header_image, "field 'ivHeaderImage'", ImageView.class);
    ivHeaderImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvName and tvLevel take their ids from another package's R class rather than this module's;
    // the id must still exist in the inflated layout or the lookup throws.
    target.tvName = Utils.findRequiredViewAsType(source, com.easefun.polyv.cloudclassdemo.R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGradeRule = Utils.findRequiredViewAsType(source, R.id.iv_gradeRule, "field 'ivGradeRule'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, com.easefun.polyv.cloudclassdemo.R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    // llZan is only found and stored; it gets no click listener, so taps on it never reach
    // onClick.
    target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_person_teacher, "field 'llPersonTeacher' and method 'onClick'");
    target.llPersonTeacher = Utils.castView(view, R.id.ll_person_teacher, "field 'llPersonTeacher'", LinearLayout.class);
    llPersonTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineScrollview = Utils.findRequiredViewAsType(source, R.id.mine_scrollview, "field 'mineScrollview'", NestedScrollView.class);
    // The snake_case fields ll_credit and ll_credit_shop go through the same find, cast, save and
    // listen steps as the camelCase ones; their views are saved in llCreditView and
    // llCreditShopView.
    view = Utils.findRequiredView(source, R.id.ll_credit, "field 'll_credit' and method 'onClick'");
    target.ll_credit = Utils.castView(view, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
    llCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_shop, "field 'll_credit_shop' and method 'onClick'");
    target.ll_credit_shop = Utils.castView(view, R.id.ll_credit_shop, "field 'll_credit_shop'", LinearLayout.class);
    llCreditShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_blue = Utils.findRequiredViewAsType(source, R.id.iv_blue, "field 'iv_blue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onClick'");
    target.llLive = Utils.castView(view, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    llLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onClick'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "field 'llMap' and method 'onClick'");
    target.llMap = Utils.castView(view, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    llMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onClick'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    llJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_teacher_history, "field 'llMoreTeacherHistory' and method 'onClick'");
    target.llMoreTeacherHistory = Utils.castView(view, R.id.ll_more_teacher_history, "field 'llMoreTeacherHistory'", LinearLayout.class);
    llMoreTeacherHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv1, tv2 and tv3 are looked up by ids from two other packages' R classes; all three are
    // display fields without listeners.
    target.tv1 = Utils.findRequiredViewAsType(source, com.project.circles.R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.project.circles.R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.project.mine.R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onClick'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'onClick'");
    target.ll_edit = Utils.castView(view, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to tv_vip_info the views are display-only: they are stored on the fragment, with
    // no listener and no copy saved in this binding.
    target.ll_teacher_manager = Utils.findRequiredViewAsType(source, R.id.ll_teacher_manager, "field 'll_teacher_manager'", LinearLayout.class);
    target.ll_teacher_history = Utils.findRequiredViewAsType(source, R.id.ll_teacher_history, "field 'll_teacher_history'", LinearLayout.class);
    target.iv_teacher_gradeRule = Utils.findRequiredViewAsType(source, R.id.iv_teacher_gradeRule, "field 'iv_teacher_gradeRule'", ImageView.class);
    target.tv_teacher_level = Utils.findRequiredViewAsType(source, R.id.tv_teacher_level, "field 'tv_teacher_level'", TextView.class);
    // The fragment field ll_msg is filled from the view with id ll_send, so code that reads ll_msg
    // gets that view.
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_msg'", LinearLayout.class);
    target.tv_go_pay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    target.tv_vip_info = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tv_vip_info'", TextView.class);
    // From here on the views are bound for taps only. The description mentions just the method,
    // nothing is stored on the fragment, and the saved View field is the only reference kept to
    // each view.
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onClick'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "method 'onClick'");
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_vip, "method 'onClick'");
    llGoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conversion, "method 'onClick'");
    llConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the bindings exactly once; after this the fragment's bound fields are all null and
   * must not be used. Subclasses that override it have to call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call reports the bindings as cleared even if a later
    // step here failed.
    this.target = null;

    // Nulls every fragment field the constructor set, so the fragment keeps no references into the
    // old view tree.
    target.rcvMenu = null;
    target.imgMsg = null;
    target.imgSetting = null;
    target.ivHeaderImage = null;
    target.tvName = null;
    target.ivGradeRule = null;
    target.tvLevel = null;
    target.tvAttentionCount = null;
    target.llAttention = null;
    target.tvLikeCount = null;
    target.llLike = null;
    target.tvCourseCount = null;
    target.llZan = null;
    target.llPersonTeacher = null;
    target.mineScrollview = null;
    target.ll_credit = null;
    target.ll_credit_shop = null;
    target.iv_blue = null;
    target.llLive = null;
    target.llVideo = null;
    target.llMap = null;
    target.llJob = null;
    target.llMoreTeacherHistory = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llRelease = null;
    target.ll_edit = null;
    target.ll_teacher_manager = null;
    target.ll_teacher_history = null;
    target.iv_teacher_gradeRule = null;
    target.tv_teacher_level = null;
    target.ll_msg = null;
    target.tv_go_pay = null;
    target.tv_vip_info = null;

    // Removing each listener drops the anonymous listener that holds the fragment, so a view that
    // outlives unbind cannot call onClick on it. Each saved view is then nulled too.
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    ivHeaderImageView.setOnClickListener(null);
    ivHeaderImageView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llPersonTeacherView.setOnClickListener(null);
    llPersonTeacherView = null;
    llCreditView.setOnClickListener(null);
    llCreditView = null;
    llCreditShopView.setOnClickListener(null);
    llCreditShopView = null;
    llLiveView.setOnClickListener(null);
    llLiveView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llMapView.setOnClickListener(null);
    llMapView = null;
    llJobView.setOnClickListener(null);
    llJobView = null;
    llMoreTeacherHistoryView.setOnClickListener(null);
    llMoreTeacherHistoryView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llGoVipView.setOnClickListener(null);
    llGoVipView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llConversionView.setOnClickListener(null);
    llConversionView = null;
  }
}
