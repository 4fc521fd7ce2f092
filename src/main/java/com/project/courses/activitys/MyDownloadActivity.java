package com.project.courses.activitys;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.google.android.material.tabs.TabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.base.BaseViewModel;
import com.project.courses.Fragment.DownLoadFileFragment;
import com.project.courses.Fragment.MyDownLoadCourseFragment;
import com.project.courses.Fragment.MyDownLoadLiveFragment;
import com.project.jifu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * My downloads (opened from the mine tab, no extras): tabs of the downloaded courses, live playbacks and
 * course files. The title bar's 管理 button belongs to this screen; each tab's fragment gets it and turns
 * its own edit bar on and off with it (changing its text to 保存 / 管理). 下载记录 below opens the download history.
 */
public class MyDownloadActivity extends BaseActivity<BaseViewModel> {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MyDownLoadCourseFragment courseFragment;
    public MyDownLoadLiveFragment liveFragment;
    public DownLoadFileFragment fileFragment;
    /**
     * Index of the selected tab: 0 courses, 1 live, 2 files. It starts at 0 to match the
     * ViewPager's first page.
     */
    public int currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("我的下载");
        // The button acts on whichever tab is current at the moment of the click, not at setup.
        setOperationText("管理", v -> toggleEditLayout(currentPage));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // the live tab reads the Aliyun download records, so their database must exist first
        DatabaseManager.getInstance().createDataBase(this);
        AliyunDownloadManager downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        DownloadDataProvider dataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
        courseFragment = new MyDownLoadCourseFragment(txtOperation);
        // type 1: the live playbacks (downType "2")
        liveFragment = new MyDownLoadLiveFragment(downloadManager, dataProvider, txtOperation, 1);
        fileFragment = new DownLoadFileFragment(txtOperation);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseFragment);
        fragments.add(liveFragment);
        fragments.add(fileFragment);
        // With a limit of 3 no page is destroyed when tabs change, so the edit layout of the tab
        // being left can still be checked and closed.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"课程", "直播", "课件"}));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_download_record).setOnClickListener(v -> startActivity(new Intent(this, DownloadRecordActivity.class)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // a tab left while editing closes its edit bar, so the button reads 管理 again
                if (editLayoutShown(currentPage)) toggleEditLayout(currentPage);
                currentPage = position;
            }
        });
    }

    private boolean editLayoutShown(int page) {
        // Any page other than 0 or 1 is treated as the files tab, which is the same mapping
        // toggleEditLayout uses.
        android.view.View editLayout = page == 0 ? courseFragment.getEditLayout()
                : page == 1 ? liveFragment.getEditLayout() : fileFragment.getEditLayout();
        // A fragment whose view is not created yet returns null here, and that counts as not
        // shown.
        return editLayout != null && editLayout.getVisibility() == android.view.View.VISIBLE;
    }

    private void toggleEditLayout(int page) {
        if (page == 0) courseFragment.toggleEditLayout();
        else if (page == 1) liveFragment.toggleEditLayout();
        else fileFragment.toggleEditLayout();
    }
}
