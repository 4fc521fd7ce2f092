/*
 * Shows the user's credit total and rank from one request, embeds an unfiltered ledger fragment,
 * and wires four links: shop, rules, ranking and the tabbed ledger. The fetched credit is kept in
 * a field so that the shop link can pass it along as myXueFen.
 */
package com.project.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.project.base.ARouter.APath;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.bean.UserCreditSortBean;
import com.project.mine.fragment.MineCreditDetailsFragment;

import app.countdown.UserPrefs;

/**
 * 积分: the user's credit total and rank (getUserCreditAndSort), the credit ledger
 * (MineCreditDetailsFragment, all records), and links to the credit shop, the credit rules, the
 * ranking (tap the rank) and the ledger by tabs (tap 积分明细).
 */
@Route(path = "/mine/activity/MineCreditActivity")
public class MineCreditActivity extends BaseActivity<BaseViewModel> {
    /**
     * The last credit total from getUserCreditAndSort; it stays 0 until that request succeeds, so
     * tapping the shop earlier passes 0.
     */
    private int credit;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_credit;
    }

    @Override
    public void initView() {
        setTitleText("我的积分");
        // The empty isAdd filter makes the fragment list all records, just as the all tab of the
        // ledger screen does.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_credit_details, new MineCreditDetailsFragment(""))
                .commit();
    }

    @Override
    public void initData() {
        OkGo.<LzyResponse<UserCreditSortBean>>get(UrlPaths.getUserCreditAndSort)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<UserCreditSortBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<UserCreditSortBean>> response) {
                        refreshErrorUI(false, response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<UserCreditSortBean>> response) {
                        refreshUI(true);
                        UserCreditSortBean bean = response.body().data;
                        // Stored before the views are set, so the shop link sends the same value
                        // the screen shows.
                        credit = bean.getCredit();
                        ((TextView) findViewById(R.id.tv_credit)).setText(String.valueOf(credit));
                        ((TextView) findViewById(R.id.tv_credit_sort)).setText(String.format("排名第%s", bean.getCreditSort()));
                    }
                });
    }

    @Override
    public void initListener() {
        // The credit is sent as the int extra myXueFen and is read when the link is tapped, so it
        // reflects the latest successful load.
        findViewById(R.id.tv_credit_shop).setOnClickListener(v ->
                ARouter.getInstance().build("/mine/activity/shop/CreditShopActivity")
                        .withInt("myXueFen", credit)
                        .navigation());
        findViewById(R.id.tv_credit_rule).setOnClickListener(v ->
                startActivity(new Intent(this, CreditExplatinActivity.class)));
        findViewById(R.id.tv_credit_sort).setOnClickListener(v ->
                ARouter.getInstance().build(APath.MINE_CREDIT_RANK_ACTIVITY).navigation());
        // Opens the three-tab ledger screen, unlike the embedded fragment, which only shows all
        // records.
        findViewById(R.id.tv_credit_details).setOnClickListener(v ->
                ARouter.getInstance().build(APath.MINE_CREDIT_DETAILS_ACTIVITY).navigation());
    }
}
