/*
 * Connects PrizetoaddActivity to its layout. The constructor looks up each required view by id,
 * casts it to its field's type and stores it in that field. Eleven of the views also get a
 * debounced click listener that calls target.onClick. unbind works once: it nulls the target's
 * fields, removes those listeners and drops the references kept here. A second call throws
 * IllegalStateException.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.EditText;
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

import com.project.mine.R;

public class PrizetoaddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as its "already unbound" signal.
   */
  public PrizetoaddActivity target;

  /**
   * The clickable views are kept here as well as in the target, because unbind nulls the target's
   * fields before it removes the listeners.
   */
  public View ivAddPhotosView;

  public View llTimeTotypeView;

  public View tvTime1View;

  public View tvTime2View;

  public View llIntroduceView;

  public View llGetFangshiView;

  public View tvCommitView;

  public View tvPreviewView;

  public View rbFalseView;

  public View rbTrueView;

  public View ivAddBannerView;

  @UiThread
  public PrizetoaddActivity_ViewBinding(PrizetoaddActivity target) {
    // Without an explicit root, the ids are searched in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizetoaddActivity_ViewBinding(final PrizetoaddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_add_photos, "field 'iv_add_photos' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so the layout's view type must match
    // the field.
    target.iv_add_photos = Utils.castView(view, R.id.iv_add_photos, "field 'iv_add_photos'", ImageView.class);
    ivAddPhotosView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, which has to tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    // rv_photo is bound with no click listener, so unbind only nulls it.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_timeTotype, "field 'llTimeTotype' and method 'onClick'");
    target.llTimeTotype = Utils.castView(view, R.id.ll_timeTotype, "field 'llTimeTotype'", LinearLayout.class);
    llTimeTotypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onClick'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onClick'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce' and method 'onClick'");
    target.llIntroduce = Utils.castView(view, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    llIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_fangshi, "field 'llGetFangshi' and method 'onClick'");
    target.llGetFangshi = Utils.castView(view, R.id.ll_get_fangshi, "field 'llGetFangshi'", LinearLayout.class);
    llGetFangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through rg_group are bound for reading and writing only; none of them
    // gets a listener.
    target.tv_ziti = Utils.findRequiredViewAsType(source, R.id.tv_ziti, "field 'tv_ziti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.edJifen = Utils.findRequiredViewAsType(source, R.id.ed_jifen, "field 'edJifen'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edAds = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAds'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    // The two radio buttons get click listeners of their own, in addition to belonging to
    // rg_group.
    view = Utils.findRequiredView(source, R.id.rb_false, "field 'rb_false' and method 'onClick'");
    target.rb_false = Utils.castView(view, R.id.rb_false, "field 'rb_false'", RadioButton.class);
    rbFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_true, "field 'rb_true' and method 'onClick'");
    target.rb_true = Utils.castView(view, R.id.rb_true, "field 'rb_true'", RadioButton.class);
    rbTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_banner, "field 'iv_add_banner' and method 'onClick'");
    target.iv_add_banner = Utils.castView(view, R.id.iv_add_banner, "field 'iv_add_banner'", ImageView.class);
    ivAddBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edShopCount is the last field bound and has no listener.
    target.edShopCount = Utils.findRequiredViewAsType(source, R.id.ed_shop_count, "field 'edShopCount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizetoaddActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the marker is set before any field is touched.
    this.target = null;

    // All 23 bound fields are nulled, so the activity no longer holds its views after unbind.
    target.iv_add_photos = null;
    target.rv_photo = null;
    target.llTimeTotype = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.llIntroduce = null;
    target.llGetFangshi = null;
    target.tv_ziti = null;
    target.tvCommit = null;
    target.tvPreview = null;
    target.tv_fenlei = null;
    target.ll_address = null;
    target.ll_phone = null;
    target.tv_introduce = null;
    target.edJifen = null;
    target.edPhone = null;
    target.edAds = null;
    target.edName = null;
    target.rg_group = null;
    target.rb_false = null;
    target.rb_true = null;
    target.iv_add_banner = null;
    target.edShopCount = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that refer to the target.
    ivAddPhotosView.setOnClickListener(null);
    ivAddPhotosView = null;
    llTimeTotypeView.setOnClickListener(null);
    llTimeTotypeView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    llIntroduceView.setOnClickListener(null);
    llIntroduceView = null;
    llGetFangshiView.setOnClickListener(null);
    llGetFangshiView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    rbFalseView.setOnClickListener(null);
    rbFalseView = null;
    rbTrueView.setOnClickListener(null);
    rbTrueView = null;
    ivAddBannerView.setOnClickListener(null);
    ivAddBannerView = null;
  }
}
