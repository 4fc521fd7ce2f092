package com.project.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.R;
import com.project.base.bean.NameIdBean;

import java.util.List;

/**
 * @description：滚动选项Item
 */
public class DialogReportAdapter extends BaseQuickAdapter<NameIdBean, BaseViewHolder> {

    /**
     * The same list as the base adapter's data; the click handler reads and rewrites this list.
     */
    public List<NameIdBean> reportList;

    public DialogReportAdapter(int layoutResId, @Nullable List<NameIdBean> data) {
        super(layoutResId, data);
        this.reportList = data;
    }

    public void setList(List<NameIdBean> data) {
        reportList = data;
        setNewInstance(data);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NameIdBean item) {

        // 名字
        helper.setText(R.id.item_tv_name, item.getName());
        // icon
        ImageView iconReportType = helper.itemView.findViewById(R.id.icon_report_type);
        // The icon's activated state drives its selected look; set both ways because rows are
        // recycled.
        if (item.isDanSelect()) {
            iconReportType.setActivated(true);
        } else {
            iconReportType.setActivated(false);
        }
        // 重设选中效果
        helper.itemView.setOnClickListener(v -> {
            // Single choice: clear every flag first so exactly one item stays selected after the
            // tap.
            for (int i = 0; i < reportList.size(); i++) {
                reportList.get(i).setDanSelect(false);
            }
            // Flags the item bound to this row; each bind sets this listener again, so a reused
            // row flags its new item, and a tap before the relayout has no stale position to read.
            item.setDanSelect(true);
            setList(reportList);
        });
    }
}
