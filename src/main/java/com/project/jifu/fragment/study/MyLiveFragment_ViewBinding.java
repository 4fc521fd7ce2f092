/*
 * Connects MyLiveFragment's nine view fields to the views under source and clears them on unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which throws an exception naming the field when
 * an id is missing or the view has another type. unbind may run once, because the target reference
 * it nulls is what the next call checks.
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

public class MyLiveFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  public MyLiveFragment target;

  @UiThread
  public MyLiveFragment_ViewBinding(MyLiveFragment target, View source) {
    this.target = target;

    target.recyclerText = Utils.findRequiredViewAsType(source, R.id.recycler_text, "field 'recyclerText'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // Each lookup is independent, so binding the radio buttons before their group has no effect on
    // the result.
    target.rbLive = Utils.findRequiredViewAsType(source, R.id.rb_live, "field 'rbLive'", RadioButton.class);
    target.rbRecording = Utils.findRequiredViewAsType(source, R.id.rb_recording, "field 'rbRecording'", RadioButton.class);
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveFragment target = this.target;
    // A second unbind throws here, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references once the views go away.
    target.recyclerText = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvButton = null;
    target.emptyView = null;
    target.rbLive = null;
    target.rbRecording = null;
    target.rgLive = null;
  }
}
