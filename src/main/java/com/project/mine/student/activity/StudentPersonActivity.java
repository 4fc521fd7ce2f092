package com.project.mine.student.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.bean.MineOtherUserBean;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.model.StudentpersonVM;
import com.project.mine.student.fragment.TeacherMapFragment;
import com.project.mine.student.fragment.TeacheringPersonalFragment;

import java.util.ArrayList;

/**
 * 个人主页: the profile of the user "userId" (extra "source" is passed on to the server). This is
 * the lecturer's view: a certified lecturer's page shows the teaching tabs (lives, recorded
 * courses, introduction) and the knowledge maps.
 */
@Route(path = "/mine/student/activity/StudentPersonActivity")
public class StudentPersonActivity extends BaseActivity<StudentpersonVM> {
    private String userId;
    private String source;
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
        viewModel.loadData(userId, source, this);
    }

    @Override
    public void initListener() {
    }

    private void showUser(MineOtherUserBean user) {
        refreshUI(true);
        ((TextView) findViewById(R.id.tv_name)).setText(user.getNickname());
        ((TextView) findViewById(R.id.tv_like_count)).setText(String.valueOf(user.getFollowMeCnt()));
        GlideUtils.getInstance().loadImageForActivity(this, user.getHeadimg(),
                (ImageView) findViewById(R.id.iv_header_image), R.color.color_f5);
        // the tabs are built once, on the first answer
        if (user.getLecturerStatus() != 1 || !fragments.isEmpty()) {
            return;
        }
        fragments.add(TeacheringPersonalFragment.newInstance(user.getContent(), user.getLecturerid(), userId));
        fragments.add(TeacherMapFragment.newInstance(3, user.getLecturerid(), userId));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments,
                new String[]{"讲师主页", "知识地图"}));
        ((XTabLayout) findViewById(R.id.tab_high)).setupWithViewPager(viewPager);
    }
}
