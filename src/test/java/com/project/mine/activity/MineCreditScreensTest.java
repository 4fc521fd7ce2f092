/*
 * Seeds two users with credits high enough to top the ranking and two ledger entries for user
 * 1001, then from the credit page opens the ranking and the credit details. It checks the order of
 * the top two ranking rows and that the earned filter keeps the gained entry and drops the spent
 * one.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
public class MineCreditScreensTest {

    /**
     * Copies user 1001's rootcompanyid, so the new user shares that field with the logged-in
     * learner and shows up in the ranking that learner sees.
     */
    private static void addUser(String nickname, int credit) {
        JsonObject u = new JsonObject();
        u.addProperty("nickname", nickname);
        u.addProperty("credit", credit);
        u.add("rootcompanyid", TestBackend.get().store().byId("users", "1001").get("rootcompanyid"));
        TestBackend.get().store().insert("users", u);
    }

    /**
     * isAdd 1 marks an earned entry and 2 a spent one, as the earned-filter check at the end
     * relies on.
     */
    private static void addRecord(String name, String credit, int isAdd) {
        JsonObject r = new JsonObject();
        r.addProperty("userid", 1001);
        r.addProperty("name", name);
        r.addProperty("credit", credit);
        r.addProperty("isAdd", isAdd);
        r.addProperty("createTime", System.currentTimeMillis());
        TestBackend.get().store().insert("creditRecords", r);
    }

    @Test
    public void rankAndEarnedLedgerFromCreditPage() {
        addUser("积分榜甲", 900001);
        addUser("积分榜乙", 900002);
        addRecord("明细测试获得", "+5", 1);
        addRecord("明细测试消耗", "-3", 2);
        TestBackend.logIn("13800000001", "123456");
        // ARouter starts the activity through the application, so the test takes the intent from
        // the application shadow and starts it itself.
        ARouter.getInstance().build("/mine/activity/MineCreditActivity").navigation();
        MineCreditActivity credit = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TestBackend.click(credit, R.id.tv_credit_sort);
        MineCreditRankActivity rank = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = rank.findViewById(R.id.rlv_rank);
        TestBackend.waitUntil(() -> TestBackend.texts(list).contains("积分榜甲"));
        String top = String.join(" ", TestBackend.texts(list.getChildAt(0)));
        String next = String.join(" ", TestBackend.texts(list.getChildAt(1)));
        // 900002 beats 900001, so 积分榜乙 is the first row and 积分榜甲 the second.
        assertTrue(top, top.contains("积分榜乙") && top.contains("900002"));
        assertTrue(next, next.contains("积分榜甲"));

        TestBackend.click(credit, R.id.tv_credit_details);
        MineCreditDetailsActivity details = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = details.getWindow().getDecorView();
        TestBackend.waitUntil(() -> TestBackend.texts(screen).contains("明细测试消耗"));
        // After switching to the earned filter, the +5 entry must remain and the -3 entry must
        // vanish.
        TestBackend.click(details, R.id.tv_credit_earned);
        TestBackend.waitUntil(() -> TestBackend.texts(screen).contains("明细测试获得")
                && !TestBackend.texts(screen).contains("明细测试消耗"));
    }
}
