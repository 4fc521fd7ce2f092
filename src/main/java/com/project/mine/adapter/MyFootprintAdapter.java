/*
 * Renders a footprint list grouped into sections, where header rows use the header layout given to
 * the superclass and body rows use a layout picked by the type string. The type passed to the
 * constructor decides both which body layout is set and which views bindItem fills, so the two
 * stay in step only because both branch on the same field. Header rows show "今天" when the header
 * text equals the string from DataUtils.getCurrentDate. Other headers are parsed as a date and
 * reformatted to month and day, and any header that fails to parse is shown unchanged.
 */
package com.project.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MyFootprintSection;

import java.text.SimpleDateFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 注意，一定要初始化父类，注意顺序，数据->区分头/布局（传type区分）->填布局
 */

public class MyFootprintAdapter extends BaseSectionQuickAdapter<MyFootprintSection, BaseViewHolder> {

    /**
     * Only "1" and "2" are handled; any other value, null included, sets no body layout in the
     * constructor and makes bindItem fill nothing.
     */
    public String type;

    public MyFootprintAdapter(@Nullable List<MyFootprintSection> data, String type) {
        super(R.layout.mine_item_footprint_header, data);
        this.type = type;
        // The body layout must be set here, after the super call, because the superclass only
        // receives the header layout.
        if (TextUtils.equals(type, "1")) {
            setNormalLayout(R.layout.mine_item_footprint_course);
        } else if (TextUtils.equals(type, "2")) {
            setNormalLayout(R.layout.mine_item_footprint_news);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MyFootprintSection item) {
        // Every body row is bound through bindItem, which branches on type again to match the
        // layout chosen in the constructor.
        bindItem(helper, item);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void convertHeader(@NotNull BaseViewHolder holder, @NotNull MyFootprintSection item) {
        String currentDate = DataUtils.getCurrentDate();
        // This is a plain string comparison, so the header must be in exactly the same text form
        // as getCurrentDate returns to show "今天".
        if (TextUtils.equals(item.getHeader(), currentDate)) {
            holder.setText(R.id.tv_header, "今天");
        } else {
            try {
                // When parsing, SimpleDateFormat accepts one or more digits for "M" and "d", so
                // both padded and unpadded month and day values parse. A null header makes parse
                // throw, which the catch below handles.
                long timestamp = new SimpleDateFormat("yyyy-M-d").parse(item.getHeader()).getTime();
                holder.setText(R.id.tv_header, DataUtils.formatMillis(timestamp, new SimpleDateFormat("M月d日")));
            } catch (Exception e) {
                // Any parse failure falls back to showing the raw header text.
                holder.setText(R.id.tv_header, item.getHeader());
            }
        }
    }

    /**
     * Body rows are expected to carry a non-null data entity, since every branch dereferences it.
     */
    public void bindItem(@NotNull BaseViewHolder holder, MyFootprintSection item) {
        if (TextUtils.equals(type, "1")) {
            holder.setText(R.id.item_tv_course, item.getDataEntity().getName());
            GlideUtils.getInstance().loadTransformedImage(getContext(), item.getDataEntity().getImg(),
                    (ImageView) holder.itemView.findViewById(R.id.iv_course), 4, R.color.color_f5);
        } else if (TextUtils.equals(type, "2")) {
            holder.setText(R.id.tv_name, item.getDataEntity().getName());
            // The creation time string is shown exactly as stored, with no date formatting.
            holder.setText(R.id.tv_time, item.getDataEntity().getCreateTime());
            GlideUtils.getInstance().loadTransformedImage(getContext(), item.getDataEntity().getImg(),
                    (ImageView) holder.getView(R.id.iv_img), 4, R.color.transparent);
        }
    }
}
