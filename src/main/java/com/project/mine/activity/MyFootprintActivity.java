/*
 * Shows the browsing history in two tabs, each a MyFootprintFragment built with "1" for courses or
 * "2" for news. It reuses the collection screen's layout for its pager and tab strip.
 */
package com.project.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.base.BaseViewModel;
import com.project.mine.R;
import com.project.mine.fragment.MyFootprintFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹: the browsing history by day, courses ("1") and news ("2") in one tab each.
 */
@Route(path = "/mine/activity/MyFootprintActivity")
public class MyFootprintActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        // This is MyCollectionActivity's layout; it must keep the ids pager and tab that initData
        // looks up.
        return R.layout.mine_activity_my_collection;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("我的足迹");
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyFootprintFragment("1"));
        fragments.add(new MyFootprintFragment("2"));
        ViewPager pager = findViewById(R.id.pager);
        // The title order must follow the fragment order: "课程" for "1", then "资讯" for "2".
        pager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"课程", "资讯"}));
        ((XTabLayout) findViewById(R.id.tab)).setupWithViewPager(pager);
    }

    @Override
    public void initListener() {
    }
}
