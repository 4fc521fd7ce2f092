package com.project.mine.activity;

/**
 * 意见反馈 as opened from the settings: the help and feedback screen showing the feedback form.
 */
public class MineFanKuiActivity extends MineHelpFanKuiActivity {

    @Override
    public void initData() {
        // super runs first because the pager gets its adapter there.
        super.initData();
        // Index 1 is the feedback tab; the help tab is at 0.
        pager.setCurrentItem(1);
    }
}
