/*
 * Hosts the recorded-course list as the single tab of a ViewPager and shows a manage text in the
 * action bar. Taps on that text call toggleEditMode on the fragment. The click handler relies on
 * videoFragment having been assigned by initViewPager, which initView calls.
 */
package com.project.jifu.student.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.jifu.R;
import com.project.jifu.student.fragment.VideoRequiredFragment;

import java.util.ArrayList;
import java.util.List;

public class StudentVideoActivity extends BaseActivity {

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tab)
    public XTabLayout tab;
    /**
     * Tab titles, one per fragment, in pager order.
     */
    public String[] titles = {"必修课"};
    @BindView(R.id.txt_actionbar_operation)
    public TextView txt_operatiion;
    public VideoRequiredFragment videoFragment; // 录播课程列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_video;
    }

    @Override
    public void initView() {
        setTitleText("录播课程");

        txt_operatiion.setVisibility(View.VISIBLE);
        txt_operatiion.setText("管理");

        initViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The fragment receives the same manage TextView that the activity binds.
        videoFragment = new VideoRequiredFragment(txt_operatiion);
        fragments.add(videoFragment);
        // ViewPager 适配器
        BaseTitleFragmentAdapter newAdapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(newAdapter);
        tab.setupWithViewPager(pager);
        // With one fragment this passes 0, and ViewPager treats any limit below 1 as 1.
        pager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    public void initListener() {
        txt_operatiion.setOnClickListener(view -> {
            videoFragment.toggleEditMode();
        });
    }
}
