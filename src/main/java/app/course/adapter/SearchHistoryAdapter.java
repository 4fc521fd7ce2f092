/*
 * Shows search results by name, colouring each occurrence of the current keyword through an HTML
 * font tag. updateData replaces the list and the keyword together and refreshes, and rows are
 * recycled through a view holder stored in each row's tag.
 */
package app.course.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.jifu.R;
import com.project.jifu.bean.NewsDetailBean;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchHistoryAdapter extends BaseAdapter {

    public Context context;
    public List<NewsDetailBean> news;
    public LayoutInflater inflater;
    /**
     * Stays null until updateData runs, so rows built before then take the plain-name fallback.
     */
    public String keyword;

    public SearchHistoryAdapter(Context context, List<NewsDetailBean> news) {
        this.context = context;
        this.news = news;
    }

    public void updateData(List<NewsDetailBean> news, String keyword) {
        this.news = news;
        this.keyword = keyword;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HistoryViewHolder holder;
        if (view == null) {
            inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_history, parent, false);
            holder = new HistoryViewHolder();
            holder.label = (TextView) view.findViewById(R.id.tv);
            view.setTag(holder);
        } else {
            holder = (HistoryViewHolder) view.getTag();
        }
        try {
            // The keyword is matched literally and case-sensitively, and characters such as $ in
            // it are escaped in the replacement; for name "java basics" and keyword "java", the
            // word java is wrapped in the font tag and " basics" follows unchanged.
            holder.label.setText(Html.fromHtml(Objects.requireNonNull(news.get(position).getName()).replaceAll(Pattern.quote(keyword), Matcher.quoteReplacement("<font color='#0F75EF'>" + keyword + "</font>"))));
        }catch (Exception e){
            e.printStackTrace();
            holder.label.setText(news.get(position).getName());
        }

        return view;
    }

    public class HistoryViewHolder {
        public TextView label;
    }
}
