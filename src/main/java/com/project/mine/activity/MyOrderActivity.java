/*
 * Hosts four order lists in a swipeable pager with a tab strip: course, live, top-up and
 * membership orders. initView builds the fragments in the same order as titles, passes both to the
 * pager adapter, and then links the tabs to the pager.
 */
package com.project.mine.activity;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.fragment.CourseOrderFragment;
import com.project.mine.fragment.LiveOrderFragment;
import com.project.mine.fragment.PointOrderFragment;
import com.project.mine.fragment.VipOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/mine/activity/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {

    @BindView(R2.id.tab_order)
    public XTabLayout tabOrder;
    @BindView(R2.id.vp_order)
    public ViewPager vpOrder;
    /**
     * Tab labels by index. Their order must match the order in which initView adds the fragments.
     */
    public String[] titles = {"课程订单", "直播订单", "充值订单", "会员订单"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_my_order;
    }

    @Override
    public void initView() {
        // Context.getColor(int) exists only from API 23, so older devices keep the default status
        // bar color.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        setTitleText("我的订单");
        refreshUI(true);
        fragments.add(new CourseOrderFragment());
        fragments.add(new LiveOrderFragment());
        fragments.add(new PointOrderFragment());
        fragments.add(new VipOrderFragment());
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vpOrder.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        tabOrder.setupWithViewPager(vpOrder);
        // A limit of size minus one, here 3, keeps every page alive once it is created, so
        // switching tabs does not rebuild the lists.
        vpOrder.setOffscreenPageLimit(fragments.size() - 1);
    }
}
