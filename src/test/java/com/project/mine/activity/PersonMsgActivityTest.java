package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PersonMsgActivityTest {

    private static PersonMsgActivity open() {
        ARouter.getInstance().build("/mine/activity/PersonMsgActivity").navigation();
        PersonMsgActivity page = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> ((TextView) page.findViewById(R.id.tv_phone)).getText().length() > 0);
        return page;
    }

    /** The profile shows the server's values; an edited e-mail and address are stored and shown again. */
    @Test
    public void editedInfoIsKept() {
        TestBackend.logIn("13900001401", "mine1401");
        PersonMsgActivity page = open();
        assertEquals("市场部", ((TextView) page.findViewById(R.id.tv_department)).getText().toString());
        ((EditText) page.findViewById(R.id.et_email)).setText("chen.xm@example.com");
        ((EditText) page.findViewById(R.id.et_address)).setText("杭州市西湖区");
        TestBackend.click(page, R.id.txt_actionbar_operation);
        JsonObject user = TestBackend.get().store().byId("users", "1401");
        TestBackend.waitUntil(() -> "chen.xm@example.com".equals(user.get("email").getAsString()));
        assertEquals("杭州市西湖区", user.get("address").getAsString());
        TestBackend.waitUntil(() -> "保存成功".equals(TestBackend.latestToast()));

        PersonMsgActivity again = open();
        assertEquals("chen.xm@example.com", ((EditText) again.findViewById(R.id.et_email)).getText().toString());
    }
}
