package com.project.mine.activity;

import android.widget.TextView;

import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.jifu.R;

/**
 * Message centre. Only the entry its callers need so far: it opens with the caller's extras (none) and shows
 * its title; the screen's own content belongs to a later part of the app.
 */
public class MineMsgActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_screen;
    }

    @Override
    public void initView() {
        setTitleText("消息中心");
        ((TextView) findViewById(R.id.tv_pending)).setText("消息中心");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
