/*
 * Backs a list of search-history strings. Each row inflates circle_item_history and shows its
 * string. A tap hands the row's position to the search activity's static instance, and only while
 * that instance is set. setData replaces the whole list and redraws the rows.
 */
package app.common.circles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.circles.R;
import com.project.circles.activity.CircleSearchActivity;

import java.util.ArrayList;
import java.util.List;

/** The search-history chips of the circle search: a tap puts that text back in the search box. */
public class HistoryTagAdapter extends BaseAdapter {
    private final Context context;
    private List<String> data;

    public HistoryTagAdapter(Context context, List<String> data) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing on the first
        // layout pass.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.circle_item_history, parent, false);
        ((TextView) v.findViewById(R.id.tv)).setText(data.get(position));
        // The listener is set again on every bind, including recycled views, so a reused row
        // reports its current position rather than the one it was first built for.
        v.setOnClickListener(view -> {
            if (CircleSearchActivity.instance != null) CircleSearchActivity.instance.initListener(position);
        });
        return v;
    }
}
