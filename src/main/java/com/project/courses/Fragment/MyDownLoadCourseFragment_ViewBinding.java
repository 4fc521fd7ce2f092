/*
 * Connects MyDownLoadCourseFragment's view fields to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each view in source by resource id and writes it
 * straight into the matching fragment field. unbind nulls the same fields once the views are no
 * longer needed. Each instance can be unbound only once.
 */
package com.project.courses.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;

public class MyDownLoadCourseFragment_ViewBinding implements Unbinder {

  public MyDownLoadCourseFragment target;

  @UiThread
  public MyDownLoadCourseFragment_ViewBinding(MyDownLoadCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type, and the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'",
        LinearLayout.class);

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'",
            ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'",
            TextView.class);

    // The field is a plain View, so no type check is needed here.
    target.edit_layout = Utils.findRequiredView(source, R.id.edit_layout, "field 'edit_layout'");
    target.select_all_button = Utils.findRequiredViewAsType(source, R.id.select_all_button, "field 'select_all_button'",
            TextView.class);
    target.icon_edit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'icon_edit'",
            ImageView.class);
    target.delete_count = Utils.findRequiredViewAsType(source, R.id.delete_count, "field 'delete_count'",
            TextView.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'",
            LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'",
            LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownLoadCourseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its view hierarchy is
    // gone.
    target.recyclerView = null;
    target.ll_recycler = null;

    target.ivEmpty = null;
    target.tvEmptyTip = null;

    target.edit_layout = null;
    target.select_all_button = null;
    target.icon_edit = null;
    target.delete_count = null;
    target.delete_button = null;
    target.ll_select = null;

  }
}
