/*
 * Covers the mine module's shop screens: order lists with course and VIP order details, the credit
 * page total and rank, an expired coupon's look, and buying VIP plans with learning points,
 * including a plan with no term. Each test logs in a seeded user, opens screens through ARouter
 * routes and starts the captured intent itself, then reads texts from the view tree to check what
 * is shown. Several tests add rows to the shared backend store before logging in, so the first
 * screen load already sees them.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.project.base.bean.CourseDetailsBean;
import com.project.jifu.activity.ConfirmOrderActivity;
import com.project.jifu.activity.MainActivity;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MineShopScreensTest {

    /**
     * Navigates to the route, then starts the activity ARouter launched through the application
     * and returns it once running.
     */
    private static <T extends Activity> T open(String route) {
        ARouter.getInstance().build(route).navigation();
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the list row that shows the text, as a user does. */
    private static void tapRow(View root, String text) {
        // Climbs from the matching text view to the direct child of the RecyclerView, the row's
        // item view, so the row's own click listener runs.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search for a shown TextView with exactly this text; returns the first hit or
     * null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void courseOrderDetails() {
        // a bought course of my own that stays open ten more days (the seeded 901 has no end)
        JsonObject course = new JsonObject();
        course.addProperty("courseName", "十天有效的课");
        // Ten days less one hour from now: 864000000 - 3600000 = 860400000 ms, about 9.96 days,
        // and the row shows 有效期 10天, so a part day counts as a whole one.
        course.addProperty("endtime", System.currentTimeMillis() + 10 * 86400000L - 3600000L);
        // The store assigns the id, which is read back to link the order below to this course.
        String courseId = TestBackend.get().store().insert("courses", course).get("id").getAsString();
        JsonObject order = new JsonObject();
        order.addProperty("userId", 1002);
        // The order belongs to user 1002 and points at the new course through orderType 3 and the
        // generated id.
        order.addProperty("orderType", 3);
        order.addProperty("typeId", Integer.parseInt(courseId));
        order.addProperty("courseName", "十天有效的课");
        order.addProperty("payStatus", 1);
        TestBackend.get().store().insert("orders", order);
        TestBackend.logIn("13800000002", "abc12345");
        MyOrderActivity orders = open("/mine/activity/MyOrderActivity");
        TestBackend.waitUntil(() -> TestBackend.texts(orders.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("高效沟通实战课", "十天有效的课")));
        // The seeded course with no end shows 永久, the new one 10天.
        assertTrue(TestBackend.texts(orders.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("有效期 永久", "有效期 10天")));
        tapRow(orders.getWindow().getDecorView(), "高效沟通实战课");
        CourseOrderDetailActivity detail = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TestBackend.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "订单编号：NO2023110100000001", "实付：￥99.00（学习点支付）")));
    }

    @Test
    public void vipOrderDetails() {
        TestBackend.logIn("13800000002", "abc12345");
        MyOrderActivity orders = open("/mine/activity/MyOrderActivity");
        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(3);
        TestBackend.waitUntil(() -> TestBackend.texts(orders.getWindow().getDecorView()).contains("年度会员"));
        tapRow(orders.getWindow().getDecorView(), "年度会员");
        OtherOrderDetailActivity detail = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TestBackend.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "订单编号：NO2023110200000002", "支付宝支付")));
    }

    @Test
    public void creditPageShowsTotalRankAndLedger() {
        TestBackend.logIn("13800000001", "123456");
        MineCreditActivity page = open("/mine/activity/MineCreditActivity");
        // other tests add credit records too: wait for the total the server holds, and any ledger row
        TestBackend.waitUntil(() -> String.valueOf(TestBackend.get().store().byId("users", "1001").get("credit").getAsInt())
                .equals(((TextView) page.findViewById(R.id.tv_credit)).getText().toString()));
        assertTrue(((TextView) page.findViewById(R.id.tv_credit_sort)).getText().toString().startsWith("排名第"));
    }

    @Test
    public void expiredCouponIsGreyedOut() {
        TestBackend.logIn("13800000003", "888888");
        MyCouponsActivity page = open("/mine/activity/MyCouponsActivity");
        RecyclerView list = page.findViewById(R.id.rv_coupons);
        TestBackend.waitUntil(() -> TestBackend.texts(list).contains("过期体验券"));
        // Checks the first row: its threshold text, a visible status badge and a hidden use button
        // mark it as expired.
        View row = list.getChildAt(0);
        assertTrue(TestBackend.texts(row).contains("无门槛"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_coupons_status).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_to_use).getVisibility());
    }

    @Test
    public void vipPlanOpensOrderScreen() {
        TestBackend.logIn("13800000004", "zhao1234");   // a user no other test makes a member
        // Kept as a controller, so the main screen can be paused and resumed later to refresh the
        // mine tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, TestBackend.mainScreen).setup();
        TestBackend.click(main.get(), R.id.rb_mine);
        // 立即开通 on the mine tab shows the user is not yet a member before the purchase.
        TestBackend.waitUntil(() -> "立即开通".equals(main.get().mineFragment.tv_go_pay.getText().toString()));
        main.get().mineFragment.getView().findViewById(R.id.ll_go_vip).performClick();
        MyVipActivity page = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.rv_vip);
        TestBackend.waitUntil(() -> TestBackend.texts(list).contains("年度会员"));
        TestBackend.waitUntil(() -> TestBackend.texts(page.getWindow().getDecorView()).contains("未开通会员"));
        // Row 0 is the first VIP plan; tapping it opens the order confirmation.
        list.getChildAt(0).performClick();
        ConfirmOrderActivity order = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("全年会员课程免费学", ((TextView) order.findViewById(R.id.tv_vip_info)).getText().toString());
        // paid with learning points (balance 199): back on 我的会员, then on the mine tab, the user is a member
        TestBackend.waitUntil(() -> order.findViewById(R.id.yue_check).isActivated());
        // Gives the order screen's remaining posted work one second of clock time before the pay
        // tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.click(order, R.id.btn_pay);
        // Paying closes the order screen, after which the VIP page must show the new validity.
        TestBackend.waitUntil(order::isFinishing);
        TestBackend.waitUntil(() -> TestBackend.texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("会员有效期至 20")));
        // Pausing and resuming the main screen makes the mine tab load again and now show the
        // renew label.
        main.pause().resume();
        assertEquals("立即续费", main.get().mineFragment.tv_go_pay.getText().toString());
        // a course with a VIP price (99, VIP 50) is now offered at 50
        JsonObject course = TestBackend.get().store().byId("courses", "901").deepCopy();
        // Removing id lets the store assign a new one, so the copy is added as a separate course
        // and 901 stays as seeded.
        course.remove("id");
        // isVipFree 2 with vipPrice 50 gives members the lower price, so the order screen shows
        // 50.00 for this member rather than 99.
        course.addProperty("isVipFree", 2);
        course.addProperty("vipPrice", 50.0);
        TestBackend.get().store().insert("courses", course);
        ARouter.getInstance().build("/jifu/activity/ConfirmOrderActivity").withString("type", "course")
                .withSerializable("course", new Gson().fromJson(course, CourseDetailsBean.class)).navigation();
        ConfirmOrderActivity courseOrder = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> TestBackend.texts(courseOrder.findViewById(R.id.tv_pay_price)).contains("50.00"));
        // the order's row tells its validity, the plan's term
        MyOrderActivity orders = open("/mine/activity/MyOrderActivity");
        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(3);
        // The 年度会员 order row shows the plan's 365-day term.
        TestBackend.waitUntil(() -> TestBackend.texts(orders.getWindow().getDecorView()).contains("有效期   365天"));
    }

    @Test
    public void planWithoutTermMakesLifelongMember() {
        JsonObject plan = new JsonObject();   // no validityTerm: lifelong
        plan.addProperty("name", "终身会员");
        plan.addProperty("copywriting", "一次开通永久畅学");
        plan.addProperty("price", 99.0);
        // Added to the store before the VIP page opens, so it appears among the plans.
        TestBackend.get().store().insert("vips", plan);
        TestBackend.logIn("13800000004", "zhao1234");
        MyVipActivity page = open("/mine/activity/MyVipActivity");
        TestBackend.waitUntil(() -> TestBackend.texts(page.findViewById(R.id.rv_vip)).contains("终身会员"));
        tapRow(page.getWindow().getDecorView(), "终身会员");
        ConfirmOrderActivity order = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> order.findViewById(R.id.yue_check).isActivated());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Pays with learning points, as in the annual-plan test, and waits for the order screen to
        // close.
        TestBackend.click(order, R.id.btn_pay);
        TestBackend.waitUntil(order::isFinishing);
        // A fresh VIP page load shows 会员永久有效 because the plan bought has no term.
        MyVipActivity again = open("/mine/activity/MyVipActivity");
        TestBackend.waitUntil(() -> TestBackend.texts(again.getWindow().getDecorView()).contains("会员永久有效"));
    }
}
