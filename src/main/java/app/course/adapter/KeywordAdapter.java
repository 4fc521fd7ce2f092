/*
 * Lists search keywords as tappable tag labels, one row per string, reusing recycled rows through
 * a view holder kept in each row's tag. A tap on a label reports that row's position to the search
 * activity's static instance, and setKeywords swaps in a new list and refreshes the rows.
 */
package app.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.jifu.R;
import com.project.jifu.activity.search.SearchActivity;

import java.util.List;

/**
 * 关键词 适配器
 */

public class KeywordAdapter extends BaseAdapter {

    public Context context;
    public List<String> keywords;

    public KeywordAdapter(Context context, List<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        KeywordViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.mine_tag_layout, null);
            viewHolder = new KeywordViewHolder();
            viewHolder.label = (TextView) view.findViewById(R.id.tag_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (KeywordViewHolder) view.getTag();
        }

        viewHolder.label.setText(keywords.get(position));
        // The listener is replaced on every bind, so a recycled row reports the position it now
        // shows rather than the one it was built for; SearchActivity.instance must be set before
        // any tap.
        viewHolder.label.setOnClickListener(v -> {
            SearchActivity.instance.initListener(position);
        });
        return view;
    }

    public class KeywordViewHolder {
        public TextView label;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
        this.notifyDataSetChanged();
    }
}
