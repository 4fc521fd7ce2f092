/*
 * Lists live-lesson sections with an index, name, start time and a download ring and percentage.
 * The ring and percentage are visible only for sections whose broadcast status is 4 and whose
 * isDownload is 1; status 4 alone shows the status label. The ring state is looked up in
 * mediaInfoMap by the section id as a string, and when no entry is found but the id is among the
 * map's keys, the ring shows Loading at 0. Row taps go to itemClickListener, and ring taps go to
 * eventListener with the status string and channel id; each listener is attached only if it was
 * set before the bind.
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
import com.project.base.bean.CourseLiveSectionBean;
import com.project.base.utils.DataUtils;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseLiveDownloadAdapter extends RecyclerView.Adapter<CourseLiveDownloadAdapter.Holder> {
    public Context context;
    /**
     * Scratch list rebuilt from the map keys in each bind that finds no media info.
     */
    public List<String> loadedKeys = new ArrayList<>();
    public List<CourseLiveSectionBean> sections;
    /**
     * Keyed by section id as a decimal string.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap;

    public CourseLiveDownloadAdapter(Context context,
                                 List<CourseLiveSectionBean> sections,
                                 HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap) {
        this.context = context;
        this.sections = sections;
        this.mediaInfoMap = mediaInfoMap;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type keeps each holder tied to one position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.course_item_live_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CourseLiveSectionBean currentBean = sections.get(position);
        holder.numText.setText(currentBean.getIndex() + " . " + currentBean.getName());
        // The start time goes through Long.valueOf before DataUtils formats it to the minute after
        // the label.
        holder.timeText.setText("直播时间：" + DataUtils.formatDateMinute(Long.valueOf(currentBean.getStarttime())));

        // The broadcast status is turned into a string for the check below and is passed in that
        // form to onProgressClick.
        String status = currentBean.getLiveBroadcastStatus()+"";
        if (status.equals("4")) {
            holder.statusText.setVisibility(View.VISIBLE);
            if (currentBean.getIsDownload() == 1){
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressText.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.progressText.setVisibility(View.INVISIBLE);
            }
        } else {
            // Outside status 4 the ring and text become INVISIBLE, keeping their space, while the
            // status label becomes GONE.
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.progressText.setVisibility(View.INVISIBLE);
            holder.statusText.setVisibility(View.GONE);
        }

        // The percentage text is set for every row, shown or not, from playper; for example, 30
        // gives "30%".
        holder.progressText.setText(currentBean.getPlayper() + "%");

        AliyunDownloadMediaInfo mediaInfo = mediaInfoMap.get(currentBean.getId() + "");
        if (mediaInfo != null) {
            AliyunDownloadMediaInfo.Status status2 = mediaInfo.getStatus();
            // A download still marked Start at progress 100 is written back into the map entry as
            // Complete for later binds.
            if (status2 == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                status2 = AliyunDownloadMediaInfo.Status.Complete;
            }
            // Prepare ends at Waiting with progress 0, and Prepare, Wait, Stop and Error each show
            // a toast on every bind of such a row.
            switch (status2) {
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
            // loadedKeys is refilled with every map key on each bind. A matching id shows Loading at 0.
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

        // Row and ring listeners are set independently, each only if its listener exists at bind
        // time, and both capture this bind's id and position.
        if (itemClickListener != null){
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, String.valueOf(currentBean.getId()), position));
        }

        if (eventListener != null){
            holder.progressBar.setOnClickListener(v -> eventListener.onProgressClick(holder.progressBar, String.valueOf(currentBean.getId()), position, status, currentBean.getChannelid()+""));
        }
    }

    @Override
    public int getItemCount() {
        if (sections != null)
            return sections.size();

        return 0;
    }

    /**
     * Full rebind with the new section list and map, both kept by reference.
     */
    public void refreshData(List<CourseLiveSectionBean> sections,
                            HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap) {
        this.sections = sections;
        this.mediaInfoMap = mediaInfoMap;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public CircleProgressBar progressBar;
        public TextView numText;
        public TextView progressText;
        public TextView timeText;
        public TextView statusText;

        public Holder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.cp_progress);
            numText = v.findViewById(R.id.tv_num);
            progressText = v.findViewById(R.id.tv_progress);
            timeText = v.findViewById(R.id.tv_time);
            statusText = v.findViewById(R.id.tv_status);
        }
    }

    /**
     * status is the broadcast status as a string, and channelId is the section's channel id as a
     * string.
     */
    public interface LiveEventListener {
        void onProgressClick(CircleProgressBar progressBar, String id, int position, String status, String channelId);
    }

    public LiveEventListener eventListener;

    public void setOnLiveEventListener(LiveEventListener listener) {
        this.eventListener = listener;
    }

    public interface LiveItemClickListener {
        void onItemClick(View view, String id, int position);
    }

    public LiveItemClickListener itemClickListener;

    public void setOnItemClickListener(LiveItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
