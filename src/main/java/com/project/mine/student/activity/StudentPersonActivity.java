package com.project.mine.student.activity;

import android.widget.TextView;

import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.jifu.R;

/**
 * A user's or lecturer's personal page. Only the entry its callers need so far: it opens with the caller's extras (String userId, String source) and shows
 * its title; the screen's own content belongs to a later part of the app.
 */
public class StudentPersonActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_screen;
    }

    @Override
    public void initView() {
        setTitleText("个人主页");
        ((TextView) findViewById(R.id.tv_pending)).setText("个人主页");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
