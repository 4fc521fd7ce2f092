/*
 * Builds a two-level course catalog: each outer row is a chapter holding a nested RecyclerView of
 * its videos, lives and files, which the user can collapse by tapping the row or its arrow. Each
 * inner row shows a type icon and either a duration, a live schedule or a file size, highlights
 * the item currently playing, and marks try-out items for users who have not joined. Tapping a
 * permitted item reports the chapter and item positions to the fragment's listener and refreshes
 * the fragment's adapter; any other tap shows a join-course prompt.
 */
package app.courses.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.NewCourseSectionBean;
import com.project.base.utils.AppUtil;
import com.project.base.utils.DataUtils;
import com.project.courses.Fragment.NewCourseDetailsFragment;
import com.project.courses.R;
import com.project.courses.activitys.CourseDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CourseCatalogAdapter extends BaseQuickAdapter<NewCourseSectionBean, BaseViewHolder> {
    /**
     * Its activity must be a CourseDetailsActivity, because inner rows cast it to read the playing
     * id and the membership flag.
     */
    public final NewCourseDetailsFragment fragment;

    public CourseCatalogAdapter(NewCourseDetailsFragment fragment, int layoutResId, List<NewCourseSectionBean> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewCourseSectionBean bean) {
        helper.setText(R.id.tv_chapter_name, bean.getName());
        RecyclerView section = helper.getView(R.id.rl_section);
        // Row and arrow taps share one toggle: GONE shows the list with the up arrow, anything
        // else hides it with the down arrow.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (section.getVisibility() == View.GONE) {
                    section.setVisibility(View.VISIBLE);
                    ((ImageView) helper.getView(R.id.iv_expend)).setImageResource(R.mipmap.icon_catalog_shang);
                } else {
                    section.setVisibility(View.GONE);
                    ((ImageView) helper.getView(R.id.iv_expend)).setImageResource(R.mipmap.icon_catalog_xia);
                }
            }
        });
        // Same toggle as the row; keep the two in step when changing icons.
        helper.getView(R.id.iv_expend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (section.getVisibility() == View.GONE) {
                    section.setVisibility(View.VISIBLE);
                    ((ImageView) helper.getView(R.id.iv_expend)).setImageResource(R.mipmap.icon_catalog_shang);
                } else {
                    section.setVisibility(View.GONE);
                    ((ImageView) helper.getView(R.id.iv_expend)).setImageResource(R.mipmap.icon_catalog_xia);
                }
            }
        });
        //默认第一个展开
        if (helper.getPosition() == 0) {
            // Every bind resets expansion, so a row the user toggled returns to this default when
            // it is rebound.
            section.setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.iv_expend)).setImageResource(R.mipmap.icon_catalog_shang);
        } else {
            section.setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.iv_expend)).setImageResource(R.mipmap.icon_catalog_xia);
        }
        section.setTag(bean.getId());
        // A fresh layout manager and adapter are made on each bind, so the inner list always
        // reflects this bean's video list.
        section.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner list moves with the outer list instead of scrolling
        // on its own.
        section.setNestedScrollingEnabled(false);
        section.setAdapter(new BaseQuickAdapter<NewCourseSectionBean.Video, BaseViewHolder>(R.layout.course_item_chapter_section, bean.getVideoList()) {
            @Override
            public void convert(@NotNull BaseViewHolder holder, NewCourseSectionBean.Video video) {
                holder.setText(R.id.tv_name, video.getVideoName());
                // requireNonNull throws if the fragment is detached; an item whose id equals the
                // playing id gets the theme colour, the others the default text colour.
                if (video.getId() == ((CourseDetailsActivity) Objects.requireNonNull(fragment.getActivity())).getPlayId()) {
                    holder.setTextColor(R.id.tv_name, fragment.getActivity().getResources().getColor(R.color.ThemeColor));
                } else {
                    holder.setTextColor(R.id.tv_name, fragment.getActivity().getResources().getColor(R.color.color_212226));
                }
                int videoType = video.getType();
                // Types other than 1, 2 and 3 set neither icon nor label, so a recycled row keeps
                // its previous values.
                switch (videoType) {
                    case 1: {
                        holder.setImageResource(R.id.iv_type_icon, R.mipmap.icon_video_logo);
                        // Duration is treated as seconds and rounded up to whole minutes: 61 gives
                        // (61+59)/60 = 2, 60 gives 1, and 0 gives 0, which hides the label.
                        int itemDurationInt = (video.getItemDuration() + 59) / 60;
                        if (itemDurationInt > 0) {
                            holder.setGone(R.id.tv_live_time, false);
                            holder.setText(R.id.tv_live_time, String.format("%s分钟", itemDurationInt));
                        } else {
                            holder.setGone(R.id.tv_live_time, true);
                            holder.setText(R.id.tv_live_time, "");
                        }
                        break;
                    }
                    case 2: {
                        holder.setImageResource(R.id.iv_type_icon, R.mipmap.icon_live_logo);
                        holder.setGone(R.id.tv_live_time, false);
                        // Each known status shows its text plus a window from millisecond
                        // timestamps, the start as month, day and time and the end as time only;
                        // Long.valueOf throws on a null or non-numeric value.
                        switch (video.getLiveBroadcastStatus()) {
                            case "1":
                                holder.setText(R.id.tv_live_time, String.format("等待直播 %s — %s",
                                        DataUtils.formatMillis(Long.valueOf(video.getStarttime()), new SimpleDateFormat("M月d日 HH:mm")),
                                        DataUtils.formatMillis(Long.valueOf(video.getEndtime()), new SimpleDateFormat("HH:mm"))));
                                break;
                            case "2":
                                holder.setText(R.id.tv_live_time, String.format("正在直播 %s — %s",
                                        DataUtils.formatMillis(Long.valueOf(video.getStarttime()), new SimpleDateFormat("M月d日 HH:mm")),
                                        DataUtils.formatMillis(Long.valueOf(video.getEndtime()), new SimpleDateFormat("HH:mm"))));
                                break;
                            case "3":
                                holder.setText(R.id.tv_live_time, String.format("直播结束 %s — %s",
                                        DataUtils.formatMillis(Long.valueOf(video.getStarttime()), new SimpleDateFormat("M月d日 HH:mm")),
                                        DataUtils.formatMillis(Long.valueOf(video.getEndtime()), new SimpleDateFormat("HH:mm"))));
                                break;
                            case "4":
                                holder.setText(R.id.tv_live_time, String.format("[回放]%s — %s",
                                        DataUtils.formatMillis(Long.valueOf(video.getStarttime()), new SimpleDateFormat("M月d日 HH:mm")),
                                        DataUtils.formatMillis(Long.valueOf(video.getEndtime()), new SimpleDateFormat("HH:mm"))));
                                break;
                            default:
                                holder.setText(R.id.tv_live_time, String.format("%s", ""));
                                holder.setGone(R.id.tv_live_time, true);
                                break;
                        }
                        break;
                    }
                    case 3: {
                        holder.setImageResource(R.id.iv_type_icon, R.mipmap.icon_file_logo);
                        holder.setGone(R.id.tv_live_time, false);
                        // The size string is parsed and integer-divided by 1024 before formatting,
                        // so "2048" passes 2; a null size throws.
                        holder.setText(R.id.tv_live_time, String.format("%s", AppUtil.formatFileSize(Long.valueOf(Objects.requireNonNull(video.getSize())) / 1024)));
                        break;
                    }
                }
                //未加入课程时，可试看的非直播内容或回放显示试看图标
                if (((CourseDetailsActivity) fragment.getActivity()).getIsHave() != 1) {
                    if (1 == video.isSee() && (video.getType() != 2 || TextUtils.equals(video.getLiveBroadcastStatus(), "4"))) {
                        holder.setImageResource(R.id.iv_type_icon, R.mipmap.icon_try_see);
                    }
                }

                // Only the first inner row hides its divider, so lines sit between items.
                if (holder.getPosition() == 0) {
                    holder.setVisible(R.id.view_line, false);
                } else {
                    holder.setVisible(R.id.view_line, true);
                }
                holder.getView(R.id.ll_section).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps arriving after the fragment is detached are ignored, since the
                        // casts below need the activity.
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        // This runs on every tap, before the access check, whether or not the item
                        // opens.
                        NewCourseDetailsFragment.triggerBaseLoad(fragment);
                        // Members (isHave 1) may open anything; others only items with isSee 1
                        // that are not live, or live items in status "4". A non-member tapping a
                        // live in status "2" gets the toast.
                        if (((CourseDetailsActivity) fragment.getActivity()).getIsHave() == 1 || (1 == video.isSee() && video.getType() != 2) || (1 == video.isSee() && video.getType() == 2 && TextUtils.equals(video.getLiveBroadcastStatus(), "4"))) {
                            // helper is the captured outer holder, so this passes the chapter's
                            // position followed by the item's position within it.
                            NewCourseDetailsFragment.getListener(fragment).onFragment(helper.getAdapterPosition(), holder.getAdapterPosition());
                            holder.setTextColor(R.id.tv_name, fragment.getActivity().getResources().getColor(R.color.ThemeColor));
                            // The tapped row is recoloured at once, then the fragment's adapter is
                            // notified to rebind.
                            NewCourseDetailsFragment.getAdapter(fragment).notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("请先加入课程！");
                        }
                    }
                });
            }
        });
    }
}
