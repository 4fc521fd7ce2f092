/*
 * Three independent tests of purchase screens against TestBackend. One is a WeChat top-up that
 * creates an order but never pays it. One is a redeem code that grants a course, shows up in the
 * redeem record, and unlocks the course page. The last switches the order list's tabs. The open
 * helper follows an ARouter route and starts the recorded activity. The rows helper counts a
 * RecyclerView's adapter items.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private static <T extends Activity> T open(String route) {
        ARouter.getInstance().build(route).navigation();
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Returns 0 while the adapter is unset, so a poll can call it before the list loads instead of
     * failing on null.
     */
    private static int rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void weChatTopUpStaysUnpaid() {
        TestBackend.logIn("13800000001", "123456");
        MyLearningPointActivity points = open("/mine/activity/MyLearningPointActivity");
        // Waits until the balance is shown before starting a payment.
        TestBackend.waitUntil(() -> TestBackend.texts(points.getWindow().getDecorView()).contains("68学点"));
        // Selects WeChat, then pays. The expected toast is the one shown when WeChat is not
        // installed, which ends the payment before it reaches WeChat.
        TestBackend.click(points, R.id.wechatpay_button);
        TestBackend.click(points, R.id.btn_pay);
        TestBackend.waitUntil(() -> "请先安装微信".equals(TestBackend.latestToast()));
        // The latest order of the logged-in user 1001. Type 1 with pay status 0 shows the order
        // was created but left unpaid.
        JsonObject order = TestBackend.get().store().last("orders", "userId", "1001");
        assertEquals(1, order.get("orderType").getAsInt());
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    @Test
    public void redeemCodeListsCourses() {
        TestBackend.logIn("13800000004", "zhao1234");   // a user who has not bought the course
        // This screen is started directly by its class instead of through a route.
        MineConversionActivity redeem = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), MineConversionActivity.class));
        ((EditText) redeem.findViewById(R.id.et_search)).setText("GIFT2024");
        TestBackend.click(redeem, R.id.btn_commit);
        // The success screen starts only after the server answers. Peeking leaves the intent in
        // place, so the get on the next line still finds it.
        TestBackend.waitUntil(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        MeCovSuActivity done = TestBackend.start(shadowOf(redeem).getNextStartedActivity());
        assertTrue(TestBackend.texts(done.getWindow().getDecorView()).contains("高效沟通实战课"));

        CovRecordActivity record = open("/mine/activity/CovRecordActivity");
        // Exactly one row is expected: the code just redeemed.
        TestBackend.waitUntil(() -> rows(record, R.id.recycler) == 1);
        assertTrue(TestBackend.texts(record.getWindow().getDecorView()).contains("高效沟通实战课"));
        // the course now opens as bought
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), 901);
        CourseDetailsActivity course = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> TestBackend.texts(course.getWindow().getDecorView()).contains("开始学习"));
    }

    @Test
    public void myOrdersByTab() {
        TestBackend.logIn("13800000002", "abc12345");
        MyOrderActivity orders = open("/mine/activity/MyOrderActivity");
        TestBackend.waitUntil(() -> TestBackend.texts(orders.getWindow().getDecorView()).contains("高效沟通实战课"));
        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(3);
        TestBackend.waitUntil(() -> TestBackend.texts(orders.getWindow().getDecorView()).contains("年度会员"));
    }
}
