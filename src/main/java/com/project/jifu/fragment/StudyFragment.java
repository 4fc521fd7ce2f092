/*
 * Shows the user's study dashboard: three summary figures, a line chart of recent study time and a
 * tabbed pager with three child pages. initView sets up the pager and the chart's fixed styling.
 * onResume and pull-down refresh each call loadStatistics and loadStudyTime, whose callbacks fill
 * the text views and replace studyTimes before drawChart plots it. studyTimes is shared between
 * drawChart and the x-axis formatter, which turns an entry index back into that day's date.
 * initViewModel starts a refresh and asks each child page to load its data.
 */
package com.project.jifu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.jifu.R;
import com.project.jifu.activity.StudyMapActivity;
import com.project.jifu.activity.StudyingCourseActivity;
import com.project.jifu.bean.StudyTimeBean;
import com.project.jifu.bean.StudyingBean;
import com.project.jifu.fragment.study.MyCourseFragment;
import com.project.jifu.fragment.study.MyCourseTasksFragment;
import com.project.jifu.fragment.study.MyLiveFragment;
import com.project.mine.activity.MineJobActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.img_studying)
    ImageView imgStudying;
    @BindView(R.id.img_job)
    ImageView imgJob;
    @BindView(R.id.img_map)
    ImageView imgMap;
    @BindView(R.id.txt_bar_title)
    TextView txt_bar_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.tab_study)
    XTabLayout tabStudy;
    @BindView(R.id.vp_study)
    ViewPager vpStudy;

    /**
     * Replaced, not appended, by each study-time response. Chart entry i and x-axis label i both
     * come from element i of this list.
     */
    List<StudyTimeBean> studyTimes = new ArrayList<>();
    /**
     * Tab titles match fragments by index, so the two must be kept in the same order and the same
     * length.
     */
    String[] tabTitles = {"我的课程", "直播", "课程任务"};
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void initView(View view) {

        refreshLayout.setEnableLoadMore(false);//禁止上拉加载更多

        txt_bar_title.setText("我的学习");

        fragments.add(new MyCourseFragment());
        fragments.add(new MyLiveFragment());
        fragments.add(new MyCourseTasksFragment());

        // The pager adapter is created with the child fragment manager, so the pages follow this
        // fragment's lifecycle.
        BaseTitleFragmentAdapter vpStduyAdapter = new BaseTitleFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        vpStudy.setAdapter(vpStduyAdapter);
        tabStudy.setupWithViewPager(vpStudy);
        // With three pages the limit is 2, so every page stays created while the user swipes
        // between tabs.
        vpStudy.setOffscreenPageLimit(fragments.size() - 1);

        chart.setNoDataText("没有数据!");
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawBorders(false);

        Description d = chart.getDescription();
        d.setEnabled(false);//不显示标签

        Legend legend = chart.getLegend();
        legend.setEnabled(false);//不显示标签

        chart.setTouchEnabled(false);//是否使高亮/滑动启用。
        chart.setDrawGridBackground(true);

        chart.setGridBackgroundColor(Color.parseColor("#F8FBFF"));
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The formatter casts the value to int, so if a label falls at 1.5 it shows the same date
        // as the one at 1.
        xAxis.setGranularity(0.5f);//设置表格线间距
        xAxis.setDrawAxisLine(true);//表格纵向线
        xAxis.setGridColor(Color.parseColor("#B2DFE6EF"));
        xAxis.setTextColor(Color.parseColor("#AFB9CC"));//字体颜色
        xAxis.setTextSize(10f);//设置x轴文字大小

        // Maps an x value to the date of that entry, written as month.day. If the index is past
        // the end of studyTimes, or the day cannot be read as a number, the exception is caught
        // and the raw index is shown instead.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = (int) value;
                try {
                    return TimeUtils.millis2String(Long.valueOf(studyTimes.get(index).getDay()), "M.d");
                } catch (Exception e) {
                    e.printStackTrace();
                    return index + "";
                }
            }
        });
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);//不显示右侧Y轴

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(true);//显示左侧Y轴
        axisLeft.setLabelCount(0);
        axisLeft.setGridColor(Color.parseColor("#B2DFE6EF"));
        // drawChart's fill formatter reads this value as the bottom of the shaded area.
        axisLeft.setAxisMinimum(0f);//重置图表时y轴起始为0
        axisLeft.setDrawAxisLine(false);//取消轴向线

        axisLeft.setDrawGridLines(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        // Pull-down refresh reloads both the stats and the chart. Load-more is turned off in
        // initView, so onLoadMore is left empty.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadStatistics();
                loadStudyTime();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so coming back to this screen reloads the chart and the
        // figures.
        loadStudyTime();
        loadStatistics();
    }

    /**
     * autoRefresh starts the refresh animation and fires onRefresh, which reloads both the stats
     * and the chart. The loop casts through a raw List, so every page in fragments must be a
     * BaseFragment or the iteration throws ClassCastException.
     */
    public void initViewModel() {
        refreshLayout.setFocusable(true);
        refreshLayout.autoRefresh();

        for (BaseFragment fragment : (List<BaseFragment>) (List) fragments) {
            fragment.initData();
        }
    }

    /**
     * Asks for the last 7 days of study time. If data is null, nothing changes and the chart keeps
     * its previous line.
     */
    private void loadStudyTime() {
        OkGo.<LzyResponse<List<StudyTimeBean>>>get(UrlPaths.getUserStudyTime)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("days", "7")
                .execute(new JsonCallback<LzyResponse<List<StudyTimeBean>>>(this.getActivity()) {
                             @Override
                             public void onSuccess(Response<LzyResponse<List<StudyTimeBean>>> response) {
                                 if (response.body().data != null) {
                                     // Replaced before drawChart runs, so the axis formatter and
                                     // the new entries read the same list.
                                     studyTimes = response.body().data;
                                     drawChart();
                                 }
                             }
                         }
                );
    }

    /**
     * Requests summary figures over 3 days. finishRefresh is called only in this success callback,
     * so a pull-down refresh ends when this call succeeds, whether or not data is null.
     */
    private void loadStatistics() {
        OkGo.<LzyResponse<StudyingBean>>get(UrlPaths.getUserStudyStatistics)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("days", "3")
                .execute(new JsonCallback<LzyResponse<StudyingBean>>(this.getActivity()) {
                             @Override
                             public void onSuccess(Response<LzyResponse<StudyingBean>> response) {
                                 if (response.body().data != null) {
                                     StudyingBean studyBean = response.body().data;
                                     // Converts milliseconds to minutes. For example, 1,800,000 ms
                                     // studied today shows as 30.
                                     tv1.setText(String.format("%s", studyBean.getTodayStudytime() / 1000 / 60));
                                     tv2.setText(String.format("%s", studyBean.getDays()));
                                     // The total is passed with 3600000, the number of
                                     // milliseconds in one hour.
                                     tv3.setText(String.format("%s", AppUtil.formatDuration(studyBean.getTotalStudytime(), 3600000)));
                                 }
                                 refreshLayout.finishRefresh();
                             }
                         }
                );
    }

    /**
     * Builds one series from studyTimes, with the list index as x and minutes as y. For example, a
     * day with 5,400,000 ms becomes the point (i, 90). Each call replaces the whole data set, and
     * invalidate redraws the chart at once.
     */
    public void drawChart() {

        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < studyTimes.size(); i++) {
            lineEntries.add(new Entry(i, (float) (studyTimes.get(i).getStudytime() / 1000 / 60), getResources().getDrawable(R.mipmap.course_collect)));
        }

        LineDataSet dataSet = new LineDataSet(lineEntries, "学习时长");
        dataSet.setDrawCircles(false);//是否显示曲线交叉点
        dataSet.setColor(Color.parseColor("#0F75EF"));
        dataSet.setCircleColor(Color.parseColor("#0F75EF"));
        dataSet.setDrawCircleHole(true);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(4f);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setValueTextSize(10f);
        dataSet.setFillColor(Color.parseColor("#0F75EF"));      //折线填充颜色
        // Point labels show whole minutes and drop any fraction.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value)
            {
                return String.valueOf((int)value);
            }
        });
        dataSet.setDrawFilled(true);
        // The shaded area reaches down to the left axis minimum, which initView sets to 0.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        // The light fill colour is used only when Utils.getSDKInt() is 18 or more. Below that, black is
        // used.
        if (Utils.getSDKInt() >= 18) {
            //折线图填充时的样式
            dataSet.setCircleHoleColor(Color.parseColor("#F8FBFF"));
        } else {
            dataSet.setCircleHoleColor(Color.BLACK);
        }
        // Draws a smoothed horizontal curve between points instead of straight segments.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * One handler serves all three images and picks the action by view id. The binding class
     * connects the clicks to it.
     */
    @OnClick({R.id.img_studying, R.id.img_job, R.id.img_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_studying:// 学习中
                startActivity(new Intent(getActivity(), StudyingCourseActivity.class));
                break;
            case R.id.img_job:// 当前工种
                startActivity(new Intent(getActivity(), MineJobActivity.class)
                        .putExtra("jobType", 0)
                        .putExtra("isStudy", 1)
                );
                break;
            case R.id.img_map:// 学习地图
                startActivity(new Intent(getActivity(), StudyMapActivity.class));
                break;
        }
    }
}
