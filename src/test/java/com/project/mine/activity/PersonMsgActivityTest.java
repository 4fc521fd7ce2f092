/*
 * Drives the profile screen end to end against TestBackend's store. It logs in, opens the screen
 * through its ARouter route, and edits fields. It then checks both the stored user record and what
 * a reopened screen shows. The helpers open the page and wait until its phone field is filled,
 * find a shown TextView by exact text, and start whatever activity the application recorded next.
 * The single test must run in order, because later steps read the user JsonObject and the reopened
 * page from earlier ones.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.mine.R;
import com.project.mine.activity.account.AccountSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PersonMsgActivityTest {

    /**
     * Under Robolectric, navigation only records the started intent in the shadow application.
     * TestBackend.start is what brings that intent's activity up.
     */
    private static PersonMsgActivity open() {
        ARouter.getInstance().build("/mine/activity/PersonMsgActivity").navigation();
        PersonMsgActivity page = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A non-empty phone field is taken as the sign that the profile answer has been bound.
        // Without this wait the assertions below would read empty fields.
        TestBackend.waitUntil(() -> ((TextView) page.findViewById(R.id.tv_phone)).getText().length() > 0);
        return page;
    }

    /**
     * Searches the tree depth first and returns the first shown TextView whose whole text equals
     * the given text, or null if there is none. Leaf views fail the loop guard, so recursion stops
     * there, and isShown skips views under hidden parents.
     */
    private static View tag(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = tag(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * The type parameter lets each caller assign the result to its own Activity subclass. A wrong
     * type only fails at the caller's assignment.
     */
    private static <T extends android.app.Activity> T started() {
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The profile shows the server's values; an edited e-mail and address are stored and shown again;
     * a picked station and interests are stored and shown; phone and certification open their screens.
     */
    @Test
    public void editedInfoIsKept() {
        TestBackend.logIn("13900001401", "mine1401");
        PersonMsgActivity page = open();
        // This value comes from the server's seed, before any edit.
        assertEquals("市场部", ((TextView) page.findViewById(R.id.tv_department)).getText().toString());
        ((EditText) page.findViewById(R.id.et_email)).setText("chen.xm@example.com");
        ((EditText) page.findViewById(R.id.et_address)).setText("杭州市西湖区");
        // The action bar's operation button is what saves the two edited fields.
        TestBackend.click(page, R.id.txt_actionbar_operation);
        // The record is fetched once. The waits below poll this same object, so they only pass if
        // the store updates it in place.
        JsonObject user = TestBackend.get().store().byId("users", "1401");
        TestBackend.waitUntil(() -> "chen.xm@example.com".equals(user.get("email").getAsString()));
        assertEquals("杭州市西湖区", user.get("address").getAsString());
        TestBackend.waitUntil(() -> "保存成功".equals(TestBackend.latestToast()));

        // Reopening reloads from the server, so the assertion proves the value was stored and is
        // not left-over view state.
        PersonMsgActivity again = open();
        assertEquals("chen.xm@example.com", ((EditText) again.findViewById(R.id.et_email)).getText().toString());

        TestBackend.click(again, R.id.tv_phone);
        assertTrue(started() instanceof AccountSettingActivity);
        // Comparing the string form of the collected texts pins down the exact uncertified label,
        // not just that it appears somewhere.
        assertEquals("[未认证]", TestBackend.texts(again.findViewById(R.id.tv_certification)).toString());
        TestBackend.click(again, R.id.tv_certification);
        EmployeesActivity certification = started();
        TestBackend.waitUntil(() -> TestBackend.texts(certification.getWindow().getDecorView()).contains("提交认证"));

        // Stations load asynchronously. Picking item 1 needs at least two entries to be present.
        TestBackend.waitUntil(() -> again.stations.size() > 1);
        TestBackend.click(again, R.id.tv_station);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        String station = again.stations.get(1).getName();
        TestBackend.waitUntil(() -> TestBackend.texts(again.findViewById(R.id.tv_station)).contains(station));
        // The store keeps the station id as a string, so it is compared with the id's string form.
        assertEquals(String.valueOf(again.stations.get(1).getId()), user.get("stationid").getAsString());

        TestBackend.click(again, R.id.tv_interest);
        // The interest picker is started for a result. The test starts it itself and hands its
        // result back with receiveResult, because Robolectric does not pass results between
        // activities by itself.
        ShadowActivity.IntentForResult request = shadowOf(again).getNextStartedActivityForResult();
        InterestActivity interests = TestBackend.start(request.intent);
        TestBackend.waitUntil(() -> tag(interests.getWindow().getDecorView(), "数据分析") != null);
        // The expected label lists the two tags in the order they are clicked here, joined by a
        // space.
        tag(interests.getWindow().getDecorView(), "职场沟通").performClick();
        tag(interests.getWindow().getDecorView(), "数据分析").performClick();
        // Pressing back ends the picker with its result code and intent set, and those are read
        // just below.
        interests.onBackPressed();
        shadowOf(again).receiveResult(request.intent, shadowOf(interests).getResultCode(), shadowOf(interests).getResultIntent());
        TestBackend.waitUntil(() -> TestBackend.texts(again.findViewById(R.id.tv_interest)).contains("职场沟通 数据分析"));
        assertEquals("1,3", user.get("labelIds").getAsString());
    }
}
