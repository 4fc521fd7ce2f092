/*
 * Feeds course column items to a flow layout of tags and folds lists longer than six: collapsed
 * shows six slots with the sixth a "more" tag, and expanded shows every item plus a trailing "all"
 * tag. getCount, getItem and getView read the same list and flag and must agree on these slot
 * counts, and setExpanded flips the flag and rebuilds the tags.
 */
package app.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.project.base.R;
import com.project.base.bean.NewCourseBeanItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CourseClassificationAdapter extends TagAdapter<NewCourseBeanItem> {

    public List<NewCourseBeanItem> items;
    public boolean expanded = false;
    public Context context;

    public CourseClassificationAdapter(List<NewCourseBeanItem> datas, Context context) {
        super(datas);
        this.items = datas;
        this.context = context;
    }

    public boolean isExpanded(){
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, NewCourseBeanItem newCourseBeanItem) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classification_3,
                parent, false);
        tv.setText(newCourseBeanItem.getColumnName());
        // With ten items: when collapsed, slots 0 to 4 show names and slot 5 is the more tag; when
        // expanded, slots 0 to 9 show names and slot 10 is the all tag. The swapped-in views never
        // get a column name.
        if(items.size()>6){
            if(expanded){
                if(items.size() == position){
                    tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classification_all_3,
                            parent, false);
                }
            }else {
                if(position == 5){
                    tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classification_more_3,
                            parent, false);
                }
            }
        }
        return tv;
    }

    @Override
    public int getCount() {
        if(items.size()>6){
            if(expanded)
                return super.getCount()+1;
            else
                return 6;
        } else
            return super.getCount();
    }

    @Override
    public NewCourseBeanItem getItem(int position) {
        // The slot at index size exists only in the expanded count, so a blank item is returned
        // there rather than indexing past the end of the list.
        if(items.size()>6 && items.size() == position){
            return new NewCourseBeanItem();
        }
        return super.getItem(position);
    }
}
