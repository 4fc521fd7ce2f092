package com.project.courses.activitys;

import android.widget.TextView;

import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.jifu.R;

/**
 * Course details. Only the entry its callers need so far: it opens with the caller's extras (int courseId) and shows
 * its title; the screen's own content belongs to a later part of the app.
 */
public class CourseDetailsActivity extends BaseActivity<BaseViewModel> {

    /** Opens the course details of courseId from a course task (source, taskId). */
    public static void startActivityColumn(android.content.Context context, int courseId, String source, String taskId) {
        context.startActivity(new android.content.Intent(context, CourseDetailsActivity.class).putExtra("courseId", courseId)
                .putExtra("source", source).putExtra("taskId", taskId));
    }

    /** Opens the course details of courseId. */
    public static void startActivityColumn(android.content.Context context, int courseId) {
        context.startActivity(new android.content.Intent(context, CourseDetailsActivity.class).putExtra("courseId", courseId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_screen;
    }

    @Override
    public void initView() {
        setTitleText("课程详情");
        ((TextView) findViewById(R.id.tv_pending)).setText("课程详情");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
