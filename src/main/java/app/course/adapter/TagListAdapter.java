/*
 * Shows the names of a list of news beans as tag labels and passes taps to the listener supplied
 * at construction, identified only by row position. Rows are recycled through a view holder held
 * in each row's tag, and setTags swaps the list and refreshes.
 */
package app.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.jifu.R;
import com.project.jifu.bean.NewsDetailBean;

import java.util.List;

/**
 * 标签适配器
 */

public class TagListAdapter extends BaseAdapter{

    public Context context;
    public List<NewsDetailBean> tags;
    /**
     * Called directly on every tap, so it must not be null.
     */
    public OnTagClickListener listener;

    public TagListAdapter(Context context, List<NewsDetailBean> tags,OnTagClickListener onTagClickListener) {
        this.context = context;
        this.tags = tags;
        this.listener = onTagClickListener;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {
        TagViewHolder viewHolder;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_tag_layout, null);
            viewHolder = new TagViewHolder();
            viewHolder.label = (TextView) convertView.findViewById(R.id.tag_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (TagViewHolder) convertView.getTag();
        }
        viewHolder.label.setText(tags.get(position).getName());
        // Re-set on each bind so a recycled label reports the position it now shows.
        viewHolder.label.setOnClickListener(v -> listener.onTagClick(position));
        return convertView;
    }

    public class TagViewHolder{
        public TextView label;
    }

    /**
     * The position indexes the tags list that was current when the row was bound.
     */
    public interface OnTagClickListener{
        void onTagClick(int position);
    }

    public void setTags(List<NewsDetailBean> tags) {
        this.tags = tags;
        super.notifyDataSetChanged();
    }
}
