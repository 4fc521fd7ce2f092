package com.project.courses.student.activity.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseStuPlayBackTest {

    /** Playback of the ended live 603: the player gets its play auth; a comment is posted from the comment tab. */
    @Test
    public void watchPlaybackAndComment() {
        BackendServer server = TestBackend.get();
        TestBackend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStuPlayBackActivity.class)
                .putExtra("courseId", 503).putExtra("id", 603).putExtra("wareType", "2");
        CourseStuPlayBackActivity screen = (CourseStuPlayBackActivity) TestBackend.start(intent);
        TestBackend.waitUntil(() -> "vid-603".equals(screen.vidAuth.getVid()));
        assertEquals("安全生产规范", screen.tvName.getText().toString());
        assertNotNull(screen.vidAuth.getPlayAuth());
        assertTrue(screen.viewPager.findViewById(R.id.webView).isShown());   // the 介绍 tab

        screen.viewPager.setCurrentItem(1);
        screen.barEditText.setText("回放讲得很清楚");
        TestBackend.click(screen, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> server.store().first("livePlaybackComments", "discuss", "回放讲得很清楚") != null);
        TestBackend.waitUntil(() -> TestBackend.texts(screen.commentFragment.getView()).contains("回放讲得很清楚"));
        assertTrue(TestBackend.texts(screen.viewPager).contains("回放讲得很清楚"));
    }
}
