/*
 * Shows each FileNameBean as one text row made of its id, two spaces and its file name; the base
 * adapter supplies the rows and calls convert for each one.
 */
package com.project.courses.student.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.courses.R;
import com.project.courses.student.bean.FileNameBean;

import java.util.List;

public class SelectFileAdapter extends BaseQuickAdapter<FileNameBean, BaseViewHolder> {

    public SelectFileAdapter(int layoutResId, @Nullable List<FileNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FileNameBean item) {
        // An id of 7 and a name of notes.pdf render as "7  notes.pdf".
        helper.setText(R.id.tv_text, item.getId() + "  " + item.getFileName());
    }

}
