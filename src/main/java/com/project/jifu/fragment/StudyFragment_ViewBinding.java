/*
 * Finds StudyFragment's views by id, puts them into its fields, and sends clicks on the three
 * images to its onClick. The ids come from the R classes of several modules. The image views are
 * also kept here so that unbind can detach their listeners. unbind clears every field it set and
 * removes the listeners, and calling it a second time throws.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.project.circles.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View imgStudyingView;
  private View imgJobView;
  private View imgMapView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.project.mine.R.id.tv_3, "field 'tv3'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, com.project.jifu.R.id.img_studying, "field 'imgStudying' and method 'onClick'");
    target.imgStudying = Utils.castView(view, com.project.jifu.R.id.img_studying, "field 'imgStudying'", ImageView.class);
    imgStudyingView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // first one, so a fast double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.project.jifu.R.id.img_job, "field 'imgJob' and method 'onClick'");
    target.imgJob = Utils.castView(view, com.project.jifu.R.id.img_job, "field 'imgJob'", ImageView.class);
    imgJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.project.jifu.R.id.img_map, "field 'imgMap' and method 'onClick'");
    target.imgMap = Utils.castView(view, com.project.jifu.R.id.img_map, "field 'imgMap'", ImageView.class);
    imgMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txt_bar_title = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.txt_bar_title, "field 'txt_bar_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.chart1, "field 'chart'", LineChart.class);
    target.tabStudy = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.tab_study, "field 'tabStudy'", XTabLayout.class);
    target.vpStudy = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.vp_study, "field 'vpStudy'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.imgStudying = null;
    target.imgJob = null;
    target.imgMap = null;
    target.txt_bar_title = null;
    target.refreshLayout = null;
    target.chart = null;
    target.tabStudy = null;
    target.vpStudy = null;

    // The listeners are removed so these views no longer hold a reference back to the fragment
    // through the anonymous classes.
    imgStudyingView.setOnClickListener(null);
    imgStudyingView = null;
    imgJobView.setOnClickListener(null);
    imgJobView = null;
    imgMapView.setOnClickListener(null);
    imgMapView = null;
  }
}
