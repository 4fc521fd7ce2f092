/*
 * Lists the sections of a course for download, each row showing an index and name, a progress
 * percentage, a theme color for the selected row and a circular ring for the download state. The
 * ring state comes from mediaInfoMap, looked up by the section id as a string, and the section's
 * isDownload flag has the final say on whether the ring is visible. Progress text is written only
 * while progressMode is 1. refreshData sets the lists and mode for a full rebind, while
 * updateItemProgress sends a "one" payload so that the payload bind rewrites just that row's text.
 * Taps on the row and on the ring go to eventListener with the section id as a string and the
 * position.
 */
package com.project.courses.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.project.base.bean.CourseSectionBean;
import com.project.base.bean.PercnetBean;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDownloadAdapter extends RecyclerView.Adapter<CourseDownloadAdapter.Holder> {
    public Context context;
    /**
     * Scratch list refilled from the map keys during a bind; after a bind it holds only the keys
     * of the map in use at that moment.
     */
    public List<String> loadedKeys = new ArrayList<>();
    /**
     * Only checked for being non-null and non-empty, which decides whether a section's percent can
     * show when playper is 100.
     */
    public List<PercnetBean> percents;
    public String courseType;
    public List<CourseSectionBean> sections;
    /**
     * Keyed by section id as a decimal string; for example, id 12 is looked up as "12".
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap;
    public int progressMode = 0;  // 为 1 时刷新进度
    /**
     * Position of the row drawn in the theme color; starts at the first row.
     */
    public int selectedPosition = 0;

    public CourseDownloadAdapter(Context context,
                                 List<CourseSectionBean> sections,
                                 HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap,
                                 String courseType,
                                 List<PercnetBean> percent) {
        this.context = context;
        this.sections = sections;
        this.mediaInfoMap = mediaInfoMap;
        this.courseType = courseType;
        this.percents = percent;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type keeps each row's holder tied to its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.course_item_download, parent, false));

    }

    // 带 "one" 的局部刷新只更新该项的进度文字
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the three-argument base method falls through to the full bind below,
        // and the loop after it finds nothing to apply.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
        // Rows bound while progressMode is not 1 keep whatever progress text they already had.
        if (progressMode == 1) {
            for (Object payload : payloads) {
                if ("one".equals(String.valueOf(payload))) {
                    // Reads the percent from the list passed to updateItemProgress, at the changed
                    // position.
                    holder.progressText.setText(sections.get(position).getPercent() + "%");
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CourseSectionBean currentBean = sections.get(position);
        holder.numText.setText(currentBean.getIndex() + " . " + currentBean.getVideoName());

        // Any playper other than 100 is shown as is, e.g. 55 gives "55%"; at playper 100 the
        // section percent shows only when percents is non-empty and percent is under 100, e.g. 40
        // gives "40%", and otherwise "0%" is shown.
        if (progressMode == 1){
            if (currentBean.getPlayper() == 100) {
                if (percents != null && percents.size() != 0 && currentBean.getPercent() < 100) {
                    holder.progressText.setText(currentBean.getPercent() + "%");
                } else {
                    holder.progressText.setText("0%");
                }
            } else {
                holder.progressText.setText(currentBean.getPlayper() + "%");
            }
        }

        if (position == selectedPosition) {
            holder.numText.setTextColor(context.getResources().getColor(R.color.ThemeColor));
            holder.progressText.setTextColor(context.getResources().getColor(R.color.ThemeColor));
        } else {
            holder.numText.setTextColor(context.getResources().getColor(R.color.color_333));
            holder.progressText.setTextColor(context.getResources().getColor(R.color.color_333));
        }

        // Type "3" hides the ring here, but the isDownload check further down sets its visibility
        // again for every type.
        if (courseType.equals("3")) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            AliyunDownloadMediaInfo mediaInfo = mediaInfoMap.get(currentBean.getId() + "");
            if (mediaInfo != null) {
                AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
                // A download still marked Start at progress 100 is written back into the shared
                // map entry as Complete, so later binds see it as finished.
                if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                    mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                    status = AliyunDownloadMediaInfo.Status.Complete;
                }
                // Prepare, Wait, Stop and Error each show a toast on every bind of such a row,
                // including binds caused by scrolling or a full refresh.
                switch (status) {
                    // Prepare ends in the Waiting state with progress reset to 0, replacing the
                    // Loading state set just before.
                    case Prepare:
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Loading);
                        holder.progressBar.setProgress(0);
                        ToastUtils.showShort("等待中");
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                        break;
                    case Wait:
                        ToastUtils.showShort("等待中");
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                        break;
                    case Start:
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Loading);
                        holder.progressBar.setProgress(mediaInfo.getProgress());
                        break;
                    case Stop:
                        ToastUtils.showShort("暂停中");
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Pause);
                        break;
                    case Complete:
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Finish);
                        break;
                    case Error:
                        ToastUtils.showShort("下载出错");
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Error);
                        break;
                }
            } else {
                // With no media info for this row, a ring is shown as Loading at 0 if the id
                // appears among the known keys. loadedKeys is refilled with every map key on each
                // bind.
                loadedKeys.clear();
                for (Map.Entry<String, AliyunDownloadMediaInfo> entry : mediaInfoMap.entrySet()) {
                    String key = entry.getKey();
                    loadedKeys.add(key);
                }

                for (int i = 0; i < loadedKeys.size(); i++) {
                    if (loadedKeys.get(i).equals(currentBean.getId() + "")) {
                        holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Loading);
                        holder.progressBar.setProgress(0);
                    }
                }
            }
        }


        // This runs last, so it decides ring visibility: VISIBLE only when isDownload is 1, and
        // otherwise INVISIBLE, which keeps the row layout.
        if (currentBean.isDownload() == 1) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.INVISIBLE);
        }

        // Listeners are attached only if eventListener was set before this bind, and they capture
        // this bind's id and position.
        if (eventListener != null){
            holder.itemView.setOnClickListener(v -> eventListener.onItemClick(holder.itemView, String.valueOf(currentBean.getId()), position));
            holder.progressBar.setOnClickListener(v -> eventListener.onProgressClick(holder.progressBar, String.valueOf(currentBean.getId()), position));
        }

    }

    @Override
    public int getItemCount() {
        if (sections != null)
            return sections.size();

        return 0;
    }

    /**
     * Replaces sections and mediaInfoMap by reference and triggers a full rebind; passing
     * progressMode 1 makes that rebind write progress text.
     */
    public void refreshData(List<CourseSectionBean> sections,
                            HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap,
                            int progressMode) {
        this.sections = sections;
        this.mediaInfoMap = mediaInfoMap;
        this.progressMode = progressMode;
        notifyDataSetChanged();
    }

    /**
     * @param progressMode 为 1 时刷新进度
     */
    public void updateItemProgress(List<CourseSectionBean> sections,
                                   int position,
                                   int progressMode) {
        // The payload bind applies the "one" payload only while progressMode is 1; if RecyclerView
        // binds the row without the payload, the full bind runs instead.
        this.sections = sections;
        this.progressMode = progressMode;  // 只需要该项的进度
        notifyItemChanged(position, "one");

    }

    /**
     * Every row is rebound because the previously selected row must also have its color reset.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public CircleProgressBar progressBar;
        public TextView numText;
        public TextView progressText;

        public Holder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.cp_progress);
            numText = v.findViewById(R.id.tv_num);
            progressText = v.findViewById(R.id.tv_progress);
        }
    }

    /**
     * Ids arrive as the section id in string form, and position is the position at the time of
     * binding.
     */
    public interface DownloadEventListener {
        void onItemClick(View view, String id, int position);

        void onProgressClick(CircleProgressBar progressBar, String id, int position);
    }

    public DownloadEventListener eventListener;

    public void setOnEventListener(DownloadEventListener listener) {
        this.eventListener = listener;
    }

}
