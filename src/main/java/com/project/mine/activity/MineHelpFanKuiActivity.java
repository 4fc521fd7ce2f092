/*
 * Hosts two tabs in a ViewPager, common questions and a feedback form, with the tab bar bound to
 * the pager. The feedback fragment is kept in a field so that gallery results arriving at the
 * activity can be forwarded to it.
 */
package com.project.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.base.BaseViewModel;
import com.project.mine.R;
import com.project.mine.fragment.FanKuiFragment;
import com.project.mine.fragment.HelpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈: the help questions (HelpFragment) and the feedback form (FanKuiFragment), one tab each.
 */
@Route(path = "/mine/activity/MineHelpFanKuiActivity")
public class MineHelpFanKuiActivity extends BaseActivity<BaseViewModel> {
    /**
     * Protected so that a subclass can pick the starting tab once initData has set the adapter.
     */
    protected ViewPager pager;
    private FanKuiFragment fanKuiFragment;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_my_collection;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("帮助与反馈");
        pager = findViewById(R.id.pager);
    }

    @Override
    public void initData() {
        fanKuiFragment = new FanKuiFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HelpFragment(1));
        fragments.add(fanKuiFragment);
        // Titles line up with the fragments list by index: 常见问题 is page 0 and 意见反馈 is page 1.
        pager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"常见问题", "意见反馈"}));
        ((XTabLayout) findViewById(R.id.tab)).setupWithViewPager(pager);
    }

    @Override
    public void initListener() {
    }

    /** The gallery answers the activity that the feedback form started it from: hand the photos on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode, so the form sees the results of any
        // request this activity made.
        fanKuiFragment.onActivityResult(requestCode, resultCode, data);
    }
}
