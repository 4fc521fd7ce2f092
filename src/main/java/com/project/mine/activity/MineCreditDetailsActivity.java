/*
 * Switches the ledger fragment by tab. Each tap marks its tab as selected and replaces the
 * container with a fresh fragment for that tab's filter. The first tab is shown on creation.
 */
package com.project.mine.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.mine.R;
import com.project.mine.fragment.MineCreditDetailsFragment;

/**
 * 积分明细: the user's credit ledger in three tabs, all records, earned (isAdd 1) and spent
 * (isAdd 2), each a MineCreditDetailsFragment.
 */
@Route(path = "/mine/activity/MineCreditDetailsActivity")
public class MineCreditDetailsActivity extends BaseActivity<BaseViewModel> {
    private static final int[] TABS = {R.id.tv_credit_all, R.id.tv_credit_earned, R.id.tv_credit_spent};
    /**
     * Parallel to TABS by index: the filter for tab i is IS_ADD[i], so the two arrays must keep
     * the same order and length.
     */
    private static final String[] IS_ADD = {"", "1", "2"};

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_credit_ledger;
    }

    /** The tabs' fragments show their own loading and empty states. */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("积分明细");
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        for (int i = 0; i < TABS.length; i++) {
            // Copied into an effectively final local so that the lambda can capture it.
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(tab));
        }
    }

    private void showTab(int tab) {
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
        }
        // A new fragment is built on every tap, even for the current tab, so each switch loads
        // from scratch.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_credit_ledger, new MineCreditDetailsFragment(IS_ADD[tab]))
                .commit();
    }
}
