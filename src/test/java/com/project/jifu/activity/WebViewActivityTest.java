/*
 * Checks that the web view screen, opened through its ARouter route with type 3 after a log-in,
 * shows the server's about-us text. The started intent is launched through TestBackend, and the
 * test then inspects the HTML the screen passes to loadDataWithBaseURL.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** The about-us entry (type 3) shows the server's about-us page. */
    @Test
    public void aboutUsShowsServerContent() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/jifu/activity/WebViewActivity").withInt("type", 3).navigation();
        WebViewActivity page = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The page content arrives asynchronously. Reading the shadow's last load before it is
        // non-null would throw on the data field.
        TestBackend.waitUntil(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("企业学习：课程、直播、圈子与学习地图。"));
    }
}
