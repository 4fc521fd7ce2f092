/*
 * Tests the credit shop. An item is taken from the shop grid, exchanged on its details page, and
 * then handled in the exchange record. The int-and-toast helper drives shop, then details, then
 * exchange, and checks the toast it is given. The no-argument overload logs in user 1003, checks
 * that the credit drops by 50, and opens the record with its single row. One test goes on to
 * confirm receipt and delete the order. The other shows that zero credit is refused.
 */
package com.project.mine.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CreditShopTest {

    /**
     * Returns 0 while the adapter is unset, so the polls below can call it before the list loads.
     */
    private static int rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Shop (banner and items) -> the first item's details -> exchange. */
    private static CreditShopActivity exchangeFirstItem(int myXueFen, String toast) {
        // myXueFen is the credit the shop is told the user holds. The zero-credit test passes 0.
        ARouter.getInstance().build("/mine/activity/shop/CreditShopActivity").withInt("myXueFen", myXueFen).navigation();
        CreditShopActivity shop = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Waits for two grid items and two entries in the shop's url list before clicking.
        TestBackend.waitUntil(() -> rows(shop, R.id.rv_cycler) == 2 && shop.url.size() == 2);
        RecyclerView grid = shop.findViewById(R.id.rv_cycler);
        // Clicks the first laid-out child of the grid to open that item's details.
        grid.getChildAt(0).performClick();
        CreditDetailsActivity details = TestBackend.start(shadowOf(shop).getNextStartedActivity());
        TestBackend.waitUntil(() -> TestBackend.texts(details.getWindow().getDecorView()).contains("定制笔记本"));
        TestBackend.click(details, R.id.tv_exchange);
        TestBackend.waitUntil(() -> toast.equals(TestBackend.latestToast()));
        // The check holds after both a successful and a refused exchange.
        assertTrue(TestBackend.texts(details.getWindow().getDecorView()).contains("定制笔记本"));   // the item page stays
        return shop;
    }

    /** The exchange of user 1003; the record lists it. */
    private CreditRecordActivity exchangeFirstItem() {
        TestBackend.logIn("13800000003", "888888");   // 300 credits, and what other tests' comments and likes earned
        // The credit is read from the store at run time, because other tests may change it. For
        // example, 300 becomes 250 after the 50-credit item.
        int credit = TestBackend.get().store().byId("users", "1003").get("credit").getAsInt();
        CreditShopActivity shop = exchangeFirstItem(credit, "兑换成功");
        assertEquals(credit - 50, TestBackend.get().store().byId("users", "1003").get("credit").getAsInt());

        TestBackend.click(shop, R.id.ll_record);
        CreditRecordActivity record = TestBackend.start(shadowOf(shop).getNextStartedActivity());
        // Exactly one row is expected, and it names the exchanged item.
        TestBackend.waitUntil(() -> rows(record, R.id.recycler_view) == 1
                && TestBackend.texts(record.getWindow().getDecorView()).contains("定制笔记本"));
        assertFalse(TestBackend.texts(record.getWindow().getDecorView()).contains("暂无兑换内容"));   // no empty tip beside rows
        return record;
    }

    @Test
    public void exchangeThenConfirmReceiptAndDelete() {
        CreditRecordActivity record = exchangeFirstItem();
        // The order is polled below for status 4 after receipt is confirmed.
        JsonObject order = TestBackend.get().store().last("shopOrders", "userId", "1003");
        RecyclerView list = record.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.tv_get_info).performClick();
        // The record screen's dialog field is set and its view is created before its middle button
        // is clicked.
        TestBackend.waitUntil(() -> record.dialog != null && record.dialog.getView() != null);
        record.dialog.getView().findViewById(R.id.tv_middle).performClick();
        TestBackend.waitUntil(() -> order.get("orderStatus").getAsInt() == 4 && "确认收货成功".equals(TestBackend.latestToast()));

        // After confirming, the list still shows one row, and its delete button is clicked next.
        TestBackend.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        TestBackend.waitUntil(() -> "删除成功!".equals(TestBackend.latestToast()));
        // The collection is empty only if this order was the sole shop order in the store.
        assertTrue(TestBackend.get().store().all("shopOrders").isEmpty());
    }

    /** A user the store keeps no credit for (1004) has 0 credits: the exchange is refused. */
    @Test
    public void noCreditIsZero() {
        TestBackend.logIn("13800000004", "zhao1234");
        // The shop gets 0 credit, and the insufficient-credit toast is expected.
        exchangeFirstItem(0, "积分不足");
    }
}
