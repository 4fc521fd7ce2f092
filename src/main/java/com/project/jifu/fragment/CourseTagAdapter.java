/*
 * Supplies the tag views for one row's third-level columns: each child becomes a TextView inflated
 * from a tag layout and labeled with the child's column name.
 */
package com.project.jifu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.project.base.bean.NewCourseBeanItem;
import com.project.jifu.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CourseTagAdapter extends TagAdapter<NewCourseBeanItem> {
    private final CourseColumnAdapter adapter;
    private final TagFlowLayout tagLayout;

    public CourseTagAdapter(CourseColumnAdapter adapter, List<NewCourseBeanItem> mDatas,TagFlowLayout tagLayout) {
        super(mDatas);
        this.adapter=adapter;
        this.tagLayout=tagLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, NewCourseBeanItem data) {
        TextView name;
        // The inflater comes from the fragment held by the column adapter, which is why that
        // adapter exposes its fragment field.
        LayoutInflater inflater = adapter.fragment.getLayoutInflater();
        // The flow layout is passed as parent only for layout params, with attachToRoot false,
        // because the flow layout adds the returned view itself. The layout's root must be a
        // TextView or the cast fails.
        name = (TextView) inflater.inflate(R.layout.item_course_classification_3,tagLayout,false);
        name.setText(data.getColumnName());
        return name;
    }
}
