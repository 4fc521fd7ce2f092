/*
 * Shows a course's download catalog as an expandable two-level list, with section rows over video
 * or file rows, and tracks which rows the user has picked for download. SectionProvider and
 * VideoProvider bind the two row kinds and handle their clicks, writing the checked flags into the
 * section and video models. Each row's download state comes from OkDownload tasks for files (type
 * 3) or from mediaInfoMap for videos. collectCheckedSections rebuilds checkedSections from those
 * flags and reports the count to SelectionListener. Taps on download controls are passed to
 * DownloadClickListener.
 */
package com.project.jifu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.bean.DownloadListCourseSectionBean;
import com.project.base.utils.AppUtil;
import com.project.jifu.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DownloadListAdapter extends BaseNodeAdapter {
    /**
     * Told when the all-sections state or the selected-section count changes; may be null, in
     * which case section checkbox changes skip collectCheckedSections.
     */
    public SelectionListener selectionListener;
    /**
     * Keyed by section id, rebuilt from scratch by each collectCheckedSections call, so it only
     * reflects the flags at that moment.
     */
    public Map<Integer, DownloadListCourseSectionBean> checkedSections = new HashMap<>();
    /**
     * Gains every list passed to setList; nothing here clears it.
     */
    public List<BaseNode> nodes = new ArrayList<>();
    /**
     * Receives download taps from the progress ring, status icon and disabled rows; null means
     * those taps do nothing.
     */
    public DownloadClickListener downloadListener;
    /**
     * Download state per video id; rows whose video id has no entry keep the idle layout.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();

    public DownloadListAdapter() {
        super();
        // Section rows use a full-span provider so they stretch across all columns if a grid
        // layout manager is used.
        addFullSpanNodeProvider(new SectionProvider());
        addNodeProvider(new VideoProvider());
    }

    /**
     * Position of the most recently bound section row; VideoProvider uses it to hide the divider
     * on the row right after that section.
     */
    public int currentPosition = 0;

    public class SectionProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            // Must equal the 0 that getItemType returns for DownloadListCourseSectionBean nodes.
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.course_item_download_1;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {
            // Recorded before anything else so video rows bound after this section can compare
            // their position against it.
            currentPosition = helper.getPosition();
            // Reads the section back from the adapter data at the node's position rather than
            // casting item, so the model edited below is the one held in getData().
            final DownloadListCourseSectionBean entity = (DownloadListCourseSectionBean) DownloadListAdapter.this.getData().get(DownloadListAdapter.this.getItemPosition(item));
            helper.setText(R.id.tv_title, entity.getName());
            ((CheckBox) helper.getView(R.id.checkbox)).setChecked(entity.isChecked());
            // The arrow icon follows the expanded flag; after expandOrCollapse the row is rebound
            // and the icon flips.
            if (entity.isExpanded()) {
                helper.setImageResource(R.id.iv_icon_status, R.mipmap.icon_catalog_shang);
            } else {
                helper.setImageResource(R.id.iv_icon_status, R.mipmap.icon_catalog_xia);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the live adapter position at click time, not the position captured
                    // during binding, since expanding other sections shifts rows.
                    getAdapter().expandOrCollapse(helper.getAdapterPosition());
                }
            });

            helper.getView(R.id.fl_checkbox).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles every video in the section, including disabled ones, whereas
                    // selectAll only touches enabled, downloadable videos.
                    if (!entity.isChecked()) {
                        for (DownloadListCourseSectionBean.Video entityVideo : entity.getVideoList()) {
                            entityVideo.setChecked(true);
                        }
                        entity.setChecked(true);
                        ((CheckBox) v.findViewById(R.id.checkbox)).setChecked(true);
                    } else {
                        for (DownloadListCourseSectionBean.Video entityVideo : entity.getVideoList()) {
                            entityVideo.setChecked(false);
                        }
                        entity.setChecked(false);
                        ((CheckBox) v.findViewById(R.id.checkbox)).setChecked(false);
                    }
                    // Replaces the section's children with the same list it already holds so the
                    // child rows rebind and show the new checked flags.
                    DownloadListAdapter.this.nodeReplaceChildData(item, entity.getVideoList());
                }
            });


            ((CheckBox) helper.getView(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // CheckBox also calls this for programmatic setChecked, so it runs when the frame
                // click above or a video click updates the section box.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Logs the new state and the section's adapter position for debugging.
                    LogUtils.d("lcc1:" + isChecked + "---" + DownloadListAdapter.this.getItemPosition(item));
                    if (selectionListener != null) {
                        // Reports whether every section flag is now set, then rebuilds the checked
                        // map, which also reports the count.
                        selectionListener.onAllCheckedChanged(isAllSectionsChecked());
                        collectCheckedSections();
                    }
                }
            });
        }

        /**
         * Left empty: section clicks are handled by the itemView and checkbox-frame listeners set
         * in convert.
         */
        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        }
    }

    public class VideoProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            // Must equal the 1 that getItemType returns for Video nodes.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_download_2;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {
            if (item == null) {
                return;
            }
            // Hides the divider on the first video under the most recently bound section, e.g.
            // section bound at position 4 gives no line on position 5.
            if (helper.getPosition() == currentPosition + 1) {
                helper.setVisible(R.id.view_line, false);
            } else {
                helper.setVisible(R.id.view_line, true);
            }
            // Looks up the video in its parent section's list using getIndex() as a 1-based slot,
            // e.g. index 3 reads element 2, so the state read here is the parent's copy.
            DownloadListCourseSectionBean.Video entity = (DownloadListCourseSectionBean.Video) ((DownloadListCourseSectionBean) DownloadListAdapter.this.getData().get(DownloadListAdapter.this.findParentNode(item))).getVideoList().get(((DownloadListCourseSectionBean.Video) item).getIndex() - 1);
            if (entity.getType() == 3) {
                // A file can be picked only while enabled and not yet known to OkDownload; once a
                // task exists for its URL the checkbox is disabled.
                if (entity.isEnable() && OkDownload.getInstance().getTask(entity.getFileUrl()) == null) {
                    helper.getView(R.id.checkbox).setEnabled(true);
                    // The dark title colour is set only on enabled rows; disabled rows keep
                    // whatever colour the view already has.
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
                } else {
                    helper.getView(R.id.checkbox).setEnabled(false);
                }
            } else {
                // A video can be picked only when it is enabled and its isdownload flag equals 1.
                if (entity.isEnable() && entity.getIsdownload() == 1) {
                    helper.getView(R.id.checkbox).setEnabled(true);
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
                } else {
                    helper.getView(R.id.checkbox).setEnabled(false);
                }
            }


            ((CheckBox) helper.getView(R.id.checkbox)).setChecked(entity.isChecked());
            helper.setText(R.id.tv_title, entity.getVideoName());

            if (!TextUtils.isEmpty(entity.getSize())) {
                helper.setGone(R.id.tv_size, false);
                // The size string is parsed as a long count and divided by 1024 before formatting,
                // e.g. "2048" becomes 2.
                helper.setText(R.id.tv_size, AppUtil.formatFileSize(Long.valueOf(Objects.requireNonNull(entity.getSize())) / 1024));
            } else {
                helper.setGone(R.id.tv_size, true);
            }

            // Hidden up front; the file and video state blocks below show it only for states that
            // need a label.
            helper.setGone(R.id.tv_download_stats, true);
            helper.getView(R.id.progress_ring).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (downloadListener != null) {
                        // Passes the media info and OkDownload task looked up at click time;
                        // either may be null when no download exists for this row.
                        downloadListener.onDownloadClick(helper, mediaInfoMap.get(entity.getAliyunVideoId()), OkDownload.getInstance().getTask(entity.getFileUrl()), entity);
                    }
                }
            });
            helper.getView(R.id.iv_down_status).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadClick(helper, mediaInfoMap.get(entity.getAliyunVideoId()), OkDownload.getInstance().getTask(entity.getFileUrl()), entity);
                    }
                }
            });
            // A row whose checkbox is disabled forwards clicks on the whole row to the download
            // listener. Enabled rows toggle through onClick() below.
            if (!helper.getView(R.id.checkbox).isEnabled()) {
                // Re-enabled explicitly because the else branch below makes the same recycled view
                // non-clickable.
                helper.getView(R.id.ll_click_down).setEnabled(true);
                helper.getView(R.id.ll_click_down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (downloadListener != null) {
                            downloadListener.onDownloadClick(helper, mediaInfoMap.get(entity.getAliyunVideoId()), OkDownload.getInstance().getTask(entity.getFileUrl()), entity);
                        }
                    }
                });
            } else {
                // Enabled rows select through VideoProvider.onClick instead; this stops a listener
                // left from an earlier bind of this holder from firing.
                helper.getView(R.id.ll_click_down).setClickable(false);
            }
            if (entity.getType() == 3) {
                helper.setGone(R.id.tv_time, false);
                // File rows show a fixed type label in the time slot instead of a duration.
                helper.setText(R.id.tv_time, "文件");
                // Looked up by file URL, the same key used by the click listeners and the checkbox
                // test above.
                DownloadTask task = OkDownload.getInstance().getTask(entity.getFileUrl());
                // Defaults for a file with no task for the URL: checkbox shown, progress and status
                // hidden. The switch below overrides them per state.
                helper.setGone(R.id.checkbox, false);
                helper.setGone(R.id.progress_ring, true);
                helper.setGone(R.id.iv_down_status, true);
                helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                helper.setGone(R.id.tv_download_stats, true);
                // With no task the defaults above stand and the row looks selectable.
                if (task != null) {
                    // Every state except NONE hides the checkbox, so only files not yet queued can
                    // be picked.
                    switch (task.progress.status) {
                        case Progress.NONE:
                            helper.setGone(R.id.checkbox, false);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, true);
                            helper.setGone(R.id.tv_download_stats, true);
                            helper.setText(R.id.tv_download_stats, "");
                            break;
                        case Progress.LOADING:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, false);
                            helper.setGone(R.id.tv_download_stats, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setText(R.id.tv_download_stats, "下载中");
                            CircleProgressBar circle = helper.getView(R.id.progress_ring);
                            // Percent of bytes received, e.g. 512 of 2048 bytes gives 25; the
                            // multiply happens before the divide so small fractions are not cut to
                            // 0.
                            circle.setProgress((int) (task.progress.currentSize * 100 / task.progress.totalSize));
                            break;
                        case Progress.WAITING:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "队列中");
                            break;
                        case Progress.PAUSE:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "暂停中");
                            break;
                        case Progress.ERROR:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setGone(R.id.tv_download_stats, true);
                            helper.setText(R.id.tv_download_stats, "下载错误");
                            break;
                        case Progress.FINISH:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_finish);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "已下载");
                            break;
                    }
                }

            } else {
                // Rounds the duration up to whole minutes, e.g. 61 gives 120/60 = 2, 60 gives 1,
                // and 0 gives 0, which hides the label below.
                int min = (entity.getItemDuration() + 59) / 60; // 向上取整
                if ((entity.getItemDuration() + 59) / 60 > 0) {
                    helper.setGone(R.id.tv_time, false);
                    helper.setText(R.id.tv_time, String.format("%s分钟", min));
                } else {
                    helper.setGone(R.id.tv_time, true);
                    helper.setText(R.id.tv_time, "");
                }

                // Idle defaults for a video with no media-info entry; the status switch below
                // overrides them.
                helper.setGone(R.id.checkbox, false);
                helper.setGone(R.id.progress_ring, true);
                helper.setGone(R.id.iv_down_status, true);
                helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                helper.setGone(R.id.tv_download_stats, true);
                if (mediaInfoMap.get(entity.getAliyunVideoId()) != null) {
                    // Each state hides the checkbox except File, which leaves it visible while
                    // showing a merge-in-progress label.
                    switch (mediaInfoMap.get(entity.getAliyunVideoId()).getStatus()) {
                        case Start:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, false);
                            CircleProgressBar circle = helper.getView(R.id.progress_ring);
                            // The media info's own progress value is used directly as the ring's
                            // progress.
                            circle.setProgress(mediaInfoMap.get(entity.getAliyunVideoId()).getProgress());
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setGone(R.id.tv_download_stats, true);
                            helper.setText(R.id.tv_download_stats, "下载中");
                            break;
                        case Wait:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "队列中");
                            break;
                        case Stop:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "暂停中");
                            break;
                        case Complete:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_finish);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "已下载");
                            break;
                        case Error:
                            helper.setGone(R.id.checkbox, true);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, false);
                            helper.setImageResource(R.id.iv_down_status, R.mipmap.icon_pause);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "下载错误");
                            break;
                        case File:
                            helper.setGone(R.id.checkbox, false);
                            helper.setGone(R.id.progress_ring, true);
                            helper.setGone(R.id.iv_down_status, true);
                            helper.setGone(R.id.tv_download_stats, false);
                            helper.setText(R.id.tv_download_stats, "文件合成中");
                            break;
                        // Any other status keeps the idle defaults set above.
                        default:
                            break;
                    }
                }
            }
        }

        /**
         * Runs for taps on the row itself; disabled rows ignore them and are routed to the
         * download listener from convert instead.
         */
        @Override
        public void onClick(@NotNull final BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
            // Flips the box, then copies its new state into the parent section's copy of the
            // video, using the same 1-based index lookup as convert.
            if (helper.getView(R.id.checkbox).isEnabled()) {
                ((CheckBox) helper.getView(R.id.checkbox)).setChecked(!((CheckBox) helper.getView(R.id.checkbox)).isChecked());
                ((DownloadListCourseSectionBean.Video) ((DownloadListCourseSectionBean) DownloadListAdapter.this.getData().get(DownloadListAdapter.this.findParentNode(position))).getVideoList()
                        .get(((DownloadListCourseSectionBean.Video) data).getIndex() - 1))
                        .setChecked(((CheckBox) helper.getView(R.id.checkbox)).isChecked());

                // Recomputes the section flag from its videos and pushes it onto the section row's
                // checkbox; a failure there is only printed so collectCheckedSections below still
                // runs.
                try {
                    ((CheckBox) DownloadListAdapter.this.getViewByPosition(DownloadListAdapter.this.findParentNode(DownloadListAdapter.this.getItemPosition(data)), R.id.checkbox)).setChecked(refreshSectionChecked((DownloadListCourseSectionBean.Video) ((DownloadListCourseSectionBean) DownloadListAdapter.this.getData().get(DownloadListAdapter.this.findParentNode(position))).getVideoList().get(((DownloadListCourseSectionBean.Video) data).getIndex() - 1)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called whether or not a listener is set, so checkedSections stays current after
                // every video toggle.
                collectCheckedSections();
            }
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> newData) {
        // The base class replaces the displayed data; nodes is then appended to rather than
        // replaced.
        super.setList(newData);
        if (newData != null) {
            nodes.addAll(newData);
        }

    }

    /**
     * The returned types 0 and 1 must match the values returned by SectionProvider.getItemViewType() and
     * VideoProvider.getItemViewType(). Any other node gets -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof DownloadListCourseSectionBean) {
            return 0;
        } else if (node instanceof DownloadListCourseSectionBean.Video) {
            return 1;
        }
        // Returned for any node that is neither a section nor a video.
        return -1;
    }

    /**
     * True only when every section node's own flag is set, and true for an empty list; video flags
     * are not read, and any exception counts as false.
     */
    private boolean isAllSectionsChecked() {
        try {
            for (BaseNode node : getData()) {
                if (node instanceof DownloadListCourseSectionBean) {
                    if (!((DownloadListCourseSectionBean) node).isChecked()) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * A section counts as checked when each enabled video with isdownload equal to 1 is checked;
     * other videos are ignored, so a section with none of them yields true. The result is stored
     * on the section as well as returned.
     */
    private boolean refreshSectionChecked(DownloadListCourseSectionBean.Video video) {
        boolean t = true;
        try {
            for (DownloadListCourseSectionBean.Video entityVideo : ((DownloadListCourseSectionBean) getData().get(findParentNode(video))).getVideoList()) {
                if (entityVideo.isEnable() && entityVideo.getIsdownload() == 1) {
                    if (!entityVideo.isChecked()) {
                        t = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any lookup failure marks the section unchecked before the flag is written below.
            t = false;
            e.printStackTrace();
        }


        ((DownloadListCourseSectionBean) getData().get(findParentNode(video))).setChecked(t);
        return t;
    }

    /**
     * Adds a section when its own flag is set or, failing that, when at least one of its videos is
     * checked. Sections sharing an id occupy one entry, so the reported count is the number of
     * distinct section ids.
     */
    public Map<Integer, DownloadListCourseSectionBean> collectCheckedSections() {
        checkedSections.clear();
        for (BaseNode node : getData()) {
            if (node instanceof DownloadListCourseSectionBean) {
                DownloadListCourseSectionBean section = (DownloadListCourseSectionBean) node;
                if (section.isChecked()) {
                    // 如果章节本身是选中的
                    checkedSections.put(section.getId(), section);
                } else {
                    // 检查该章节下是否有任何课时被选中
                    for (DownloadListCourseSectionBean.Video video : section.getVideoList()) {
                        if (video.isChecked()) {
                            checkedSections.put(section.getId(), section);
                            break;
                        }
                    }
                }
            }
        }
        if (selectionListener != null) {
            // The count is sections with any selection, not videos; e.g. two videos picked in one
            // section report 1.
            selectionListener.onSelectedCountChanged(checkedSections.size());
        }
        return checkedSections;
    }

    /**
     * Returns the live map, so callers' edits show on the next rebind.
     */
    public HashMap<String, AliyunDownloadMediaInfo> getMediaInfoMap() {
        return mediaInfoMap;
    }

    /**
     * Sets every section flag but only enabled videos with isdownload equal to 1, matching the
     * rule in refreshSectionChecked; the full rebind then redraws all checkboxes.
     */
    public void selectAll(boolean isChecked) {
        for (BaseNode node : getData()) {
            if (node instanceof DownloadListCourseSectionBean) {
                DownloadListCourseSectionBean section = ((DownloadListCourseSectionBean) node);
                section.setChecked(isChecked);
                for (DownloadListCourseSectionBean.Video video : section.getVideoList()) {
                    if (video.isEnable() && video.getIsdownload() == 1) {
                        video.setChecked(isChecked);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Pass null to stop the callbacks; section checkbox changes then also stop rebuilding
     * checkedSections.
     */
    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public interface SelectionListener {
        /**
         * Number of sections with any selection, as counted by collectCheckedSections.
         */
        void onSelectedCountChanged(int count);

        /**
         * Whether every section's own checked flag is set.
         */
        void onAllCheckedChanged(boolean isAllChecked);
    }

    public void setDownloadListener(DownloadClickListener listener) {
        this.downloadListener = listener;
    }

    public interface DownloadClickListener {
        /**
         * Item is the video model the row was bound to; mediaInfo and task may be null.
         */
        void onDownloadClick(BaseViewHolder helper, AliyunDownloadMediaInfo mediaInfo, DownloadTask task, DownloadListCourseSectionBean.Video item);
    }

    public void setMediaInfoMap(HashMap<String, AliyunDownloadMediaInfo> _mediaInfoMap) {
        // Keeps the caller's map rather than a copy, then rebinds all rows so video states reflect
        // it.
        mediaInfoMap = _mediaInfoMap;
        notifyDataSetChanged();
    }
}
