package com.project.base.activity;

import android.app.Activity;
import android.content.Intent;

import com.project.base.R;
import com.project.base.base.BaseActivity;
import com.project.base.utils.ServiceAgreementDialogUtil;

/**
 * Landing screen for a user without a token; it first asks for consent to the service agreement. It stays below the login screen, which finishes it
 * through {@link #instance} once the user has logged in.
 */
public class LaunchActivity extends BaseActivity {

    /**
     * Set in initView so the login screen can finish this screen once the user has logged in.
     */
    public static Activity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        instance = this;
        // The agreement dialog is shown each time this screen is created.
        ServiceAgreementDialogUtil.showAgreementDialog(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_login).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }
}
