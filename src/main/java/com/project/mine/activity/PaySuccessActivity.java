/*
 * Confirms a finished payment. It has a fixed title and one button that closes this screen,
 * returning to the activity below it.
 */
package com.project.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.mine.R;

/**
 * 支付成功: shown after a payment went through; 完成 closes it.
 */
@Route(path = "/mine/activity/PaySuccessActivity")
public class PaySuccessActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_pay_success;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("支付成功");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The button only finishes the activity; no result is set.
        findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
    }
}
