/*
 * Shows a user's profile loaded through the view model and lets the viewer follow or unfollow that
 * user. initData observes two live values: the user record, which fills the header and builds the
 * tabs, and the follow status, which updates the button and reloads the user so the counts change.
 * initListener links the follow and fans rows to their list screens and the button to
 * loadAttention. The tabs depend on lecturerStatus and are built only once, because fragments
 * keeps them across reloads.
 */
package com.project.mine.student.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.MineOtherUserBean;
import com.project.base.config.UrlPaths;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.model.StudentpersonVM;
import com.project.mine.student.fragment.PersonalCourseFragment;
import com.project.mine.student.fragment.PersonalIndexFragment;
import com.project.mine.student.fragment.StudentPersonalFragment;
import com.project.mine.student.fragment.TeacherMapFragment;
import com.project.mine.student.fragment.TeacheringPersonalFragment;
import com.project.mine.teacher.activity.TeacherFollowActivity;

import java.util.ArrayList;

import app.countdown.UserPrefs;

/**
 * 个人主页: the profile of the user "userId" (extra "source" is passed on to the server): name,
 * follows and fans (each opens its list), a follow button on somebody else's page, and tabs. A
 * certified lecturer's page shows the teaching tabs (lives, recorded courses, introduction) and the
 * knowledge maps; any other user's page shows the user's home feed, dynamics, topics, events and
 * courses.
 */
@Route(path = "/mine/student/activity/StudentPersonActivity")
public class StudentPersonActivity extends BaseActivity<StudentpersonVM> {
    private String userId;
    private String source;
    private String userName;
    /**
     * 1 means the viewer follows this user, and any other value is shown as not followed.
     */
    private int isFollow;
    /**
     * Empty until the first user answer, and non-empty afterwards, which stops later reloads from
     * adding tabs again.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_student_person;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        source = getIntent().getStringExtra("source");
        setTitleText("个人主页");
    }

    @Override
    public void initData() {
        viewModel.getLiveData().observe(this, this::showUser);
        viewModel.getIsAenData().observe(this, status -> {
            isFollow = status;
            showFollow();
            // the counts come from the server again
            viewModel.loadData(userId, source, this);
        });
        viewModel.loadData(userId, source, this);
    }

    @Override
    public void initListener() {
        // userName stays null until the first user answer, so a tap before then passes a null
        // name.
        findViewById(R.id.ll_follow).setOnClickListener(v -> startActivity(new Intent(this, MineStudentATActivity.class)
                .putExtra("userId", userId).putExtra("userName", userName)));
        findViewById(R.id.ll_fans).setOnClickListener(v -> startActivity(new Intent(this, TeacherFollowActivity.class)
                .putExtra("userId", userId).putExtra("userName", userName)));
        // The button toggles: isFollow 1 calls the delete endpoint with target status 0, and
        // isFollow 0 calls the add endpoint with 1.
        findViewById(R.id.tv_attention).setOnClickListener(v -> viewModel.loadAttention(
                isFollow == 1 ? UrlPaths.deleteMyFollowLecturer : UrlPaths.addMyFollowLecturer, isFollow == 1 ? 0 : 1, userId));
    }

    private void showFollow() {
        TextView attention = findViewById(R.id.tv_attention);
        // The button is hidden on the viewer's own page and when no userId extra was given.
        attention.setVisibility(userId == null || userId.equals(UserPrefs.getUserId()) ? View.GONE : View.VISIBLE);
        attention.setText(isFollow == 1 ? "已关注" : "关注");
    }

    private void showUser(MineOtherUserBean user) {
        refreshUI(true);
        userName = user.getNickname();
        // The server's follow state replaces any local value on every reload.
        isFollow = user.getIsFollow();
        showFollow();
        ((TextView) findViewById(R.id.tv_name)).setText(user.getNickname());
        ((TextView) findViewById(R.id.tv_like_count)).setText(String.valueOf(user.getFollowMeCnt()));
        ((TextView) findViewById(R.id.tv_follow_count)).setText(String.valueOf(user.getFollowCnt()));
        GlideUtils.getInstance().loadImageForActivity(this, user.getHeadimg(),
                (ImageView) findViewById(R.id.iv_header_image), R.color.color_f5);
        // the tabs are built once, on the first answer
        if (!fragments.isEmpty()) {
            return;
        }
        String[] titles;
        // lecturerStatus 1 gives two tabs, and any other value gives five.
        if (user.getLecturerStatus() == 1) {
            fragments.add(TeacheringPersonalFragment.newInstance(user.getContent(), user.getLecturerid(), userId));
            fragments.add(TeacherMapFragment.newInstance(3, user.getLecturerid(), userId));
            titles = new String[]{"讲师主页", "知识地图"};
        } else {
            fragments.add(new PersonalIndexFragment(1, userId));
            fragments.add(StudentPersonalFragment.newInstance(1, userId));
            fragments.add(StudentPersonalFragment.newInstance(2, userId));
            fragments.add(StudentPersonalFragment.newInstance(3, userId));
            fragments.add(new PersonalCourseFragment(userId));
            titles = new String[]{"主页", "动态", "话题", "活动", "课程"};
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The limit keeps every page loaded: five tabs give a limit of 4, and two tabs give 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((XTabLayout) findViewById(R.id.tab_high)).setupWithViewPager(viewPager);
    }
}
