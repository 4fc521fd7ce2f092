/*
 * Lists followed users. A status of 1 shows the user's nickname and avatar, and any other status
 * shows "已注销" (deactivated) with a local placeholder icon. In both cases the row is marked as a
 * mutual follow or a plain follow. The labelMode given at construction decides whether the row
 * also shows a tag list built from the user's label names.
 */
package com.project.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.TeacherInfoList;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MineAttentionAdapter extends BaseQuickAdapter<TeacherInfoList, BaseViewHolder> {
    public int labelMode;

    public MineAttentionAdapter(int layoutResId, @Nullable List<TeacherInfoList> data, int labelMode) {
        super(layoutResId, data);
        this.labelMode = labelMode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TeacherInfoList teacherInfoList) {
        TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_attention);
        if (teacherInfoList.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_name, teacherInfoList.getNickname());
            // getContext() is cast to Activity, so the adapter must be attached inside an Activity
            // context.
            GlideUtils.getInstance().loadImageForActivity((Activity) getContext(), teacherInfoList.getHeadimg(), (ImageView) baseViewHolder.getView(R.id.iv_img), R.color.color_f5);
            // isFollowMe() equal to 1 shows "互相关注" (mutual follow) with its icon; any other value
            // shows "已关注" (following).
            if (teacherInfoList.isFollowMe() == 1) {
                baseViewHolder.setText(R.id.tv_attention, "互相关注");
                baseViewHolder.setImageResource(R.id.iv_attention, R.mipmap.icon_xianhu_guanzhu);
            } else {
                baseViewHolder.setText(R.id.tv_attention, "已关注");
                baseViewHolder.setImageResource(R.id.iv_attention, R.mipmap.icon_guanzhu);
            }
        } else {
            baseViewHolder.setText(R.id.tv_name, "已注销");
            GlideUtils.getInstance().loadResourceForActivity((Activity) getContext(), R.drawable.icon_unuser, (ImageView) baseViewHolder.getView(R.id.iv_img), R.color.color_f5);
            if (teacherInfoList.isFollowMe() == 1) {
                baseViewHolder.setText(R.id.tv_attention, "互相关注");
                baseViewHolder.setImageResource(R.id.iv_attention, R.mipmap.icon_xianhu_guanzhu);
            } else {
                baseViewHolder.setText(R.id.tv_attention, "已关注");
                baseViewHolder.setImageResource(R.id.iv_attention, R.mipmap.icon_guanzhu);
            }
        }
        // In mode 2 the label names are split on single spaces, so "a b" becomes the tags "a" and
        // "b". getLabelname must be non-null in this mode.
        if (this.labelMode == 2) {
            baseViewHolder.setGone(R.id.flow_lab, false);
            ((TagFlowLayout) baseViewHolder.findView(R.id.flow_lab)).setAdapter(new TagAdapter<String>(teacherInfoList.getLabelname().split(" ")) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    // Each tag inflates item_follow_teacher_label and casts its root to TextView,
                    // so that layout's root must be a TextView.
                    TextView textView = (TextView) LayoutInflater.from(MineAttentionAdapter.this.getContext()).inflate(R.layout.item_follow_teacher_label, parent, false);
                    textView.setText(label);
                    return textView;
                }
            });
        } else {
            // Any mode other than 2 hides the tag area.
            baseViewHolder.setGone(R.id.flow_lab, true);
        }
    }
}
