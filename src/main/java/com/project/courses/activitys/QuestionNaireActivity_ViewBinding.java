/*
 * Binds QuestionNaireActivity's list and its cancel and submit buttons to views found by id under
 * a source view, and routes clicks on both buttons to onViewClicked. The one-argument constructor
 * uses the window's decor view as that source. unbind nulls the bound fields and detaches both
 * listeners; it may run only once.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.courses.R;

public class QuestionNaireActivity_ViewBinding implements Unbinder {
  public QuestionNaireActivity target;

  public View cancelView;

  public View commentView;

  @UiThread
  public QuestionNaireActivity_ViewBinding(QuestionNaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionNaireActivity_ViewBinding(final QuestionNaireActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove the click listener later.
    cancelView = view;
    // The debouncing listener ignores further clicks briefly after one is handled, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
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
    QuestionNaireActivity target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCancel = null;
    target.tvComment = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
