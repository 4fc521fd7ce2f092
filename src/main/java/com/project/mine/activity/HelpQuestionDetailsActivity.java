/*
 * Shows one help question. initView reads a HelpInfoBean from the intent extra "data". initData
 * then puts the bean's title in the title bar and renders its context string as HTML in tvContent.
 */
package com.project.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.base.base.BaseActivity;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.HelpInfoBean;

/**
 * 问题详情
 */
@Route(path = "/mine/activity/HelpQuestionDetailsActivity")
public class HelpQuestionDetailsActivity extends BaseActivity {
    @BindView(R2.id.tv_content)
    public TextView tvContent;

    public HelpInfoBean helpInfo;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_help_question_details;
    }

    @Override
    public void initView() {
        // getColor(int) exists only from API 23 onward, so older devices keep the default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        refreshUI(true);
        helpInfo = (HelpInfoBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initData() {
        // Needs initView to have run first; when the extra is missing, nothing is displayed.
        if (helpInfo != null) {
            setTitleText(helpInfo.getTitle());
            tvContent.setText(Html.fromHtml(helpInfo.getContext()));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
