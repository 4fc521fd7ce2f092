/*
 * Shows collected courses and collected lives in two tabs of a pager. currentPage follows the
 * selected page through the page-change listener. The "管理" button forwards toggleEditMode to the
 * fragment on that page. When the user swipes, the title-bar text is recomputed from the new
 * page's edit layout, so each tab's button label matches that tab's own mode.
 */
package com.project.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.base.BaseViewModel;
import com.project.mine.R;
import com.project.mine.student.fragment.CollectionLiveFragment;
import com.project.mine.student.fragment.MyCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: collected courses and collected lives, one tab each; "管理" in the title bar toggles the
 * manage (multi-select delete) mode of the tab showing.
 */
@Route(path = "/mine/activity/MyCollectionActivity")
public class MyCollectionActivity extends BaseActivity<BaseViewModel> {
    private final String[] titles = {"课程", "直播"};
    private MyCollectionFragment courseFragment;
    private CollectionLiveFragment liveFragment;
    private ViewPager pager;
    /**
     * Starts at 0 to match the pager's first page and changes only in onPageSelected. Tapping
     * before any swipe therefore targets the course tab.
     */
    private int currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_my_collection;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("我的收藏");
        pager = findViewById(R.id.pager);
    }

    @Override
    public void initData() {
        courseFragment = MyCollectionFragment.newInstance(1);
        liveFragment = new CollectionLiveFragment(2);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseFragment);
        fragments.add(liveFragment);
        // The titles follow the list order: "课程" for courseFragment and "直播" for liveFragment.
        pager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((XTabLayout) findViewById(R.id.tab)).setupWithViewPager(pager);
    }

    @Override
    public void initListener() {
        setOperationText("管理", v -> {
            // Index 0 is the course tab; any other index is the live tab.
            if (currentPage == 0) {
                courseFragment.toggleEditMode();
            } else {
                liveFragment.toggleEditMode();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // the title follows the edit state of the page now showing
                currentPage = position;
                // A null edit layout, for example before the fragment's view exists, counts as not
                // editing and gives "管理". A visible edit layout gives "保存".
                View editLayout = position == 0 ? courseFragment.getEditLayout() : liveFragment.getEditLayout();
                getTxt_operatiion().setText(editLayout != null && editLayout.getVisibility() == View.VISIBLE ? "保存" : "管理");
            }
        });
    }
}
