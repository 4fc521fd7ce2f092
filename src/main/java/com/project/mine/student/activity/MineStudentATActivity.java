/*
 * Shows the list of users followed by the userId passed in the Intent, split into two tabs. Each
 * tab is a MineStudentFragment built with a one-based type and that userId. The title shows a
 * self-view wording when userId matches the logged-in user, and otherwise prefixes the passed
 * userName. initView must run before initData, because initFragments reads the userId set there.
 */
package com.project.mine.student.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.student.fragment.MineStudentFragment;

import app.countdown.UserPrefs;

import java.util.ArrayList;

/**
 * Description 我的关注
 */

public class MineStudentATActivity extends BaseActivity {

    @BindView(R2.id.tab_high)
    XTabLayout tab_highTeacher;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_student_attention;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        String userName = getIntent().getStringExtra("userName");
        // This requires a non-null "userId" extra, because equals is called on it.
        if (userId.equals(UserPrefs.getUserId())) {
            setTitleText("我的关注");
        } else {
            setTitleText(userName + "的关注");
        }
    }

    @Override
    public void initData() {
        initFragments();
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initListener() {

    }

    ArrayList<Fragment> fragments = new ArrayList<>();

    private void initFragments() {
        // Each title's index plus 1 gives the fragment type: the first tab gets 1 and the second
        // gets 2.
        String[] title = {"用户", "讲师"};
        for (int i = 0; i < title.length; i++) {
            Fragment fragment = MineStudentFragment.newInstance(i + 1, userId);
            fragments.add(fragment);
        }
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, title);
        viewPager.setAdapter(adapter);
        tab_highTeacher.setupWithViewPager(viewPager);
        // With two fragments the limit is 1, so the page not on screen is kept alive instead of
        // being rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }


}
