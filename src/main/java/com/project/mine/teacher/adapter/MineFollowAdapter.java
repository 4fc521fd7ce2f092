/*
 * Binds each MineBean in a follow list to a row, and uses the status field to choose the display:
 * 1 shows the user's nickname and avatar with the follow area visible, and any other value shows
 * 已注销 with a placeholder image and the follow area hidden. In both cases the follow label is set
 * from isMeFollow: 1 gives 互相关注 with the mutual icon shown, and anything else gives 关注 with the
 * icon gone.
 */
package com.project.mine.teacher.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import java.util.List;

/**
 * 关注
 */
public class MineFollowAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineFollowAdapter(int layoutResId, @Nullable List<MineBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineBean item) {
        TextView tvAttention = helper.itemView.findViewById(R.id.tv_attention);
        // Only status 1 counts as an active account here; 0, 2 or any other value falls to the 已注销
        // branch.
        if (item.getStatus()==1){
            helper.setText(R.id.tv_name, item.getNickname());
            // The adapter's context is cast to Activity, so the adapter must be created from an
            // Activity context or this cast throws.
            GlideUtils.getInstance().loadImageForActivity((Activity) getContext(), item.getHeadimg(), (ImageView) helper.getView(R.id.iv_img), R.color.color_f5);
            if (item.isMeFollow() == 1){
                helper.setText(R.id.tv_attention,"互相关注");
                // setGone with false makes the icon visible, and the else branch passes true to
                // hide it.
                helper.setGone(R.id.iv_attention,false);
                helper.setImageResource(R.id.iv_attention,R.mipmap.icon_xianhu_guanzhu);
            }else {
                helper.setText(R.id.tv_attention,"关注");
                helper.setGone(R.id.iv_attention,true);
            }
            helper.setVisible(R.id.ll_attention, true);



        }else {
            // The follow label is still set below even though its container is hidden for this
            // row.
            helper.setVisible(R.id.ll_attention, false);
            helper.setText(R.id.tv_name, "已注销");
            GlideUtils.getInstance().loadResourceForActivity((Activity) getContext(), R.drawable.icon_unuser, (ImageView) helper.getView(R.id.iv_img), R.color.color_f5);
            if (item.isMeFollow() == 1){
                helper.setText(R.id.tv_attention,"互相关注");
                helper.setGone(R.id.iv_attention,false);
                helper.setImageResource(R.id.iv_attention,R.mipmap.icon_xianhu_guanzhu);
            }else {
                helper.setText(R.id.tv_attention,"关注");
                helper.setGone(R.id.iv_attention,true);
            }
        }
    }
}
