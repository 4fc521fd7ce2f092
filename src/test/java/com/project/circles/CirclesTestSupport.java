/*
 * Helpers shared by the circle tests. They host a fragment in a running activity, walk view and
 * fragment trees to find lists and feed pages, and read the texts or data those lists hold. Feed
 * pages are found by their type field after collecting every nested CircleDynamicFragment.
 */
package com.project.circles;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import com.project.base.adapter.CircleDynamicAdapter;
import com.project.base.bean.DynamicDataItem;
import com.project.circles.fragment.CircleDynamicFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.project.circles.event.activity.EventStartActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestBackend;

/** Shared steps of the circle tests. */
final class CirclesTestSupport {
    private CirclesTestSupport() {
    }

    /** Shows a tab fragment in a plain declared activity, as MainActivity hosts it. */
    static FragmentActivity host(Fragment fragment) {
        // EventStartActivity serves only as a FragmentActivity container; commitNow adds the
        // fragment at once, so its view exists when host returns.
        FragmentActivity host = Robolectric.buildActivity(EventStartActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The texts shown by the rows of a list. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows not laid out yet, or scrolled away and
        // recycled, are left out.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", TestBackend.texts(list.getChildAt(i))));
        return out;
    }

    /**
     * Walks the tree depth-first and includes the root itself, so a match comes before any matches
     * among its descendants.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
    /** The dynamic feed pages of the circles tab, by type: 1 最热, 2 最新, 3 关注. */
    static List<CircleDynamicFragment> feeds(FragmentActivity host) {
        List<CircleDynamicFragment> out = new ArrayList<>();
        collect(host.getSupportFragmentManager().getFragments(), out);
        return out;
    }

    static void collect(List<Fragment> fragments, List<CircleDynamicFragment> out) {
        for (Fragment f : fragments) {
            if (f instanceof CircleDynamicFragment) out.add((CircleDynamicFragment) f);
            // Only added fragments are descended into; this reaches feed pages nested inside the
            // circles tab's own child fragments.
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), out);
        }
    }

    static CircleDynamicFragment feed(FragmentActivity host, int type) {
        // Throws AssertionError when no page has that type, so a missing page fails the test at
        // this call.
        for (CircleDynamicFragment f : feeds(host)) if (f.type == type) return f;
        throw new AssertionError("no feed " + type);
    }

    static List<DynamicDataItem> feedRows(CircleDynamicFragment f) {
        // Returns the adapter's data, including rows not on screen.
        return ((CircleDynamicAdapter) f.recyclerView.getAdapter()).getData();
    }

}
