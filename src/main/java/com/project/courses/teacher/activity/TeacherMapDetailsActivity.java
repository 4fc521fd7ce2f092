/*
 * Loads a knowledge map's details for its lecturer and builds the header and three tabs from them.
 * initView reads courseId. initData sends one GET with the map id and the current user id. On a
 * reply with data, the callback fills the name, cover, lecturer, labels and learner count, then
 * calls initTabFragments, which needs liveDetails to be set first. The comment fragment is handed
 * the page's input bar views, so it handles sending comments itself.
 */
package com.project.courses.teacher.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.GlideUtils;
import com.project.courses.Fragment.CourseCommentFragment;
import com.project.courses.Fragment.CourseDescriptionFragment;
import com.project.courses.Fragment.CourseFileFragment;
import com.project.courses.R;
import com.project.courses.bean.LiveDetailsBean;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A knowledge map (team map) seen by its lecturer: the teacher counterpart of
 * CourseMapDetailsActivity (same "courseId" extra, same detail request), whose catalogue opens the
 * teacher screens (CourseFileFragment userType 1). The lecturer needs no join, so the catalogue and
 * the comment input are always open.
 */
@Route(path = "/courses/teacher/activity/TeacherMapDetailsActivity")
public class TeacherMapDetailsActivity extends BaseActivity {

    /**
     * 0 when the extra is absent.
     */
    public int courseId;
    public LiveDetailsBean liveDetails;
    /**
     * Titles in the same order initTabFragments adds the fragments: introduction, catalogue,
     * comments.
     */
    public String[] tabTitles = {"介绍", "目录", "评论"};
    /**
     * Kept as a field when the tabs are built.
     */
    public CourseFileFragment courseFileFragment;
    public CourseCommentFragment courseCommentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_teacher_map_details;
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", 0);
        setTitleText("知识地图");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        loadCourseDetails();
    }

    /** The map's details (as CourseMapDetailsActivity loads them), then the three tabs. */
    private void loadCourseDetails() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", String.valueOf(courseId));
        hashMap.put("userid", UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseById, this, hashMap,
                new JsonCallback<LzyResponse<LiveDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LiveDetailsBean>> response) {
                        // Without data the header and tabs stay empty, while the loading state
                        // still ends below.
                        if (response.body().data != null) {
                            liveDetails = response.body().data;
                            ((TextView) findViewById(R.id.course_name)).setText("" + liveDetails.getCourseName());
                            GlideUtils.getInstance().loadBitmap(TeacherMapDetailsActivity.this, liveDetails.getCourseImg(), (ImageView) findViewById(R.id.iv_img));
                            if (liveDetails.getSpeakerName() != null) {
                                ((TextView) findViewById(R.id.tv_teacher_name)).setText(liveDetails.getSpeakerName());
                            }
                            if (liveDetails.getLabelName() != null) {
                                ((TextView) findViewById(R.id.tv_biaoqian)).setText(liveDetails.getLabelName().replace(",", " | "));
                            }
                            ((TextView) findViewById(R.id.tv_people)).setText(liveDetails.getClickCount() + "人在学");
                            initTabFragments();
                        }
                        // Runs whether or not data came.
                        refreshUI(true);
                    }
                });
    }

    private void initTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseDescriptionFragment.newInstance(liveDetails.getCourseDesc(), null, false));
        // The catalogue fragment gets the course, the speaker and the map owner's user id from the
        // loaded details.
        fragments.add(courseFileFragment = new CourseFileFragment(courseId, liveDetails.getSpeakerId(), 1, liveDetails.getUserid(), 1));
        fragments.add(courseCommentFragment = new CourseCommentFragment(3, courseId, (ClearEditText) findViewById(R.id.bar_edit_text),
                (Button) findViewById(R.id.bar_btn_send), (ImageView) findViewById(R.id.iv_niming), liveDetails.getUserid(), 3));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
        ((XTabLayout) findViewById(R.id.tab)).setupWithViewPager(viewPager);
        // With three tabs the limit is 2, so all three fragments stay created while paging instead
        // of being torn down.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }
}
