/*
 * Lists cached Aliyun videos. Each row's title, size, cover and status come from the mediaInfoMap
 * entry whose key is the video id of the matching mediaList element. Selection and edit mode come
 * from EditableAdapter and are keyed by String.valueOf(getAliVideoId()). Deleting selected rows
 * stops each download and deletes its file through the download manager, then drops it from
 * mediaList. Outside edit mode, row taps go to clickListener.onMediaClick with the record from the
 * map.
 */
package com.project.courses.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.project.base.adapter.EditableAdapter;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import com.project.courses.R;

import java.util.HashMap;
import java.util.List;

//视频缓存列表适配器
public class DownloadLiveAdapter extends EditableAdapter<DownloadLiveAdapter.DownloadLiveViewHolder> {
    public Context context;
    /**
     * Sets row order and membership; getMediaList returns this same list.
     */
    public List<AliyunDownloadMediaInfo> mediaList;
    public AliyunDownloadManager downloadManager;
    /**
     * Records used for display, keyed by video id; the constructor replaces this initial empty map
     * with its argument.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();
    public DownloadLiveClickListener clickListener;

    /**
     * Stores the caller's list and map as given, so removals in deleteSelected appear in the
     * caller's list.
     */
    public DownloadLiveAdapter(Context context, AliyunDownloadManager downloadManager, List<AliyunDownloadMediaInfo> mediaList, HashMap<String,
            AliyunDownloadMediaInfo> mediaInfoMap) {
        this.context = context;
        this.downloadManager = downloadManager;
        this.mediaList = mediaList;
        this.mediaInfoMap = mediaInfoMap;
    }
    //    列表点击监听器
    public interface DownloadLiveClickListener {
        void onMediaSelected(AliyunDownloadMediaInfo mediaInfo);

        /**
         * Receives the record taken from mediaInfoMap, the position captured at bind time and the
         * row view.
         */
        void onMediaClick(AliyunDownloadMediaInfo mediaInfo, int position, View view);
    }

    public void setOnItemClickListener(DownloadLiveClickListener listener) {
        this.clickListener = listener;
    }
    /*
     * 刷新适配器状态
     */
    @Override
    public void notifySelectionChanged() {
        // Compares the selection count with the size of mediaList, e.g. 2 of 3 selected gives
        // onAllUnselected.
        if (eventListener != null) {
            if (getSelectedCount() == mediaList.size()) {
                eventListener.onAllSelected();
            } else {
//                取消全选
                eventListener.onAllUnselected();
            }
        }
    }
    //    列表删除
    @Override
    public void deleteSelected() {
        //删除选中项
        for (String id : getSelectedIds()) {
            // First pass: each matching download is stopped before its file is deleted.
            for (int i = 0; i < mediaList.size(); i++) {
                if (id.equals(String.valueOf(mediaList.get(i).getAliVideoId()))) {
                    downloadManager.stopDownload(mediaList.get(i));
                    downloadManager.deleteFile(mediaList.get(i));
                }
            }
            // Removal from the list happens in a separate pass, after every matching record has
            // been stopped and deleted.
            for (int i = 0; i < mediaList.size(); i++) {
                if (id.equals(String.valueOf(mediaList.get(i).getAliVideoId()))) {
                    mediaList.remove(i);
                }
            }
        }

        clearSelected();
        // onDeleteAll fires only when the list ends up empty and a listener is set.
        if (mediaList.size() == 0) {
            if (eventListener != null) {
//                全部删除
                eventListener.onDeleteAll();
            }
        }
        notifyDataSetChanged();
    }
    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
//        返回列表条数
        return null != mediaList ? mediaList.size() : 0;
    }
    //    全选
    @Override
    public void selectAll() {
        // Selects every listed video, then reports the count.
        for (int i = 0; i < mediaList.size(); i++) {
            addSelected(String.valueOf(mediaList.get(i).getAliVideoId()));
        }
        if (eventListener != null) {
//            所有数量
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<AliyunDownloadMediaInfo> getMediaList() {
        return mediaList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The list supplies only the id; everything shown in the row comes from the map entry.
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = mediaInfoMap.get(mediaList.get(position).getAliVideoId());
        DownloadLiveViewHolder viewHolder = (DownloadLiveViewHolder) holder;
        // Title, size and cover are refreshed only when the displayed title differs, so a rebind
        // for a progress change does not reload the cover.
        if (!TextUtils.equals(viewHolder.titleView.getText(), aliyunDownloadMediaInfo.getTitle())) {
//            设置视频名、封面、大小
            viewHolder.titleView.setText(aliyunDownloadMediaInfo.getTitle());
            // Size is divided by 1024 before formatting, e.g. 2097152 becomes 2048.
            viewHolder.sizeView.setText(AppUtil.formatFileSize(aliyunDownloadMediaInfo.getSize() / 1024));
            GlideUtils.getInstance().loadRoundImage(context, aliyunDownloadMediaInfo.getCoverUrl(), viewHolder.coverView
                    , 4);
        }

        if (aliyunDownloadMediaInfo != null) {
            // 计算进度
            AliyunDownloadMediaInfo.Status status = aliyunDownloadMediaInfo.getStatus();
            // A Start record at 100 percent is switched to Complete on the shared record object.
            if (status == AliyunDownloadMediaInfo.Status.Start && aliyunDownloadMediaInfo.getProgress() == 100) {
//                进度已满时将状态置为完成
                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                status = AliyunDownloadMediaInfo.Status.Complete;
            }
//            设置下载状态
            switch (status) {
                case Wait:
                    viewHolder.statusView.setText("等待");
                    break;
                case Start:
                    // %% yields a literal percent sign, so progress 62 renders as "下载62%".
                    viewHolder.statusView.setText(String.format("下载%s%%", aliyunDownloadMediaInfo.getProgress()));
                    break;
                case Stop:
                    viewHolder.statusView.setText("已暂停");
                    break;
                case Complete:
                    viewHolder.statusView.setText("已下载");
                    break;
                case Error:
                    viewHolder.statusView.setText("下载异常，请重试！");
                    break;
                default:
                    break;
            }
        }
        // The edit tick shows only in edit mode and is activated when this video's id is selected.
        if (isEditMode()) {
            viewHolder.editIconView.setVisibility(View.VISIBLE);
            viewHolder.editIconView.setActivated(isSelected(String.valueOf(aliyunDownloadMediaInfo.getAliVideoId())));
        } else {
//            隐藏选择图标
            viewHolder.editIconView.setVisibility(View.GONE);
        }
        // Row taps are wired only if an event listener exists when the row is bound.
        if (eventListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    // Toggles by the map record's id string, the same form selectAll builds from
                    // mediaList.
                    toggleSelect(String.valueOf(aliyunDownloadMediaInfo.getAliVideoId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    if (null != clickListener) {
                        clickListener.onMediaClick(aliyunDownloadMediaInfo, position, viewHolder.itemView);
                    }
                }
            });
        }
    }
    /**
     * Replaces the list reference and redraws; mediaInfoMap stays as it is.
     */
    public void setList(List<AliyunDownloadMediaInfo> items) {
        this.mediaList = items;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public DownloadLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same cache layout.
        return new DownloadLiveViewHolder(LayoutInflater.from(context).inflate(R.layout.course_item_course_cache,
                parent,
                false));
    }
    @Override
    public void deselectAll() {
        clearSelected();
//      取消全选
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces only the map; rows look up their new records on the redraw.
     */
    public void updateMediaMap(HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap) {
        this.mediaInfoMap = mediaInfoMap;
        notifyDataSetChanged();
    }

    //    封装列表
    public class DownloadLiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView titleView;
        public TextView sizeView;
        public TextView statusView;
        public ImageView editIconView;
        /**
         * Looks up cover, title, edit tick, size and status views once per inflated row.
         */
        public DownloadLiveViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_img);
            titleView = itemView.findViewById(R.id.tv_name);
            editIconView = itemView.findViewById(R.id.icon_edit);
            sizeView = itemView.findViewById(R.id.tv_size);
            statusView = itemView.findViewById(R.id.tv_status_progress);
        }
    }
    //    条目索引
    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the video.
        return position;
    }
    //    指定位置返回ItemViewType
    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means holders are reused only at the same position.
        return position;
    }
}
