/*
 * Binds MainActivity's view fields and tab click handling to its layout in the ButterKnife style,
 * and undoes this on unbind. The constructor looks up each required view under the source root and
 * stores it in the activity's public fields. Each of the five tab radio buttons gets a debouncing
 * listener that calls MainActivity.onClick. unbind clears the fields and listeners in one pass and
 * may run only once per binding.
 */
package com.project.jifu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View rbHomeView;
  public View rbCourseView;
  public View rbCirclesView;
  public View rbStudyView;
  public View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in this
    // description, when the id is missing from the layout, so the failure happens at bind time.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rb_home' and method 'onClick'");
    target.rb_home = Utils.castView(view, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    // Kept so unbind can remove the listener; the same steps repeat for each tab button.
    rbHomeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread; MainActivity.onClick adds its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_course, "field 'rb_course' and method 'onClick'");
    target.rb_course = Utils.castView(view, R.id.rb_course, "field 'rb_course'", RadioButton.class);
    rbCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_circles, "field 'rb_circles' and method 'onClick'");
    target.rb_circles = Utils.castView(view, R.id.rb_circles, "field 'rb_circles'", RadioButton.class);
    rbCirclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_study, "field 'rb_study' and method 'onClick'");
    target.rb_study = Utils.castView(view, R.id.rb_study, "field 'rb_study'", RadioButton.class);
    rbStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rb_mine' and method 'onClick'");
    target.rb_mine = Utils.castView(view, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // radio_group and ll_parent get no listener, so they are only looked up and cast.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_home = null;
    target.rb_course = null;
    target.rb_circles = null;
    target.rb_study = null;
    target.rb_mine = null;
    target.radio_group = null;
    target.ll_parent = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listener classes hold.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbCourseView.setOnClickListener(null);
    rbCourseView = null;
    rbCirclesView.setOnClickListener(null);
    rbCirclesView = null;
    rbStudyView.setOnClickListener(null);
    rbStudyView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
