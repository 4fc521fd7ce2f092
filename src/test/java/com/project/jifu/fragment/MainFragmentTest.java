package com.project.jifu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    public static MainActivity openMain() {
        TestBackend.logIn("13800000001", "123456");
        return TestBackend.start(TestBackend.mainScreen);
    }

    /** Whether the texts are all on screen, after letting a frame pass (layout runs on frames). */
    public static boolean shows(View root, String... texts) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> shown = TestBackend.texts(root);
        for (String t : texts) if (!String.join("|", shown).contains(t)) return false;
        return true;
    }

    /** The home tab shows the grid, lives, flash sale, recommended courses and news; coming back to it reloads. */
    @Test
    public void homeShowsServerBlocksAndRefreshReloads() {
        MainActivity main = openMain();
        View home = main.homeFragment.getView();
        TestBackend.waitUntil(() -> shows(home, "资讯", "季度销售复盘直播", "新产品发布会", "￥49.00", "Excel数据分析入门", "公司荣获年度最佳雇主"));

        for (int i = 1; i <= 5; i++) {   // the news block shows the newest five
            JsonObject news = new JsonObject();
            news.addProperty("labelId", 1);
            news.addProperty("title", "年终表彰大会" + i);
            TestBackend.get().store().insert("news", news);
        }
        TestBackend.click(main, R.id.rb_course);   // coming back to the tab reloads it
        TestBackend.click(main, R.id.rb_home);
        TestBackend.waitUntil(() -> shows(home, "年终表彰大会5"));

        // a home live opens its room
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((RecyclerView) home.findViewById(R.id.rv_live)).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("501", shadowOf(main).getNextStartedActivity().getStringExtra("liveId"));
    }
}
