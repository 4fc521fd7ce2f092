package com.project.jifu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreListsTest {

    private static Activity openFrom(View home, int entry) {
        home.findViewById(entry).performClick();
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The home tab's "more" entries open the upcoming/ended lives, the flash sale and the recommended
     * courses, with no empty tip beside their rows.
     */
    @Test
    public void moreListsOpenFromHome() {
        MainActivity main = MainFragmentTest.openMain();
        View home = main.homeFragment.getView();

        Activity lives = openFrom(home, R.id.tv_live_more);
        View livesScreen = lives.getWindow().getDecorView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(livesScreen, "季度销售复盘直播"));
        ((XTabLayout) lives.findViewById(R.id.tab)).getTabAt(1).select();   // 回放
        TestBackend.waitUntil(() -> MainFragmentTest.shows(livesScreen, "消防安全知识回放"));
        assertFalse(MainFragmentTest.shows(livesScreen, "还没有任何课程~") || MainFragmentTest.shows(livesScreen, "暂无内容"));   // no empty tip beside rows

        Activity rush = openFrom(home, R.id.tv_rush_more);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(rush.getWindow().getDecorView(), "高效沟通技巧", "项目管理实战"));
        assertFalse(MainFragmentTest.shows(rush.getWindow().getDecorView(), "还没有任何课程~"));

        Activity recommended = openFrom(home, R.id.tv_recommend_more);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(recommended.getWindow().getDecorView(), "高效沟通技巧", "Excel数据分析入门"));
        ((XTabLayout) recommended.findViewById(R.id.tab_layout)).getTabAt(1).select();   // 免费
        TestBackend.waitUntil(() -> !MainFragmentTest.shows(recommended.getWindow().getDecorView(), "高效沟通技巧"));
        assertTrue(MainFragmentTest.shows(recommended.getWindow().getDecorView(), "Excel数据分析入门"));
    }
}
