/*
 * Hosts the my-lives fragment in a bare activity, waits for its list of day headers and live rows,
 * and checks that tapping the live row launches the live room activity with the channel and live
 * ids. The room screen is then started from the captured intent and must show the course title and
 * write a watch record for that live.
 */
package com.project.jifu.fragment.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.project.jifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MyLiveTest {

    /**
     * My lives (the study tab's list; the tab itself is not in the build yet, so the fragment is
     * hosted alone): tapping the live on air enters its room through ClassStartUtil.
     */
    @Test
    public void enterTheLiveOnAirFromMyLives() {
        BackendServer server = TestBackend.get();
        TestBackend.logIn("13800000001", "123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyLiveFragment fragment = new MyLiveFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 4);   // two days: header + live each
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(TestBackend.texts(list).contains("第一讲 沟通的艺术"));
        assertTrue(TestBackend.texts(list).contains("直播中"));

        // Position 1 is the first live row, just under the first day header at position 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The launch can come after further main-looper work, so the test polls the shadow for a
        // started activity instead of reading it at once.
        TestBackend.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent room = shadowOf(host).getNextStartedActivity();
        assertEquals(PolyvCloudClassHomeActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1880001", room.getStringExtra("channelid"));
        assertEquals("601", room.getStringExtra("liveId"));
        // Starting the captured intent runs the room screen, which must then show the course title
        // and store a watch record with typeId 601.
        Activity shown = TestBackend.start(room);
        assertTrue(TestBackend.texts(shown.getWindow().getDecorView()).contains("企业直播：高效沟通"));
        TestBackend.waitUntil(() -> server.store().first("watchRecords", "typeId", "601") != null);
        assertNotNull(PolyvCloudClassHomeActivity.instance);
    }
}
