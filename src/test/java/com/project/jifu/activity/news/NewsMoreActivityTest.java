package com.project.jifu.activity.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;
import com.project.jifu.fragment.MainFragmentTest;
import com.project.jifu.fragment.NesMoreFragment;

import org.junit.Test;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NewsMoreActivityTest {

    /**
     * The news list opened from home has a tab per label; a label's list loads ten at a time. Back from
     * a row's details, the list starts again at its first page and a pull up gives the rest.
     */
    @Test
    public void newsByLabelPages() {
        JsonObject label = new JsonObject();
        label.addProperty("name", "培训通知");
        label.addProperty("type", 1);
        // The label is new, so its tab lists only the thirteen rows inserted below.
        int labelId = TestBackend.get().store().insert("newsLabels", label).get("id").getAsInt();
        // Thirteen rows make one full page of ten and a second page of three, so paging is seen
        // both filling a page and stopping short.
        for (int i = 1; i <= 13; i++) {
            JsonObject news = new JsonObject();
            news.addProperty("labelId", labelId);
            news.addProperty("title", "培训通知第" + i + "期");
            news.addProperty("createTime", System.currentTimeMillis());
            TestBackend.get().store().insert("news", news);
        }
        MainActivity main = MainFragmentTest.openMain();
        main.homeFragment.getView().findViewById(R.id.tv_news_more).performClick();
        ActivityController<NewsMoreActivity> opened = Robolectric.buildActivity(NewsMoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        NewsMoreActivity more = opened.get();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(more.getWindow().getDecorView(), "公司新闻", "培训通知"));

        // Every label tab is a fragment of the same manager, so the one for the new label is
        // picked by its categoryId.
        NesMoreFragment list = null;
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f instanceof NesMoreFragment && ((NesMoreFragment) f).categoryId == labelId) list = (NesMoreFragment) f;
        }
        // Copied into a final local so the lambdas below can use it.
        NesMoreFragment page = list;
        TestBackend.waitUntil(() -> page.newsList.size() == 10);
        assertEquals("培训通知第1期", page.newsList.get(0).getTitle());
        loadMore(page.refreshLayout);
        TestBackend.waitUntil(() -> page.newsList.size() == 13);
        List<String> paged = shown(page.recyclerView);
        assertEquals(13, new HashSet<>(paged).size());

        // row 12 opens its details; back on the list: page 1 again, no row twice, and a pull up gives the rest
        page.recyclerView.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals(NewsDetailsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // This stop and restart stands for coming back from the details screen, and it makes the
        // list reload from page one.
        opened.pause().stop().restart().start().resume();
        // A size other than 13 shows the reload has started over; it should settle on the first
        // ten.
        TestBackend.waitUntil(() -> page.newsList.size() != 13);
        // The reloaded page must be the same first ten titles in the same order, with no row left
        // over from before.
        assertEquals(paged.subList(0, 10), shown(page.recyclerView));
        loadMore(page.refreshLayout);
        TestBackend.waitUntil(() -> page.newsList.size() == 13);
        assertEquals(paged, shown(page.recyclerView));
    }

    /** The news titles the list shows, laid out tall enough for every row. */
    private static List<String> shown(RecyclerView list) {
        // Measured, then laid out 20000 px tall, so all 13 rows are bound and texts() sees every
        // one, not only those on screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (String t : TestBackend.texts(list)) if (t.startsWith("培训通知第")) out.add(t);
        return out;
    }

    /** A pull up at the list's end: the layout has no footer to drag, so its listener is called as the pull would. */
    private static void loadMore(SmartRefreshLayout layout) {
        try {
            // The listener field is private and is read by name, so if the field is renamed this
            // fails with IllegalStateException.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
