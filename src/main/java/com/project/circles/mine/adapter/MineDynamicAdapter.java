/*
 * Renders each CircleDataBean in the user's dynamic list. A row shows the author avatar and name
 * or an anonymous placeholder, the text, a relative time, praise and comment counts, and a
 * three-column grid of attached pictures. The caller supplies the item layout id, and
 * LoadMoreModule adds the library's load-more paging.
 */
package com.project.circles.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.circles.R;
import com.project.circles.bean.CircleDataBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MineDynamicAdapter extends BaseQuickAdapter<CircleDataBean, BaseViewHolder> implements LoadMoreModule {// 拓展功能
    public MineDynamicAdapter(int layoutResId, @Nullable List<CircleDataBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, CircleDataBean item) {
        ImageView tout = helper.itemView.findViewById(R.id.iv_img);
        ImageView iv_prise = helper.itemView.findViewById(R.id.iv_prise);
        TextView tv_attention = helper.itemView.findViewById(R.id.tv_attention);
        // The follow label is hidden on every row of this list.
        tv_attention.setVisibility(View.GONE);
        // A cryptonym of 0 shows the real nickname and avatar. Any other value shows the fixed
        // anonymous label and the bundled anonymous avatar instead.
        if (item.getCryptonym() == 0) {
            helper.setText(R.id.tv_people_name, item.getNickname() + "");
            if (item.getHeadimg() != null) {
                GlideUtils.getInstance().loadPlaceholderImage(getContext(), item.getHeadimg(), tout, R.color.color_f5);
            }
        } else {
            helper.setText(R.id.tv_people_name, "匿名发布");
            GlideUtils.getInstance().loadResourceWithSize(getContext(), R.drawable.icon_header_anonym, tout, R.color.color_f5);
        }
        helper.setText(R.id.tv_comment, item.getDtHtDesc());
        helper.setText(R.id.tv_time, DataUtils.formatRelativeTime(Long.valueOf(item.getCreateTime())));
        helper.setText(R.id.tv_praise_count, "" + item.getThumbCount());
        helper.setText(R.id.tv_comment_count, "" + item.getPlCount());
        // An actionType of 1 selects icon_prise; any other value selects icon_unprise.
        if (item.getActionType() == 1) {
            iv_prise.setImageResource(R.mipmap.icon_prise);
        } else {
            iv_prise.setImageResource(R.mipmap.icon_unprise);
        }
        RecyclerView rv_grid_img = helper.itemView.findViewById(R.id.rv_grid_img);
        // A null or empty dtHtPic hides the grid. The null check must come first, since calling
        // equals on null would throw.
        if (item.getDtHtPic() != null) {
            if (!item.getDtHtPic().equals("")) {
                rv_grid_img.setVisibility(View.VISIBLE);
                // The picture field is split on commas, so "a.jpg,b.jpg" gives two cells in the
                // first row of the three-column grid. A new child adapter and layout manager are
                // built on every bind, so a recycled row never keeps another item's pictures.
                String[] imgs = item.getDtHtPic().split(",");
                List<String> imgList = Arrays.asList(imgs);
                CircleItemImgAdapter childImgAdapter = new CircleItemImgAdapter(R.layout.item_circle_childimg, imgList);
                rv_grid_img.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rv_grid_img.setAdapter(childImgAdapter);
                // Turning off nested scrolling and focus keeps the inner grid from scrolling on
                // its own or taking focus from the outer list. The touch listener returns the
                // row's own result, so a tap on a picture behaves like a tap on the row.
                rv_grid_img.setNestedScrollingEnabled(false);
                rv_grid_img.setFocusableInTouchMode(false);
                rv_grid_img.setFocusable(false);
                // 图片列表的触摸事件交给整个条目处理
                rv_grid_img.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
            } else {
                rv_grid_img.setVisibility(View.GONE);
            }
        } else {
            rv_grid_img.setVisibility(View.GONE);
        }
    }


}
