/*
 * Loads the user's coupons once and shows them in a list. The list object given to
 * MyCouponsAdapter is the same one that onSuccess clears and refills before handing it back with
 * setList.
 */
package com.project.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.R;
import com.project.mine.adapter.MyCouponsAdapter;
import com.project.mine.bean.CouponListBean;

import java.util.ArrayList;
import java.util.List;

import app.countdown.UserPrefs;

/**
 * 我的优惠券: the user's coupons (getMyCoupon), shown by MyCouponsAdapter.
 */
@Route(path = "/mine/activity/MyCouponsActivity")
public class MyCouponsActivity extends BaseActivity<BaseViewModel> {
    /**
     * The adapter is built on this list, so it must be refilled in place rather than replaced.
     */
    private final List<CouponListBean> coupons = new ArrayList<>();
    private MyCouponsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_my_coupons;
    }

    @Override
    public void initView() {
        setTitleText("我的优惠券");
        adapter = new MyCouponsAdapter(R.layout.mine_item_my_coupons, coupons);
        RecyclerView list = findViewById(R.id.rv_coupons);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The request is sent with the logged-in user's id and is tagged with the activity, so it
        // can be cancelled by that tag.
        OkGo.<LzyResponse<List<CouponListBean>>>get(UrlPaths.getMyCoupon)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<List<CouponListBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<CouponListBean>>> response) {
                        refreshErrorUI(false, response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CouponListBean>>> response) {
                        refreshUI(true);
                        // Clearing first means a repeated load replaces the rows instead of
                        // appending to them. When data is null, the list stays empty.
                        coupons.clear();
                        if (response.body().data != null) coupons.addAll(response.body().data);
                        adapter.setList(coupons);
                    }
                });
    }

    @Override
    public void initListener() {
    }
}
