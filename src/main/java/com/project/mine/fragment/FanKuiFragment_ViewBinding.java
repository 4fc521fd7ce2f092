/*
 * Binds FanKuiFragment's views from the inflated layout into its public fields and routes clicks
 * on the add image and the commit button to onViewClicked. The constructor does all binding and
 * keeps the two clickable views so that unbind can detach their listeners. unbind clears
 * everything and may run only once per binding.
 */
package com.project.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.utils.ClearEditText;
import com.project.mine.R;

public class FanKuiFragment_ViewBinding implements Unbinder {
  public FanKuiFragment target;

  public View ivAddBannerView;

  public View btnCommitView;

  @UiThread
  public FanKuiFragment_ViewBinding(final FanKuiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_banner, "field 'ivAddBanner' and method 'onViewClicked'");
    target.ivAddBanner = Utils.castView(view, R.id.iv_add_banner, "field 'ivAddBanner'", ImageView.class);
    // The clickable view is kept so unbind can remove its listener later.
    ivAddBannerView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another click, so a fast
    // double tap on commit is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FanKuiFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivAddBanner = null;
    target.rlvType = null;
    target.rvRecycler = null;
    target.etPhone = null;
    target.btnCommit = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    ivAddBannerView.setOnClickListener(null);
    ivAddBannerView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
