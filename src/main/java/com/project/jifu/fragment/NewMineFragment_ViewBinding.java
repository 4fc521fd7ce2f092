// Written in the style of ButterKnife's generated bindings: the first commit has none for this
// fragment (its predecessor MineFragment's binding targets a class that no longer exists).
package com.project.jifu.fragment;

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

import com.project.jifu.R;

/** Binds NewMineFragment's views and routes the clicks of its entries to onClick. */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which uses the
   * null to detect a second unbind.
   */
  private NewMineFragment target;

  /**
   * One field per view that gets a click listener, fourteen in all. They are kept so unbind can
   * detach each listener, even on views that have no field on the fragment.
   */
  private View viewLlAttention;
  private View viewLlLike;
  private View viewLlDownload;
  private View viewIvHeaderImage;
  private View viewImgSetting;
  private View viewImgMsg;
  private View viewLlOrder;
  private View viewLlCollection;
  private View viewLlGoVip;
  private View viewLlCredit;
  private View viewLlBalance;
  private View viewLlSign;
  private View viewLlEdit;
  private View viewLlPersonTeacher;

  /**
   * Must run on the main thread. Each lookup searches source by id. The findRequired calls throw
   * an exception naming the quoted field or method when an id is missing, and castView checks the
   * view's class, so a layout lacking or retyping any of these ids fails here at bind time.
   */
  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views: these fourteen are assigned to fragment fields and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tv_go_pay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    target.tv_vip_info = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tv_vip_info'", TextView.class);
    target.ivGradeRule = Utils.findRequiredViewAsType(source, R.id.iv_gradeRule, "field 'ivGradeRule'", ImageView.class);
    target.iv_teacher_gradeRule = Utils.findRequiredViewAsType(source, R.id.iv_teacher_gradeRule, "field 'iv_teacher_gradeRule'", ImageView.class);
    target.rcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'rcvMenu'", RecyclerView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    target.tv_teacher_level = Utils.findRequiredViewAsType(source, R.id.tv_teacher_level, "field 'tv_teacher_level'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    // The fragment's ll_msg field is filled from the view with id ll_send.
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_msg'", LinearLayout.class);
    target.iv_mine_credit = Utils.findRequiredViewAsType(source, R.id.iv_mine_credit, "field 'iv_mine_credit'", ImageView.class);
    target.tv_mine_credit = Utils.findRequiredViewAsType(source, R.id.tv_mine_credit, "field 'tv_mine_credit'", TextView.class);
    // A view that is both a field and clickable is found once, cast into the field, then reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    viewLlAttention = view;
    // Every clickable view forwards to the same target.onClick, so the fragment tells them apart
    // by the clicked view. The debouncing listener ignores a further tap that comes before the
    // previous one's handling has finished, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    viewLlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Click-only views: found with findRequiredView and kept in a view field for unbind, but never
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onClick'");
    viewLlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_image, "field 'ivHeaderImage' and method 'onClick'");
    target.ivHeaderImage = Utils.castView(view, R.id.iv_header_image, "field 'ivHeaderImage'", ImageView.class);
    viewIvHeaderImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    viewImgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onClick'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    viewImgMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    viewLlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_vip, "method 'onClick'");
    viewLlGoVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit, "method 'onClick'");
    viewLlCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
    viewLlBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    viewLlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'onClick'");
    target.ll_edit = Utils.castView(view, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    viewLlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_teacher, "field 'llPersonTeacher' and method 'onClick'");
    target.llPersonTeacher = Utils.castView(view, R.id.ll_person_teacher, "field 'llPersonTeacher'", LinearLayout.class);
    viewLlPersonTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the check above catches any later call, even if the cleanup
    // below fails.
    this.target = null;

    // Drops the fragment's references to all 21 views assigned in the constructor, so the fragment
    // keeps none of them after unbinding.
    target.tvName = null;
    target.tvLevel = null;
    target.tv_go_pay = null;
    target.tv_vip_info = null;
    target.ivGradeRule = null;
    target.iv_teacher_gradeRule = null;
    target.ll_edit = null;
    target.rcvMenu = null;
    target.llLike = null;
    target.llAttention = null;
    target.tvLikeCount = null;
    target.tvAttentionCount = null;
    target.tv_teacher_level = null;
    target.tvCredit = null;
    target.ll_msg = null;
    target.imgMsg = null;
    target.imgSetting = null;
    target.ivHeaderImage = null;
    target.iv_mine_credit = null;
    target.tv_mine_credit = null;
    target.llPersonTeacher = null;
    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable; each view field is then nulled. All fourteen views that got a listener are
    // handled here.
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
    viewLlLike.setOnClickListener(null);
    viewLlLike = null;
    viewLlDownload.setOnClickListener(null);
    viewLlDownload = null;
    viewIvHeaderImage.setOnClickListener(null);
    viewIvHeaderImage = null;
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewImgMsg.setOnClickListener(null);
    viewImgMsg = null;
    viewLlOrder.setOnClickListener(null);
    viewLlOrder = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewLlGoVip.setOnClickListener(null);
    viewLlGoVip = null;
    viewLlCredit.setOnClickListener(null);
    viewLlCredit = null;
    viewLlBalance.setOnClickListener(null);
    viewLlBalance = null;
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
    viewLlEdit.setOnClickListener(null);
    viewLlEdit = null;
    viewLlPersonTeacher.setOnClickListener(null);
    viewLlPersonTeacher = null;
  }
}
