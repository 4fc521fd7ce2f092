/*
 * Covers the lecturer pages. These are the external lecturer screen with its intro web page, free
 * and paid course tabs and head picture, following and unfollowing, and a deregistered lecturer.
 * They also include a lecturer's own profile with lives and maps, and a lecturer's fan list with
 * follow back, confirmed unfollow and paging. Screens open through ARouter paths or plain intents
 * and are started with TestBackend.start. The checks read visible texts and the follows, users and
 * pushMessages collections of the store, with users 1001 to 1004 and lecturers 2001 to 2003 taken
 * from its seed.
 */
package com.project.mine.student.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseIconFragmentAdapter;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.mine.R;
import com.project.mine.student.fragment.MineTeacherInfoFragment;
import com.project.mine.teacher.activity.TeacherFollowActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LecturerPageTest {

    /**
     * The router records the start on the application, so the next started activity is the
     * lecturer screen, which TestBackend.start then runs.
     */
    private static ExternalTeacherActivity openLecturer(String lecturerId) {
        ARouter.getInstance().build("/mine/student/activity/ExternalTeacherActivity")
                .withString("lecturerid", lecturerId).navigation();
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The texts of the pager's page at index, once its list has rows. */
    static List<String> pageTexts(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Selects the page before reading its fragment's view, then waits until the list has any
        // text, so a check for the empty tip never runs before the list's answer has come.
        pager.setCurrentItem(index);
        View view = ((BaseTitleFragmentAdapter) pager.getAdapter()).getItem(index).getView();
        TestBackend.waitUntil(() -> TestBackend.texts(view.findViewById(R.id.recycler_view)).size() > 0);
        return TestBackend.texts(view);
    }

    private static JsonObject follow(String userid, String followUserid) {
        // Scans every follow row and compares both ids as strings, so rows stored with numeric or
        // string ids match alike; it returns null when there is no such row.
        for (JsonObject f : TestBackend.get().store().all("follows")) {
            if (userid.equals(f.get("userid").getAsString()) && followUserid.equals(f.get("followUserid").getAsString())) return f;
        }
        return null;
    }

    @Test
    public void lecturerPageShowsIntroCoursesAndOpensHeadImage() {
        TestBackend.logIn("13800000001", "123456");
        ExternalTeacherActivity page = openLecturer("2001");
        TestBackend.waitUntil(() -> "李老师".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        List<String> header = TestBackend.texts(page.findViewById(R.id.ll_header));
        // The header must show the title and both tags; the list itself is the failure message.
        assertTrue(header.toString(), header.containsAll(List.of("金牌讲师", "Java", "Android")));

        // 讲师介绍: the introduction page; a tap on its picture (reported by the page's script) opens the viewer
        WebView intro = ((BaseTitleFragmentAdapter) ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter()).getItem(0).getView().findViewById(R.id.webview);
        // The intro is loaded into the WebView as HTML data, and the check looks for a sentence of
        // the introduction in it.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("十年移动开发经验"));
        ((MineTeacherInfoFragment.ImageJsInterface) shadowOf(intro).getJavascriptInterface("imagelistner")).openImage(0);
        // Calling the registered imagelistner interface with index 0, as the page's script would
        // on a tap of the first picture, starts the picture viewer, whose extras carry that
        // picture's address.
        Intent picture = shadowOf(page).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getExtras().toString().contains("http://127.0.0.1/img/li-award.png"));

        List<String> free = pageTexts(page, 1);
        // The free and paid tabs split the courses: each lists only its own, neither shows the
        // empty tip, and the draft course shows in neither.
        assertTrue(free.toString(), free.contains("Android 入门") && !free.contains("Kotlin 进阶") && !free.contains("还没有任何课程~"));
        List<String> paid = pageTexts(page, 2);
        assertTrue(paid.toString(), paid.contains("Kotlin 进阶") && !paid.contains("Jetpack 实战（草稿）") && !paid.contains("还没有任何课程~"));

        // Beyond the 500 ms guard, the earlier start from the intro tap no longer blocks this
        // second start of the viewer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // a while later: the screen refuses the same start twice in 500 ms
        TestBackend.click(page, R.id.iv_header_image);
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getExtras().toString().contains("http://127.0.0.1/img/li.png"));
        // the viewer opens on the picture
        BigImageActivity big = TestBackend.start(viewer);
        // Opened on the one head picture, the viewer shows its count as 1/1.
        assertTrue(TestBackend.texts(big.getWindow().getDecorView()).contains("1/1"));
    }

    @Test
    public void followAndUnfollowChangeFansAndMyFollows() {
        TestBackend.logIn("13800000001", "123456");
        ExternalTeacherActivity page = openLecturer("2002");
        // tv_edit is the follow button, and its text tells the state: 关注, 已关注 or 相互关注.
        TextView button = page.findViewById(R.id.tv_edit);
        TestBackend.waitUntil(() -> "赵老师".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString())
                && "关注".equals(button.getText().toString()));   // the lecturer's answer has come

        TestBackend.click(page, R.id.tv_edit);
        // Both the button text and a stored follow row from 1001 to 1004 must change before the
        // test goes on.
        TestBackend.waitUntil(() -> "已关注".equals(button.getText().toString()) && follow("1001", "1004") != null);
        assertEquals("关注成功", TestBackend.latestToast());
        // The fans count shows 1 once the new follow is counted.
        TestBackend.waitUntil(() -> "1".equals(((TextView) page.findViewById(R.id.tv_like_count)).getText().toString()));

        // the lecturer's fans now include me
        Activity fans = TestBackend.start(new Intent(page, TeacherFollowActivity.class)
                .putExtra("userId", "1004").putExtra("userName", "赵老师"));
        // The fan list for user 1004 must now show the logged-in user, and the empty tip must not
        // show beside the rows.
        TestBackend.waitUntil(() -> TestBackend.texts(fans.findViewById(R.id.recycler_view)).contains("张三"));
        assertTrue(TestBackend.texts(fans.getWindow().getDecorView()).contains("赵老师的粉丝"));
        assertFalse(TestBackend.texts(fans.getWindow().getDecorView()).contains("还没有任何粉丝"));   // no empty tip beside rows

        // my followed lecturers now include the lecturer
        Activity mine = TestBackend.start(new Intent(page, MineStudentATActivity.class)
                .putExtra("userId", UserPrefs.getUserId()).putExtra("userName", "张三"));
        // Page 1 of the follows screen lists the lecturers followed, which must now include this
        // one.
        List<String> followed = pageTexts(mine, 1);
        assertTrue(followed.toString(), followed.contains("赵老师") && !followed.contains("还没有关注任何人"));

        TestBackend.click(page, R.id.tv_edit);
        // A second tap unfollows: the stored row goes away and the button reads 关注 again.
        TestBackend.waitUntil(() -> follow("1001", "1004") == null && "关注".equals(button.getText().toString()));
        assertEquals("取消关注成功", TestBackend.latestToast());
    }

    @Test
    public void mutualFollowUnfollows() {
        TestBackend.logIn("13800000001", "123456");
        JsonObject mine = new JsonObject();   // I follow 赵老师, and 赵老师 follows me back
        mine.addProperty("userid", "1001");
        mine.addProperty("followUserid", "1004");
        mine.addProperty("lecturerid", "2002");
        TestBackend.get().store().insert("follows", mine);
        JsonObject back = new JsonObject();
        back.addProperty("userid", "1004");
        back.addProperty("followUserid", "1001");
        TestBackend.get().store().insert("follows", back);
        ExternalTeacherActivity page = openLecturer("2002");
        TextView button = page.findViewById(R.id.tv_edit);
        // With rows in both directions the button reads 相互关注; a tap must still remove only the row
        // from 1001 to 1004.
        TestBackend.waitUntil(() -> "相互关注".equals(button.getText().toString()));

        TestBackend.click(page, R.id.tv_edit);
        TestBackend.waitUntil(() -> follow("1001", "1004") == null && "关注".equals(button.getText().toString()));
        assertEquals("取消关注成功", TestBackend.latestToast());
    }

    @Test
    public void lecturerProfileShowsLivesAndMaps() {
        TestBackend.logIn("13800000001", "123456");
        // source "2" with user 1002 opens a profile that shows the same lecturer name as lecturer
        // 2001's page.
        ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                .withString("userId", "1002").withString("source", "2").navigation();
        Activity profile = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> ((ViewPager) profile.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals("李老师", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());

        // 讲师主页: its first tab lists the lecturer's lives, and only them
        View teaching = ((BaseTitleFragmentAdapter) ((ViewPager) profile.findViewById(R.id.view_pager)).getAdapter()).getItem(0).getView();
        // The inner pager sits inside the first tab, so the test waits first for its adapter and
        // then for the view of its first fragment.
        ViewPager inner = teaching.findViewById(R.id.view_pager);
        TestBackend.waitUntil(() -> inner.getAdapter() != null && ((BaseIconFragmentAdapter) inner.getAdapter()).getItem(0).getView() != null);
        View lives = ((BaseIconFragmentAdapter) inner.getAdapter()).getItem(0).getView();
        TestBackend.waitUntil(() -> TestBackend.texts(lives.findViewById(R.id.recyclerView)).contains("Android 直播答疑"));
        // The other lecturer's live must not show there, and neither must the empty tip.
        assertFalse(TestBackend.texts(lives).contains("沟通技巧直播") || TestBackend.texts(lives).contains("还没有任何直播~"));

        List<String> maps = pageTexts(profile, 1);
        assertTrue(maps.toString(), maps.contains("Android 工程师成长地图") && !maps.contains("管理者成长地图") && !maps.contains("还没有任何地图~"));
    }

    @Test
    public void deregisteredLecturerShowsEmptyPage() {
        TestBackend.logIn("13800000001", "123456");
        ExternalTeacherActivity page = openLecturer("2003");
        TestBackend.waitUntil(() -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("该讲师已注销", TestBackend.latestToast());
        // For a deregistered lecturer the follow button and the tabs are hidden, and only the
        // empty view shows.
        assertEquals(View.GONE, page.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.view_pager).getVisibility());
    }

    @Test
    public void lecturerFollowsBackAFanAndUnfollowsAfterConfirming() {
        // Logged in as 1002, the lecturer opens its own fan list, whose title reads 我的粉丝.
        TestBackend.logIn("13800000002", "abc12345");
        Activity fans = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), TeacherFollowActivity.class)
                .putExtra("userId", "1002").putExtra("userName", "李老师"));
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        // Waits for the fan's row together with its follow button text before looking for it.
        TestBackend.waitUntil(() -> TestBackend.texts(list).containsAll(List.of("王经理", "关注")));
        assertTrue(TestBackend.texts(fans.getWindow().getDecorView()).contains("我的粉丝"));

        View row = null;   // the fan 王经理 (other parts' seeds may add fans)
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestBackend.texts(list.getChildAt(i)).contains("王经理")) row = list.getChildAt(i);
        }
        View fan = row;
        // Following a fan back turns its row to 互相关注, stores a follow from 1002 to 1003 and adds a
        // push message for 1003.
        fan.findViewById(R.id.tv_attention).performClick();
        TestBackend.waitUntil(() -> TestBackend.texts(fan).contains("互相关注"));
        assertNotNull(follow("1002", "1003"));
        TestBackend.waitUntil(() -> TestBackend.get().store().last("pushMessages", "followUserId", "1003") != null);   // a request of its own

        fan.findViewById(R.id.tv_attention).performClick();
        // Unfollowing asks first in a popup; only its commit button removes the row and turns the
        // label back.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(TestBackend.texts(confirm.getContentView()).contains("确定取消关注?"));
        confirm.getContentView().findViewById(R.id.popupwindow_content_commit).performClick();
        TestBackend.waitUntil(() -> !confirm.isShowing() && TestBackend.texts(fan).contains("关注"));
        assertNull(follow("1002", "1003"));

        // 10 more fans meanwhile (12 in all), shown by a pull down; paged to the end, 关注 on fan 11 (粉丝9)
        // reloads from the first page (no row twice), and the next pull up shows 粉丝9 once, as 互相关注
        for (int i = 1; i <= 10; i++) {
            // Each new user gets a nickname and a follow row pointing at 1002, taking the fans
            // from 2 to 12.
            JsonObject user = new JsonObject();
            user.addProperty("nickname", "粉丝" + i);
            JsonObject f = new JsonObject();
            f.addProperty("userid", TestBackend.get().store().insert("users", user).get("id").getAsString());
            f.addProperty("followUserid", "1002");
            TestBackend.get().store().insert("follows", f);
        }
        String ninth = TestBackend.get().store().first("users", "nickname", "粉丝9").get("id").getAsString();
        // Pulls down until the refreshed list shows a new fan.
        TestBackend.waitUntil(() -> {
            TestBackend.pull(list);
            return TestBackend.texts(list).contains("粉丝1");
        });
        // Pulls up until all 12 rows have loaded across the pages.
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(list);
            return TestBackend.rowTexts(list).size() == 12;
        });
        SmartRefreshLayout layout = fans.findViewById(R.id.refreshLayout);
        TestBackend.waitUntil(() -> {   // pulled up until a pull loads no more (page 3 was empty)
            TestBackend.pullUp(list);
            return layout.getState() == RefreshState.PullUpCanceled;
        });
        // The row at index 10, the eleventh, is the ninth new fan, which the test follows back.
        TestBackend.rowAt(list, 10).findViewById(R.id.tv_attention).performClick();
        // The follow back reloads from the first page, so the count falls from 12; the 10 rows
        // left are all distinct, so no row was added twice.
        TestBackend.waitUntil(() -> follow("1002", ninth) != null && TestBackend.rowTexts(list).size() != 12);
        assertEquals(TestBackend.rowTexts(list).toString(), 10, TestBackend.rowTexts(list).stream().distinct().count());
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(list);
            return TestBackend.rowTexts(list).size() == 12;
        });
        // Once loaded again, the two rows after the first ten are the ninth fan, now 互相关注, and the
        // tenth fan, still 关注.
        assertEquals(List.of("粉丝9 互相关注", "粉丝10 关注"), TestBackend.rowTexts(list).subList(10, 12));
    }
}
