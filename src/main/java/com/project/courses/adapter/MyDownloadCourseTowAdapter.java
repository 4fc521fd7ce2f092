/*
 * Drives a two-level expandable list of downloaded course videos, with full-width section rows
 * (view type 0) over their video rows (view type 1), each drawn by its own provider. Video rows
 * look up their download record in downloadInfos by video id to show status text. Outside edit
 * mode, a tap uses that record to open the player, report a download action or retry. In edit
 * mode, section and video check flags are kept in step through syncSectionChecked, and
 * getCheckedSections and getCheckedVideoCount rebuild the selection from the data on every call.
 * deleteCheckedVideos uses that selection to stop and delete downloads, renumber the remaining
 * videos, drop emptied sections and rebind.
 */
package com.project.courses.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo.Status;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.DownloadListCourseSectionBean;
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.project.courses.activitys.MyPlayerActivity;
import com.project.courses.bean.CourseDoItem1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the node tree, edit mode, download records and listeners, all shared by both providers and
 * by the selection and delete methods.
 */
public class MyDownloadCourseTowAdapter extends BaseNodeAdapter {

    /**
     * Same list object the caller passes to setList; deleteCheckedVideos edits it in place and
     * hands it back to setList.
     */
    public List<BaseNode> nodes = new ArrayList<>();
    public boolean editMode = false;
    public AliyunDownloadManager downloadManager;
    /**
     * Download records keyed by the id from Video.getAliyunVideoId; setDownloadInfos replaces the
     * whole map and rebinds every row.
     */
    public HashMap<String, AliyunDownloadMediaInfo> downloadInfos = new HashMap<>();
    /**
     * Only appended to within this class, so the same ids can appear many times.
     */
    public List<String> pendingVideoIds = new ArrayList<>();
    /**
     * Adapter position of the most recently bound section row, read by VideoProvider.convert to
     * hide the divider on the row directly below it.
     */
    public int sectionPosition = 0;
    /**
     * Shared map that getCheckedSections clears and refills, so any reference a caller holds
     * reflects the latest call.
     */
    public Map<Integer,DownloadListCourseSectionBean> checkedSections = new HashMap<>();
    public OnSelectAllListener selectAllListener;
    public DownloadActionListener downloadListener;
    public OnEventListener eventListener;

    /**
     * Provider view types 0 and 1 must match the values getItemType returns for sections and
     * videos.
     */
    public MyDownloadCourseTowAdapter(AliyunDownloadManager downloadManager) {
        addFullSpanNodeProvider(new SectionProvider());
        addNodeProvider(new VideoProvider());
        this.downloadManager = downloadManager;
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> data) {
        // The base adapter sets its data first; the reference is kept afterwards so deletion can
        // edit the same list.
        super.setList(data);
        if (data != null) {
            // Unchecked cast, so the caller must pass a List; a null argument leaves the previous
            // nodes in place.
            this.nodes = (List<BaseNode>) data;
        }
    }

    public AliyunDownloadManager getDownloadManager() {
        return downloadManager;
    }

    public void setDownloadManager(AliyunDownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public HashMap<String, AliyunDownloadMediaInfo> getDownloadInfos() {
        return downloadInfos;
    }

    public void setDownloadInfos(HashMap<String, AliyunDownloadMediaInfo> downloadInfos) {
        this.downloadInfos = downloadInfos;
        // Rebinds every row so each video's status text is read again from the new map.
        notifyDataSetChanged();
    }

    /**
     * Binds section header rows; taps are handled by listeners set in convert, not by onClick.
     */
    public class SectionProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.course_item_download_1;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
            // Rows bind in position order while scrolling, so the video row that binds right after
            // its section sees this value.
            sectionPosition = helper.getPosition();
            // Reads the section through getData at the node's own index rather than casting data
            // directly.
            DownloadListCourseSectionBean e = (DownloadListCourseSectionBean) getData().get(MyDownloadCourseTowAdapter.this.getItemPosition(data));
            helper.setText(R.id.tv_title, e.getName());
            ((CheckBox)helper.getView(R.id.checkbox)).setChecked(e.isChecked());

            if (e.isExpanded()) {
                helper.setImageResource(R.id.iv_icon_status, R.mipmap.icon_catalog_shang);
            } else {
                helper.setImageResource(R.id.iv_icon_status, R.mipmap.icon_catalog_xia);
            }

            // The checkbox area is shown and clickable only in edit mode.
            if (isEditMode()){
                helper.getView(R.id.fl_checkbox).setVisibility(View.VISIBLE);
                helper.getView(R.id.fl_checkbox).setEnabled(true);
            }else {
                helper.getView(R.id.fl_checkbox).setVisibility(View.GONE);
                helper.getView(R.id.fl_checkbox).setEnabled(false);
            }

                // Listeners are reassigned on every bind, replacing those left on a recycled
                // holder; a row tap expands or collapses the section's children.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击折叠或展开
                        getAdapter().expandOrCollapse(helper.getAdapterPosition());
                    }
                });
                helper.getView(R.id.fl_checkbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Toggles the section and every one of its videos, including videos whose
                        // checkbox is disabled, whereas setAllChecked skips those.
                        if (!e.isChecked()) {
                            for (DownloadListCourseSectionBean.Video items : e.getVideoList()) {
                                items.setChecked(true);
                            }
                            e.setChecked(true);
                            ((CheckBox)(v.findViewById(R.id.checkbox))).setChecked(true);
                        }else {
                            for (DownloadListCourseSectionBean.Video items : e.getVideoList()) {
                                items.setChecked(false);
                            }
                            e.setChecked(false);
                            ((CheckBox)(v.findViewById(R.id.checkbox))).setChecked(false);
                        }

                        // Replaces the children with the same video list so the child rows rebind
                        // and show their new check states.
                        nodeReplaceChildData(data, e.getVideoList());


                        if (eventListener != null) {
                            eventListener.onCheckedCountChanged(getCheckedVideoCount());
                        }

                    }
                });

                ((CheckBox) helper.getView(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // On a recycled holder the previous listener is still attached when
                        // convert calls setChecked, so this callback can also run during binding.
                        LogUtils.d(new Object[]{"lcc1:"+isChecked+"---"+MyDownloadCourseTowAdapter.this.getItemPosition(data)});
                        if (selectAllListener != null){
                            selectAllListener.onSelectAllChanged(isAllChecked());
                        }
                    }
                });


        }
    }

    /**
     * Binds video rows; a row tap goes to onClick, and a tap on the status label goes to the
     * listener set in convert.
     */
    public class VideoProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.course_item_download_2;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

            // Finds the Video in its parent section's list at index minus one, so indices must be
            // 1-based and follow list order. For example, index 3 reads getVideoList().get(2);
            // deleteCheckedVideos renumbers videos to keep this true.
            DownloadListCourseSectionBean.Video e = ((DownloadListCourseSectionBean) getData().get(MyDownloadCourseTowAdapter.this.findParentNode(position))).getVideoList().get(((DownloadListCourseSectionBean.Video) data).getIndex()-1);
            if (isEditMode()) {

                ((CheckBox) helper.getView(R.id.checkbox)).setChecked(!((CheckBox) helper.getView(R.id.checkbox)).isChecked());

                e.setChecked(((CheckBox) helper.getView(R.id.checkbox)).isChecked());
                // syncSectionChecked runs as the argument before the call is made, so the
                // section's flag is updated even when the section row is off screen and the call
                // throws.
                try {
                    (((CheckBox) getViewByPosition(MyDownloadCourseTowAdapter.this.findParentNode(MyDownloadCourseTowAdapter.this.getItemPosition(data)), R.id.checkbox))).setChecked(syncSectionChecked(e));
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                if (eventListener != null) {
                    eventListener.onCheckedCountChanged(getCheckedVideoCount());
                }

            } else {
                // Outside edit mode a video with no download record ignores the tap.
                AliyunDownloadMediaInfo downloadMediaInfo = downloadInfos.get(e.getAliyunVideoId());
                if (downloadMediaInfo != null) {
                    // Copies the record into a CourseDoItem1 for the player screen.
                    CourseDoItem1 mediaInfo = new CourseDoItem1();
                    mediaInfo.setCourseID(downloadMediaInfo.getCourseItemId());
                    mediaInfo.setCourseName(downloadMediaInfo.getCourseName());
                    mediaInfo.setPercert(downloadMediaInfo.getProgress());
                    mediaInfo.setVideoUrl(downloadMediaInfo.getSavePath());
                    mediaInfo.setAliVideoId(downloadMediaInfo.getAliVideoId());
                    mediaInfo.setId(downloadMediaInfo.getVideoId());
                    mediaInfo.setItemPos(downloadMediaInfo.getItemPos());
                    mediaInfo.setVideoname(downloadMediaInfo.getTitle());
                    // Progress 100 opens the player on the saved file; at 99 or less the status
                    // decides the action.
                    if (mediaInfo.getPercert() > 99) {//去播放页面
                        Intent intent = new Intent(context, MyPlayerActivity.class);
                        intent.putExtra("mediainfo", mediaInfo);
                        context.startActivity(intent);
                    } else {
                        // A Complete status with progress below 100 does nothing.
                        if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {

                        } else {
                            // Start or Wait reports action code 1, Error takes the retry path, and
                            // any other status reports code 0.
                            if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start || downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                                if (downloadListener != null) {
                                    downloadListener.onDownloadAction(downloadMediaInfo, 1);
                                }
                            } else if (downloadMediaInfo.getStatus() == Status.Error) {
                                // Deletes the partial file before the retry callback, which
                                // receives the Video rather than the record.
                                getDownloadManager().deleteFile(downloadMediaInfo);
                                if (downloadListener != null) {
                                    downloadListener.onVideoRetry(e);
                                }
                            } else {
                                if (downloadListener != null) {
                                    downloadListener.onDownloadAction(downloadMediaInfo, 0);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
            if (data == null) return;
            // The first row after the last bound section hides its divider line.
            if (helper.getPosition() == sectionPosition + 1) {
                helper.setVisible(R.id.view_line, false);
            } else {
                helper.setVisible(R.id.view_line, true);
            }


            // Same index-minus-one lookup as in onClick.
            DownloadListCourseSectionBean.Video e = ((DownloadListCourseSectionBean) getData().get(MyDownloadCourseTowAdapter.this.findParentNode(data))).getVideoList().get(((DownloadListCourseSectionBean.Video) data).getIndex() - 1);

            // The edit-mode block below sets enabled again, so in edit mode every video checkbox
            // ends up enabled.
            if (e.isEnable()&&e.getIsdownload()==1){
                helper.getView(R.id.checkbox).setEnabled(true);
            }else {
                helper.getView(R.id.checkbox).setEnabled(false);
            }
            ((CheckBox)helper.getView(R.id.checkbox)).setChecked(e.isChecked());

            helper.setText(R.id.tv_title, e.getVideoName());

            // The size string is parsed as a long and divided by 1024 before formatting, e.g.
            // "2048" gives 2; a non-numeric string throws NumberFormatException.
            if (!TextUtils.isEmpty(e.getSize()))
            {
                helper.setGone(R.id.tv_size,false);
                helper.setText(R.id.tv_size, AppUtil.formatFileSize(Long.valueOf(Objects.requireNonNull(
                        e.getSize())) / 1024));
            }
            else
            {
                // An empty or null size hides the size label.
                helper.setGone(R.id.tv_size,true);
            }


            if (isEditMode()){
                helper.getView(R.id.checkbox).setVisibility(View.VISIBLE);
                helper.getView(R.id.checkbox).setEnabled(true);
            }else {
                helper.getView(R.id.checkbox).setVisibility(View.GONE);
                helper.getView(R.id.checkbox).setEnabled(false);
            }


            AliyunDownloadMediaInfo mediaInfo = downloadInfos.get(e.getAliyunVideoId());
            if (mediaInfo != null) {
                Status status = mediaInfo.getStatus();
                // A record still marked Start at progress 100 is rewritten to Complete in the
                // shared map entry, so later binds and taps see it as complete.
                if (status == Status.Start && mediaInfo.getProgress() == 100) {
                    status = Status.Complete;
                    mediaInfo.setStatus(Status.Complete);
                }

                switch (status) {
                    case Wait:
                        helper.setText(R.id.tv_status, "等待");
                        break;
                    case Start:
                        // For example, progress 45 shows the download label followed by "45%"; %%
                        // prints a literal percent sign.
                        helper.setText(R.id.tv_status, String.format("下载%s%%", mediaInfo.getProgress()));
                        break;
                    case Stop:
                        helper.setText(R.id.tv_status, "已暂停");
                        break;
                    case Complete:
                        helper.setText(R.id.tv_status, "已下载");
                        break;
                    case Error:
                        helper.setText(R.id.tv_status, "下载异常，请重试！");
                        break;
                    default:
                        break;
                }

            } else {
                // With no record, every key is added to pendingVideoIds and the status shows the
                // waiting text whether or not an id matches.
                Iterator<Map.Entry<String, AliyunDownloadMediaInfo>> iterator = downloadInfos.entrySet().iterator();
                while (iterator.hasNext()) {
                    String id = iterator.next().getKey();
                    pendingVideoIds.add(id);
                }

                for (int i = 0; i < pendingVideoIds.size(); i++) {
                    if (pendingVideoIds.get(i).equals(e.getAliyunVideoId())) {
                        helper.setText(R.id.tv_status, "等待");
                    }
                }
                helper.setText(R.id.tv_status, "等待");
            }

            // Passes the record, which is null when this video has no entry, plus the row's
            // position and view.
            helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadListener != null) {
                        downloadListener.onStatusClick(downloadInfos.get(e.getAliyunVideoId()), MyDownloadCourseTowAdapter.this.getItemPosition(data), helper.itemView);
                    }
                }
            });
        }

    }

    /**
     * Sets and returns the section flag: true only when every enabled video with isdownload 1 is
     * checked. Other videos are ignored, an empty list gives true, and any exception gives false.
     * For example, an enabled checked video plus a disabled unchecked one gives true.
     */
    private boolean syncSectionChecked(DownloadListCourseSectionBean.Video video) { //同步组和项目的选择状态
        boolean isChecked = true;
        try {
            for (DownloadListCourseSectionBean.Video item : ((DownloadListCourseSectionBean)getData().get(findParentNode(video))).getVideoList()) {
                if (item.isEnable() && item.getIsdownload() == 1) {
                    if (!item.isChecked()) {
                        isChecked = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            isChecked = false;
            e.printStackTrace();
        }

        ((DownloadListCourseSectionBean)getData().get(findParentNode(video))).setChecked(isChecked);
        return isChecked;
    }

    /**
     * Callbacks for taps on video rows; onDownloadAction gets code 1 for a running or waiting
     * download and 0 for other unfinished ones.
     */
    public interface DownloadActionListener {
        void onDownloadAction(AliyunDownloadMediaInfo info, int action);

        void onStatusClick(AliyunDownloadMediaInfo info, int position, View v);

        void onVideoRetry(DownloadListCourseSectionBean.Video video);
    }

    /**
     * Maps node classes to provider types 0 and 1; any other node gets -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);

        if (node instanceof DownloadListCourseSectionBean) {
            return 0;
        } else if (node instanceof DownloadListCourseSectionBean.Video) {
            return 1;
        }
        return -1;
    }

    //全选
    public interface OnSelectAllListener {
        void onSelectAllChanged(boolean isAllSelected);
    }

    /**
     * True only when the data is non-empty and every section's own flag is set; video flags are
     * not read here.
     */
    public boolean isAllChecked() {
        boolean isAllChecked = true;
        try {
            for (BaseNode item : getData()) {
                if (item instanceof DownloadListCourseSectionBean) {
                    if (!((DownloadListCourseSectionBean) item).isChecked()) {
                        isAllChecked = false;
                        break;
                    }
                }
            }
            // An empty list counts as not all checked.
            if (getData().size() == 0) {
                isAllChecked = false;
            }
        } catch (Exception e) {
            isAllChecked = false;
            e.printStackTrace();
        }
        return isAllChecked;
    }

    /**
     * Sets every section flag, but changes only videos that are enabled and have isdownload 1, so
     * other videos keep their state.
     */
    public void setAllChecked(boolean isChecked) {
        for (BaseNode item : getData()) {
            if (item instanceof DownloadListCourseSectionBean) {
                ((DownloadListCourseSectionBean) item).setChecked(isChecked);
                for (DownloadListCourseSectionBean.Video video : ((DownloadListCourseSectionBean) item).getVideoList()) {
                    if (video.isEnable() && video.getIsdownload() == 1) {
                        video.setChecked(isChecked);
                    }
                }
            }
        }

        // The count is reported before the rebind.
        if (eventListener != null) {
            eventListener.onCheckedCountChanged(getCheckedVideoCount());
        }
        notifyDataSetChanged();
    }

    public void setSelectAllListener(OnSelectAllListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    public void setDownloadListener(DownloadActionListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Counts checked videos in the sections getCheckedSections returns, one per checked video, so
     * repeated ids count each time. For example, two sections with 2 and 1 checked videos give 3.
     */
    public int getCheckedVideoCount() {
        int checkedCount = 0;
        List<String> ids = new ArrayList<>();
        // Each getCheckedSections call clears and rebuilds the map, so the iterator below walks a
        // fresh copy.
        if (getCheckedSections().entrySet().size() > 0) {
            Iterator<Map.Entry<Integer, DownloadListCourseSectionBean>> iterator = getCheckedSections().entrySet().iterator();
            while (iterator.hasNext()) {
                DownloadListCourseSectionBean bean = iterator.next().getValue();
                for (DownloadListCourseSectionBean.Video e : bean.getVideoList()) {
                    if (e.isChecked()) {
                        ids.add(e.getAliyunVideoId()); //当前项被选择
                    }
                }
            }
            checkedCount+=ids.size();
        }
        return checkedCount;
    }

    /**
     * A section is included if its own flag is set or any of its videos is checked; keys are
     * section ids, so sections sharing an id collapse into one entry.
     */
    public Map<Integer, DownloadListCourseSectionBean> getCheckedSections() {
        checkedSections.clear();
        for (BaseNode item : getData()) {
            if (item instanceof DownloadListCourseSectionBean) {
                if (((DownloadListCourseSectionBean) item).isChecked()) {
                    checkedSections.put(((DownloadListCourseSectionBean) item).getId(), (DownloadListCourseSectionBean) item); //组被选择
                } else {
                    for (DownloadListCourseSectionBean.Video video : ((DownloadListCourseSectionBean) item).getVideoList()) {
                        if (video.isChecked()) {
                            checkedSections.put(((DownloadListCourseSectionBean) item).getId(), (DownloadListCourseSectionBean) item); //组被选择
                            break;
                        }
                    }
                }
            }
        }
        return checkedSections;
    }

    /**
     * Removes every checked video from the tree and from the downloads, or shows a toast when
     * nothing is selected.
     */
    public void deleteCheckedVideos() {
        List<String> ids = new ArrayList<>();
        if (getCheckedSections().entrySet().size() > 0) {
            //通过checkedSections找到视频
            Iterator<Map.Entry<Integer, DownloadListCourseSectionBean>> iterator = getCheckedSections().entrySet().iterator();
            while (iterator.hasNext()) {
                DownloadListCourseSectionBean bean = iterator.next().getValue();
                for (DownloadListCourseSectionBean.Video e : bean.getVideoList()) {
                    if (e.isChecked()) {
                        ids.add(e.getAliyunVideoId()); //当前项被选择
                    }
                }
            }

            // For each selected id, removes every matching video from every section in nodes.
            for (String item : ids) {//找到先找到组，删除组里面的视频，再删除下载的视频项
                for (BaseNode s : nodes) {
                    if (s instanceof DownloadListCourseSectionBean) {

                        int i = 0;
                        while (i < ((DownloadListCourseSectionBean)s).getVideoList().size()) {

                            if (item.equals(((DownloadListCourseSectionBean)s).getVideoList().get(i).getAliyunVideoId())) {
                                ((DownloadListCourseSectionBean)s).getVideoList().remove(i);
                                // Stepping i back before the increment makes the loop re-read slot
                                // i, which now holds the next video.
                                if (i>0){
                                    i--;
                                }
                            }
                            i+=1;
                        }

                    }
                }
                // Renumbers each section's videos 1..n in list order, e.g. after removing the
                // middle of three videos the others become 1 and 2.
                for (BaseNode s : nodes) {
                    if (s instanceof DownloadListCourseSectionBean) {
                        //i从1开始
                        int i = 0;
                        while (i < ((DownloadListCourseSectionBean)s).getVideoList().size()) {
                            i++;
                            ((DownloadListCourseSectionBean)s).getVideoList().get(i - 1).setIndex(i);
                        }
                    }
                }

                // Stops the download, deletes its file, then drops the record so rows bound later
                // no longer find it.
                downloadManager.stopDownload(downloadInfos.get(item));
                downloadManager.deleteFile(downloadInfos.get(item));
                downloadInfos.remove(item);
            }
            //循环删除有可能会出现删除的时候漏删
            int i = 0;

            // Drops nodes whose child list is empty; the i-- then i+=1 keeps i on the node that
            // shifted into the removed slot.
            while (i < nodes.size()) {

                if (nodes.get(i).getChildNode().size() == 0) {
                    nodes.remove(i);
                    i--;
                }
                i+=1;
            }
            // setList rebuilds the adapter data from the edited tree, and setDownloadInfos rebinds
            // rows against the reduced map.
            setList(nodes);
            setDownloadInfos(downloadInfos);
            // onDeleteAll fires only when no download records remain.
            if (downloadInfos.size() == 0) {
                if (eventListener != null) {
                    eventListener.onDeleteAll();
                }
            }
            notifyDataSetChanged();
        } else {
            ToastUtils.showShort("请先选择要删除的课程");
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Rebinds every row so checkbox visibility follows the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    //事件的监听回调
    public interface OnEventListener {
        /**
         * Receives the new checked video count after each selection change and after
         * setAllChecked.
         */
        void onCheckedCountChanged(int count);

        void onSelectionChanged();

        void onSelectionReset();

        void onDeleteAll();
    }

    /**
     * Stores the listener used for count changes and for the empty-after-delete callback.
     */
    public void setOnEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }
}
