/*
 * Tests the employee certification form. The test waits for the profile and the pick lists
 * (companies, stations, education, provinces) to load, then fills the text fields and picks values
 * through list dialogs and the department screen. It submits and checks the fields stored on user
 * 1002. The order matters: the profile's answer writes the form, so picks are made only after it
 * has come, and the department screen's result is handed back by hand with receiveResult.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import okhttp3.Dispatcher;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class EmployeesActivityTest {

    /** Opens a picker by clicking id and picks the option at index. */
    private static void pick(EmployeesActivity page, int id, int index) {
        // The click opens an AlertDialog list whose items follow the page's names list, so indexOf
        // on a name gives the item to click.
        TestBackend.click(page, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /** The department row named name (its text view) once the list shows it. */
    private static TextView row(RecyclerView list, String name) {
        TextView[] found = new TextView[1];
        TestBackend.waitUntil(() -> {
            // Measuring and laying out the list at 1080 by 1920 on every try makes it create row
            // views for the items it has so far, so the scan below can see them.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView tv = list.getChildAt(i).findViewById(R.id.item_tv_name);
                // If several rows match, the last one wins; the one-slot array holds the result
                // because the lambda cannot assign a local variable.
                if (TestBackend.texts(tv).contains(name)) found[0] = tv;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void certifyWithCompanyDepartmentAndStation() {
        TestBackend.logIn("13800000002", "abc12345");
        EmployeesActivity page = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), EmployeesActivity.class));
        // the profile's answer fills the form (its company among others); picks made before it came would be overwritten
        TestBackend.waitUntil(() -> page.companyNames.contains("示例科技有限公司") && page.stationNames.contains("软件工程师")
                && page.educationNames.contains("本科") && page.provinceList.size() > 0
                && "示例科技有限公司".equals(page.tv_company.getText().toString()));
        page.ed_name.setText("李认证");
        page.ed_phone.setText("13900000002");
        page.ed_email.setText("li@example.com");
        pick(page, R.id.tv_company, page.companyNames.indexOf("示例科技有限公司"));
        pick(page, R.id.tv_job, page.stationNames.indexOf("软件工程师"));
        pick(page, R.id.tv_education, page.educationNames.indexOf("本科"));
        // Index 0 takes the first place the city picker offers, whatever its name.
        pick(page, R.id.rl_city, 0);

        // department: expand 研发中心 and pick 移动开发部
        TestBackend.click(page, R.id.rl_bumen);
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        DeparmentActivity dept = TestBackend.start(request.intent);
        RecyclerView list = dept.findViewById(R.id.recycler);
        ((View) row(list, "研发中心").getParent()).performClick();
        // Clicking the view around the parent's name expands it, which makes the child department
        // row appear; clicking that row then picks it.
        row(list, "移动开发部").performClick();
        // The department screen sets result code 10 on a pick. The form only gets that result when
        // the test delivers it with receiveResult.
        assertEquals(10, shadowOf(dept).getResultCode());
        shadowOf(page).receiveResult(request.intent, shadowOf(dept).getResultCode(), shadowOf(dept).getResultIntent());
        assertEquals("移动开发部", page.tv_bumeng.getText().toString());

        TestBackend.click(page, R.id.btn_commit);
        // authenticationExamine becomes "1" once the submission is stored, which marks the commit
        // as done.
        TestBackend.waitUntil(() -> "1".equals(stored("authenticationExamine")));
        // The stored organization is the picked department's id, 7111, and the station is 7201.
        assertEquals("7111", stored("organizationid"));
        assertEquals("7201", stored("stationid"));
        assertEquals("李认证", stored("realname"));

        // opened again, the form shows the saved department and place by name
        EmployeesActivity again = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), EmployeesActivity.class));
        TestBackend.waitUntil(() -> TestBackend.texts(again.getWindow().getDecorView()).containsAll(List.of("移动开发部", page.tv_city.getText().toString())));
        // and its department opens under the saved company without the company being picked again
        TestBackend.click(again, R.id.rl_bumen);
        // The department screen is opened with the company id 7100 taken from the saved profile,
        // although no company was picked on this screen.
        assertEquals("7100", shadowOf(again).getNextStartedActivityForResult().intent.getStringExtra("zuzhiId"));
    }

    @Test
    public void stationPickedStaysWhenThePickerIsOpenedAgainAndLeft() {
        TestBackend.logIn("13800000002", "abc12345");
        // Writes the saved station straight into the stored user before the page loads, so the
        // profile's answer carries it.
        TestBackend.get().store().byId("users", "1002").addProperty("stationid", 7201);   // saved station: 软件工程师
        EmployeesActivity page = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), EmployeesActivity.class));
        TestBackend.waitUntil(() -> page.stationNames.contains("测试工程师") && page.educationNames.contains("本科")
                && page.provinceList.size() > 0 && "软件工程师".equals(page.tv_job.getText().toString())
                && "示例科技有限公司".equals(page.tv_company.getText().toString()));
        // the profile asks for the stations again: its answer, which sets the saved station, comes before the pick
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits until no HTTP call is running and stationId holds the saved 7201, so the late
        // stations answer cannot overwrite the pick made next; idling the looper then runs
        // anything that answer posted.
        TestBackend.waitUntil(() -> calls.runningCallsCount() == 0 && "7201".equals(page.stationId));
        ShadowLooper.idleMainLooper();
        page.ed_name.setText("李认证");
        page.ed_phone.setText("13900000002");
        page.ed_email.setText("li@example.com");
        pick(page, R.id.tv_job, page.stationNames.indexOf("测试工程师"));
        TestBackend.click(page, R.id.tv_job);   // opened again and left without a pick
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        pick(page, R.id.tv_education, page.educationNames.indexOf("本科"));
        pick(page, R.id.rl_city, 0);

        TestBackend.click(page, R.id.btn_commit);
        TestBackend.waitUntil(() -> "1".equals(stored("authenticationExamine")));
        assertEquals("测试工程师", page.tv_job.getText().toString());
        // The commit stores 7202, the station picked first, which shows that leaving the reopened
        // picker kept that pick.
        assertEquals("7202", stored("stationid"));
    }

    private static String stored(String field) {
        // Returns user 1002's field as a string, or null when the stored user has no such field.
        JsonObject user = TestBackend.get().store().byId("users", "1002");
        return user.has(field) ? user.get(field).getAsString() : null;
    }
}
