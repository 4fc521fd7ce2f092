package com.project.mine.activity;

import android.widget.TextView;

import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.jifu.R;

/**
 * My job and skills screen. Only the entry its callers need so far: it opens with the caller's extras (int jobType, int isStudy) and shows
 * its title; the screen's own content belongs to a later part of the app.
 */
public class MineJobActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_screen;
    }

    @Override
    public void initView() {
        setTitleText("我的岗位");
        ((TextView) findViewById(R.id.tv_pending)).setText("我的岗位");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
