/*
 * Lists a user's circle entries (MineBean) in two row layouts chosen by type: rows with type 2 use
 * the topic layout with browse and post counts, and all others use the tag layout with the post
 * text, likes, comments and an image grid. Each bind sets the author's name and avatar, or the
 * anonymous name and icon when cryptonym is non-zero. It also hides the more button on the current
 * user's own entries and links tag taps to the topic details route. Only tag-layout rows forward
 * taps to itemClickListener, and context must be an Activity because image loading and the dialog
 * cast it.
 */
package com.project.mine.student.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.view.CommonViewHolder;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import app.countdown.UserPrefs;

import java.util.Arrays;
import java.util.List;

public class MinePersonalTopicAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public List<MineBean> topics;
    public Context context;
    /**
     * Optional; it is read at click time, so it can be set after binding.
     */
    public OnItemClickListener itemClickListener;

    public MinePersonalTopicAdapter(Context context, List<MineBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        // topics must not be null here, unlike the null-safe count in MineKnowMapAdapter.
        return topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Data type 2 maps to view type 1 and any other type maps to view type 2, e.g. a row of
        // type 0 or 1 uses the tag layout.
        if (topics.get(position).getType() == 2) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setList(List<MineBean> list) {
        this.topics = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the topic layout and 2 the tag layout; getItemViewType returns only
        // these two, so the null return is not reached.
        switch (viewType) {
            case 1:
                return CommonViewHolder.create(parent, R.layout.mine_personal_item_circle_topic);
            case 2:
                return CommonViewHolder.create(parent, R.layout.mine_personal_item_circle_tag);
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(CommonViewHolder viewHolder, int position) {
        ImageView icon = viewHolder.getRootView().findViewById(R.id.iv_img);
        ImageView praise = viewHolder.getRootView().findViewById(R.id.iv_prise);
        ImageView more = viewHolder.getRootView().findViewById(R.id.iv_more);

        MineBean topic = topics.get(position);

        // Recomputed from the data, which gives the same value getItemViewType returned when the
        // holder was created.
        int itemViewType = getItemViewType(position);

        // The more button is hidden on the current user's own entries; the ids are compared as
        // strings.
        if (UserPrefs.getUserId().equals(String.valueOf(topic.getUserId()))) {
            more.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
        }

        switch (itemViewType) {
            case 2:
                TextView tag1 = viewHolder.getRootView().findViewById(R.id.tv_tag);
                // With cryptonym 0 the nickname and avatar are shown; any other value shows the
                // anonymous label and the bundled anonymous avatar.
                if (topic.getCryptonym() == 0) {
                    viewHolder.setText2(R.id.tv_people_name, "" + topic.getNickname());
                    if (topic.getHeadimg() != null) {
                        // Casting context requires the adapter to be built with an Activity.
                        GlideUtils.getInstance().loadImageForActivity((Activity) context, topic.getHeadimg(), icon, R.color.color_f5);
                    }
                } else {
                    viewHolder.setText2(R.id.tv_people_name, "匿名发布");
                    GlideUtils.getInstance().loadResourceForActivity((Activity) context, R.drawable.icon_header_anonym, icon, R.color.color_f5);
                }
                viewHolder.setText2(R.id.tv_tag, "#" + topic.getTitle());
                viewHolder.setText2(R.id.tv_content, "" + topic.getDtHtPlDesc());
                viewHolder.setText2(R.id.tv_time, DataUtils.formatRelativeTime(topic.getCreateTime()));
                viewHolder.setText2(R.id.tv_praise_count, topic.getThumbCount() + "");
                viewHolder.setText2(R.id.tv_comment_count, topic.getPlCount() + "");
                // actionType 1 shows the liked icon, and any other value shows the unliked one.
                if (topic.getActionType() == 1) {//点赞
                    praise.setImageResource(R.mipmap.icon_prise);
                } else {//取消点赞
                    praise.setImageResource(R.mipmap.icon_unprise);
                }
                RecyclerView view = viewHolder.getRootView().findViewById(R.id.rv_grid_img);
                // The grid shows only for a non-null, non-empty picture string; pictures are
                // comma-separated, e.g. "a,b,c,d" fills the three-column grid in two rows.
                if (topic.getDtHtPlPic() != null) {
                    if (!topic.getDtHtPlPic().equals("")) {
                        view.setVisibility(View.VISIBLE);
                        List<String> stringList = Arrays.asList(topic.getDtHtPlPic().split(","));
                        CircleItemImgAdapter adapter = new CircleItemImgAdapter(R.layout.mine_item_circle_childimg, stringList);
                        // A new adapter and layout manager are made on each bind.
                        view.setLayoutManager(new GridLayoutManager(context, 3));
                        view.setAdapter(adapter);
                        // The nested grid neither scrolls nor takes focus, so the outer list keeps
                        // scrolling and focus.
                        view.setNestedScrollingEnabled(false);
                        view.setFocusableInTouchMode(false);
                        view.setFocusable(false);
                        // Touches on the grid are replayed on the row's root view, so tapping a
                        // picture acts like tapping the row.
                        view.setOnTouchListener((v, event) -> viewHolder.getRootView().onTouchEvent(event));
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }

                // The tag opens topic details for this entry's dtHtId, read from topics at click
                // time using the bind position.
                tag1.setOnClickListener(v -> {
                    ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity")
                            .withInt("id", topics.get(position).getDtHtId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                });

                // Only tag-layout rows pass taps to itemClickListener.
                viewHolder.setItemClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });

                break;
            case 1:
                TextView tag2 = viewHolder.getRootView().findViewById(R.id.tv_tag);
                if (topic.getCryptonym() == 0) {
                    viewHolder.setText2(R.id.tv_people_name, "" + topic.getNickname());
                    if (topic.getHeadimg() != null) {
                        GlideUtils.getInstance().loadImageForActivity((Activity) context, topic.getHeadimg(), icon, R.color.color_f5);
                    }
                } else {
                    viewHolder.setText2(R.id.tv_people_name, "匿名发布");
                    GlideUtils.getInstance().loadResourceForActivity((Activity) context, R.drawable.icon_header_anonym, icon, R.color.color_f5);
                }
                viewHolder.setText2(R.id.tv_tag, "#" + topic.getTitle());
                viewHolder.setText2(R.id.tv_time, DataUtils.formatRelativeTime(topic.getCreateTime()));
                // The topic layout reuses the praise and comment fields for the browse and post
                // counts, e.g. llCount 30 shows "30次浏览".
                viewHolder.setText2(R.id.tv_praise_count, topic.getLlCount() + "次浏览");
                viewHolder.setText2(R.id.tv_comment_count, topic.getPlCount() + "篇帖子");

                tag2.setOnClickListener(v -> {
                    ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity")
                            .withInt("id", topics.get(position).getDtHtId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                });

                break;

        }

        // Rows of both layouts get this handler; the dialog receives the "举报" option along with
        // the entry's dtHtId, id and userId as strings.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogUtils.showThreeChoiceDialog((Activity) context, "",
                        "举报",
                        () -> onReportClick(),
                        "7",
                        String.valueOf(topic.getDtHtId()),
                        String.valueOf(topic.getId()),
                        String.valueOf(topic.getUserId()));
            }

            private void onReportClick() {
            }

        });

    }

}
