/*
 * Checks two screens against the test backend after logging in. First it opens the tag map for tag
 * id 2 and waits until the pager and both tab fragments have loaded, then checks each tab's course
 * names by its typeId. Then, for types 1, 2 and 3, it hosts a fresh published-list fragment and
 * checks that one of its rows holds the expected text. For type 1 the expected text comes from the
 * store.
 */
package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.bean.CircleMapBean;
import com.project.circles.fragment.MineReleaseFragment;
import com.project.circles.map.activity.CircleTagMapActivity;
import com.project.circles.map.fragment.CircleTagMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TagMapAndMineReleaseTest {

    /**
     * Returns the tab's course names in mapList order, so toString gives the "[a, b]" form the
     * assertions compare against.
     */
    private static List<String> courses(CircleTagMapFragment f) {
        List<String> out = new ArrayList<>();
        for (CircleMapBean c : f.mapList) out.add(c.getCourseName());
        return out;
    }

    /** The rows my published list shows. */
    private static List<String> mine(int type) {
        // Each call hosts a new fragment of the given type and reads the first IRecyclerView found
        // in its view.
        MineReleaseFragment fragment = new MineReleaseFragment(type);
        CirclesTestSupport.host(fragment);
        IRecyclerView list = CirclesTestSupport.find(fragment.getView(), IRecyclerView.class).get(0);
        TestBackend.waitUntil(() -> !String.join("", CirclesTestSupport.rows(list)).isEmpty());   // the header rows have no text
        return CirclesTestSupport.rows(list);
    }

    @Test
    public void tagMapTabsShowTheirCoursesAndMyPublishedListsShowMine() {
        TestBackend.logIn("13800000001", "123456");
        CircleTagMapActivity map = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), CircleTagMapActivity.class).putExtra("id", 2));
        ViewPager pager = map.findViewById(R.id.view_pager);
        // The adapter is set only after loading, so titles are read only once it exists and has at
        // least two pages.
        TestBackend.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 2);
        assertEquals("管理技能", pager.getAdapter().getPageTitle(0).toString());
        assertEquals(1, pager.getCurrentItem());   // the tag it was opened for
        List<CircleTagMapFragment> tabs = new ArrayList<>();
        // Fragments are added over time, so each poll rebuilds the list and waits for two tabs
        // with non-empty mapList.
        TestBackend.waitUntil(() -> {
            tabs.clear();
            for (Fragment f : map.getSupportFragmentManager().getFragments()) if (f instanceof CircleTagMapFragment) tabs.add((CircleTagMapFragment) f);
            return tabs.size() >= 2 && !tabs.get(0).mapList.isEmpty() && !tabs.get(1).mapList.isEmpty();
        });
        // Only tabs with typeId 1 or 2 are checked; any other tab passes unchecked.
        for (CircleTagMapFragment tab : tabs) {
            if (tab.typeId == 1) assertEquals("[高效团队管理]", courses(tab).toString());
            if (tab.typeId == 2) assertEquals("[Excel 函数入门]", courses(tab).toString());
        }

        // my published dynamics, topics and events (张三, 1001)
        String newest = TestBackend.get().store().all("qzDtHt").stream()
                .filter(d -> d.get("type").getAsInt() == 1 && d.get("userId").getAsString().equals("1001"))
                .max(java.util.Comparator.comparingLong(d -> d.get("createTime").getAsLong())).get().get("dtHtDesc").getAsString();
        // The expected text is the dtHtDesc of the type 1 record by user 1001 with the largest
        // createTime; a row only has to contain it.
        assertTrue(mine(1).stream().anyMatch(r -> r.contains(newest)));
        assertTrue(mine(2).stream().anyMatch(r -> r.contains("读书打卡")));
        assertTrue(mine(3).stream().anyMatch(r -> r.contains("羽毛球友谊赛")));
    }
}
