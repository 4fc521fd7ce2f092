/*
 * Drives the course order screen under Robolectric against TestBackend. Each test logs a seeded
 * user in and opens the order screen for a course, either through the router as the course page
 * would or by tapping buy on the real course page. It then waits until the balance and price have
 * loaded, taps, and checks both the screen and the orders, learning point accounts and coupons
 * held in the backend store. The helpers keep that order of steps, because a check made before
 * shownOrder returns could read empty or placeholder text.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.project.base.bean.CourseDetailsBean;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /** Logs in and opens the order screen for the paid course 901, as the course page does. */
    private ConfirmOrderActivity openOrder(String phone, String password) {
        return openOrder(phone, password, "901");
    }

    /**
     * Converts the stored course JSON into the bean the screen is given, so a course a test
     * inserts under its own id opens the same way as the seeded 901. The router starts the
     * activity, and shownOrder takes it as the application's next started activity.
     */
    private ConfirmOrderActivity openOrder(String phone, String password, String courseId) {
        TestBackend.logIn(phone, password);
        JsonObject course = TestBackend.get().store().byId("courses", courseId);
        ARouter.getInstance().build("/jifu/activity/ConfirmOrderActivity")
                .withString("type", "course")
                .withSerializable("course", new Gson().fromJson(course, CourseDetailsBean.class))
                .navigation();
        return shownOrder();
    }

    /** The order screen just started, once it shows the balance and the price. */
    private static ConfirmOrderActivity shownOrder() {
        ConfirmOrderActivity order = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Loading counts as done when the balance view shows neither nothing nor the "00.00"
        // placeholder and originalPrice has been set above 0, so this wait would never end for a
        // course priced 0.
        TestBackend.waitUntil(() -> !List.of("", "00.00").contains(text(order, R.id.tv_yue_num)) && order.originalPrice > 0);
        // the user looks at the screen before tapping (the balance answer taps the points row itself)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return order;
    }

    /** The text the screen shows in that view ("" while hidden). */
    private static String text(ConfirmOrderActivity a, int id) {
        // texts gives the view's texts as a list; joining them with no separator lets a one-value
        // label such as the price be compared to a single string like "69.00".
        return String.join("", TestBackend.texts(a.findViewById(id)));
    }

    private static JsonObject lastOrder(String userId) {
        // Reads the newest stored order for that user straight from the backend store, not from
        // the screen.
        return TestBackend.get().store().last("orders", "userId", userId);
    }

    @Test
    public void buysCourseWithLearningPoints() {
        TestBackend.logIn("13800000001", "123456");   // 立即购买 on the course page opens the order
        // Starts the real course page for 901, so the test also covers the hand-off from its buy
        // button to the order screen.
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), 901);
        CourseDetailsActivity course = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The course page's texts come from a backend answer, so the test waits for the buy label
        // before tapping.
        TestBackend.waitUntil(() -> TestBackend.texts(course.getWindow().getDecorView()).contains("立即购买"));
        TestBackend.click(course, com.project.courses.R.id.tv_course_study);
        ConfirmOrderActivity order = shownOrder();
        assertEquals("99.00", text(order, R.id.tv_pay_price));
        assertTrue(order.findViewById(R.id.yue_check).isActivated());   // balance 500 covers it

        // A payment by points finishes the order screen, and the test takes that as the sign that
        // the payment went through.
        TestBackend.click(order, R.id.btn_pay);
        TestBackend.waitUntil(order::isFinishing);

        JsonObject paid = lastOrder("1001");
        assertEquals(901, paid.get("typeId").getAsInt());
        assertEquals(1, paid.get("payStatus").getAsInt());
        JsonObject account = TestBackend.get().store().first("learnPointAccounts", "userid", "1001");
        // The account held 500 points and the course costs 99: 500 - 99 = 401 left.
        assertEquals(401.0, account.get("totalLearnPoint").getAsDouble(), 0.001);
        // back on the course page: it shows the course bought
        TestBackend.waitUntil(() -> TestBackend.texts(course.getWindow().getDecorView()).contains("开始学习"));
        assertFalse(TestBackend.texts(course.getWindow().getDecorView()).contains("立即购买"));
    }

    /** A member whose membership has ended pays the full price of a course with a VIP price. */
    @Test
    public void endedMembershipPaysFullPrice() {
        // A fresh user gets the VIP flag but an end time already past, and a 500-point account, so
        // the balance covers either price and only the charged amount can differ.
        JsonObject user = new JsonObject();
        user.addProperty("phone", "13900002701");
        user.addProperty("password", "vip2701");
        user.addProperty("userVipId", "1");
        user.addProperty("userVipEndtime", "2020-01-01");
        String userId = TestBackend.get().store().insert("users", user).get("id").getAsString();
        JsonObject account = new JsonObject();
        account.addProperty("userid", Integer.parseInt(userId));
        account.addProperty("totalLearnPoint", 500);
        TestBackend.get().store().insert("learnPointAccounts", account);
        // Copies course 901 without its id so the store gives the copy a new one, and gives the
        // copy a VIP price of 50; the seeded course stays untouched for the other tests.
        JsonObject course = TestBackend.get().store().byId("courses", "901").deepCopy();
        course.remove("id");
        course.addProperty("isVipFree", 2);
        course.addProperty("vipPrice", 50.0);
        String courseId = TestBackend.get().store().insert("courses", course).get("id").getAsString();

        ConfirmOrderActivity order = openOrder("13900002701", "vip2701", courseId);
        assertEquals("99.00", text(order, R.id.tv_pay_price));   // the screen shows the price charged
        TestBackend.click(order, R.id.btn_pay);
        TestBackend.waitUntil(() -> lastOrder(userId) != null);
        // The stored order charges 99, not the VIP price of 50, because the membership has ended.
        assertEquals(99.0, lastOrder(userId).get("actualPrice").getAsDouble(), 0.001);
    }

    @Test
    public void smallBalanceCannotPayAndAlipayLeavesOrderUnpaid() {
        ConfirmOrderActivity order = openOrder("13800000003", "888888");   // balance 10
        // The tip beside the balance row shows because 10 points cannot cover 99; a tap on the row
        // then leaves it unticked and Alipay stays chosen.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_yue_tips).getVisibility());
        TestBackend.click(order, R.id.yue_button);
        assertFalse(order.findViewById(R.id.yue_check).isActivated());
        assertTrue(order.findViewById(R.id.alipay_check).isActivated());

        TestBackend.click(order, R.id.btn_pay);
        // The test waits for the "payment not completed" toast; by then the order is stored, but
        // it stays unpaid and no points are taken.
        TestBackend.waitUntil(() -> "支付未完成".equals(TestBackend.latestToast()));

        JsonObject unpaid = lastOrder("1003");
        assertEquals(0, unpaid.get("payStatus").getAsInt());
        JsonObject account = TestBackend.get().store().first("learnPointAccounts", "userid", "1003");
        assertEquals(10.0, account.get("totalLearnPoint").getAsDouble(), 0.001);
        assertFalse(order.isFinishing());
    }

    @Test
    public void couponLowersPrice() {
        ConfirmOrderActivity order = openOrder("13800000001", "123456");
        // The coupon row reads 有可用 only after the coupon list for this price has loaded, so the
        // test waits for it before opening the dialog.
        TestBackend.waitUntil(() -> "有可用".equals(text(order, R.id.tv_is_have_coupon)));
        TestBackend.click(order, R.id.tv_is_have_coupon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rlv_coupon);
        assertEquals(1, list.getAdapter().getItemCount());   // the 满200 coupon is not usable for 99
        // The only row is the 30-off coupon: 99 - 30 = 69, shown as the price, with -30.00 as the
        // discount.
        list.getChildAt(0).performClick();

        assertEquals("69.00", text(order, R.id.tv_pay_price));
        assertEquals("-30.00", text(order, R.id.tv_coupon_price));
        assertEquals("已选1张", text(order, R.id.tv_is_have_coupon));
    }

    /** A coupon covering the whole price, then dropped again: a balance of 10 leaves Alipay chosen. */
    @Test
    public void droppedFullCouponGoesBackToAlipay() {
        // The coupon is worth 100 with a threshold of 0 and belongs to user 1003, so it covers the
        // whole 99. It is inserted before the screen opens so that it is in the list the screen
        // loads.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("userId", 1003);
        coupon.addProperty("title", "全额券");
        coupon.addProperty("price", 100.0);
        coupon.addProperty("threshold", 0.0);
        coupon.addProperty("isHaveEndSigh", 1);
        coupon.addProperty("endtime", 0);
        coupon.addProperty("used", 0);
        TestBackend.get().store().insert("coupons", coupon);
        ConfirmOrderActivity order = openOrder("13800000003", "888888");   // balance 10
        TestBackend.waitUntil(() -> "有可用".equals(text(order, R.id.tv_is_have_coupon)));
        TestBackend.click(order, R.id.tv_is_have_coupon);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_coupon);
        list.getChildAt(0).performClick();
        // A 100 coupon on a 99 price leaves 0.00 to pay, which a balance of 10 covers, so the
        // balance is ticked.
        assertEquals("0.00", text(order, R.id.tv_pay_price));
        assertTrue(order.findViewById(R.id.yue_check).isActivated());

        TestBackend.click(order, R.id.tv_is_have_coupon);
        list.getChildAt(0).performClick();   // the same coupon again: none chosen
        assertEquals("99.00", text(order, R.id.tv_pay_price));
        // Dropping the coupon brings the price back to 99, which 10 points cannot cover, so the
        // choice falls back to Alipay instead of staying on the balance.
        assertTrue(order.findViewById(R.id.alipay_check).isActivated());
        assertFalse(order.findViewById(R.id.yue_check).isActivated());
    }
}
