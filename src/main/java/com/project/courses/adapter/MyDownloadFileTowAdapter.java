/*
 * Shows a two-level list of course sections and their downloaded videos, and ties each video row
 * to a download task looked up by the video's file url. Binding is split between two node
 * providers. The section provider records its row position in groupPosition, and the video
 * provider reads it to decide whether to hide the divider. Edit mode shows checkboxes at both
 * levels; section and video checked flags are kept in step by click handlers and
 * syncSectionChecked. deleteSelected edits the nodes list that setList stored and then resets the
 * data. Outside edit mode, tapping a video opens, pauses or starts its download task.
 */
package com.project.courses.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.bean.DownloadListCourseSectionBean;
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Node adapter whose checked state lives on the beans themselves, so selection survives rebinding
 * and is read back by walking getData().
 */
public class MyDownloadFileTowAdapter extends BaseNodeAdapter {

    /**
     * Scratch map from section id to section, cleared and refilled on every getCheckedSections
     * call; duplicate ids collapse into one entry.
     */
    private Map<Integer, DownloadListCourseSectionBean> checkedSections = new HashMap<>();
    /**
     * Reference to the collection last passed to setList; deleteSelected removes videos and empty
     * sections from it in place.
     */
    private List<BaseNode> nodes = new ArrayList<>();
    private boolean editMode = false;
    /**
     * Tasks keyed by video file url, the same key the video provider uses for lookup and row tags.
     */
    private HashMap<String, DownloadTask> downloadTasks = new HashMap<>();

    private OnTaskClickListener itemClickListener;
    private SelectionListener selectionListener;
    private SelectAllListener selectAllListener;
    private List<String> selectedIds = new ArrayList<>();

    // Adapter position of the most recently bound section row
    private  int groupPosition=0;
    /**
     * Maps sections to view type 0 and videos to 1, matching the getItemViewType of the two
     * providers; any other node gets -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        BaseNode baseNode = list.get(i);
        if (baseNode instanceof DownloadListCourseSectionBean) {
            return 0;
        }else  if (baseNode instanceof DownloadListCourseSectionBean.Video){
            return 1;
        }
        return -1;
    }

    /**
     * The section provider is added as full-span so section headers fill the whole row in a grid
     * layout.
     */
    public MyDownloadFileTowAdapter() {
        super();
        addFullSpanNodeProvider(new SectionNodeProvider());
        addNodeProvider(new VideoNodeProvider());
    }

    /**
     * Keeps the caller's collection itself, cast to a List, so later deletions act on that same
     * object; a null collection leaves the earlier reference in place.
     */
    @Override
    public void setList(@Nullable Collection<? extends BaseNode> collection) {
        super.setList(collection);
        if (collection!=null){
            nodes= (List<BaseNode>) collection;
        }
    }

    public void setSelectAllListener(SelectAllListener listener) {
        this.selectAllListener = listener;
    }

    /**
     * Replaces the whole map and rebinds every row, so each visible video row registers a listener
     * on its new task.
     */
    public void setDownloadTasks(HashMap<String, DownloadTask> downloadTasks) {
        this.downloadTasks = downloadTasks;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnTaskClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnTaskClickListener {
        void onTaskClick(DownloadTask task, int position, View convertView);
    }

    /**
     * Collects the video ids of checked videos in every section getCheckedSections reports and
     * drops their tasks by file url. Each video with a matching id is then removed from every
     * section's list. Every section's videos are renumbered from 1 so that getIndex()-1 stays a
     * valid list position for the providers. Sections left with no child nodes are removed, and
     * the list and tasks are reset. With nothing checked, only a toast asking for a selection is
     * shown.
     */
    public void deleteSelected() {
        List<String> selected = new ArrayList<>();
        if (getCheckedSections().entrySet().size() > 0) {
            for (Map.Entry<Integer, DownloadListCourseSectionBean> entry : getCheckedSections().entrySet()) {
                List<DownloadListCourseSectionBean.Video > list=entry.getValue().getVideoList();
                for(DownloadListCourseSectionBean.Video video:list) {
                    if (video.isChecked()) {
                        selected.add(video.getAliyunVideoId());
                        downloadTasks.remove(video.getFileUrl());
                    }
                }
            }
            for (String dc : selected) {
                for (int i=0; i < nodes.size(); i++){
                        if (nodes.get(i) instanceof DownloadListCourseSectionBean){
                            int j=0;
                            while (j < ((DownloadListCourseSectionBean)nodes.get(i)).getVideoList().size()){
                                if (dc.equals(((DownloadListCourseSectionBean)nodes.get(i)).getVideoList().get(j).getAliyunVideoId())){
                                    ((DownloadListCourseSectionBean)nodes.get(i)).getVideoList().remove(j);
                                    if (j>0){
                                        j--;
                                    }

                                }
                                j++;

                            }
                        }
                    }

                // Renumbering: a section whose videos are A, B, C becomes A, C after deleting B,
                // and C's index changes from 3 to 2.
                for (int i=0; i < nodes.size(); i++){
                    if (nodes.get(i) instanceof DownloadListCourseSectionBean){
                        int j=0;
                        while (j < ((DownloadListCourseSectionBean)nodes.get(i)).getVideoList().size()){

                            ((DownloadListCourseSectionBean)nodes.get(i)).getVideoList().get(j).setIndex(j+1);
                            j++;
                        }
                    }
                }
                downloadTasks.remove(dc);
            }
            // Decrementing i after a removal makes the next pass look at the element that moved
            // into the freed slot.
            for(int i=0;i<nodes.size();i++){
                if(nodes.get(i).getChildNode().size()==0){
                    nodes.remove(i);
                    i--;
                }
            }
            setList(nodes);
            setDownloadTasks(downloadTasks);
            // An empty task map after deletion is reported through onDeleteAll.
            if (downloadTasks.size() == 0) {
                if (selectionListener != null) {
                    selectionListener.onDeleteAll();
                }
            }
            notifyDataSetChanged();
        } else {
            ToastUtils.showShort("请先选择要删除的课程");
        }
    }

    public HashMap<String, DownloadTask> getDownloadTasks() {
        return downloadTasks;
    }

    /**
     * Counts only videos whose own flag is checked, inside sections that have the section flag set
     * or at least one checked video; a checked section adds nothing by itself.
     */
    public int getCheckedCount() {
        List<String> selected = new ArrayList<>();
        if (getCheckedSections().entrySet().size() > 0) {
            for (Map.Entry<Integer, DownloadListCourseSectionBean> entry : getCheckedSections().entrySet()) {
                List<DownloadListCourseSectionBean.Video > list=entry.getValue().getVideoList();
                for(DownloadListCourseSectionBean.Video video:list) {
                    if (video.isChecked()) {
                        selected.add(video.getAliyunVideoId());
                    }
                }
            }
        }
        return selected.size();
    }

    /**
     * A section is included if its own flag is set, or else if any of its videos is checked; the
     * loop stops at the first checked video. Callers get the shared map, which the next call
     * empties and rebuilds.
     */
    public Map<Integer, DownloadListCourseSectionBean> getCheckedSections() {
        checkedSections.clear();
        for (BaseNode baseNode : getData()) {
            if (baseNode instanceof DownloadListCourseSectionBean) {
                DownloadListCourseSectionBean section = (DownloadListCourseSectionBean) baseNode;
                if (section.isChecked()) {
                    checkedSections.put(section.getId(), section);
                } else {
                    for (DownloadListCourseSectionBean.Video video : section.getVideoList()) {
                        if (video.isChecked()) {
                            checkedSections.put(section.getId(), section);

                            break;
                        }
                    }
                }
            }
        }
        return checkedSections;
    }

    /**
     * True only when every section in the data is checked, and also when there are no sections;
     * any exception while scanning gives false.
     */
    public boolean isAllChecked() {
        boolean isAll = false;
        try {
            isAll = true;
            for (BaseNode baseNode : getData()) {
                if (baseNode instanceof DownloadListCourseSectionBean) {
                    DownloadListCourseSectionBean section = (DownloadListCourseSectionBean) baseNode;
                    if (!section.isChecked()) {
                        isAll=false;
                        break;
                    }
                }
            }
        }catch (Exception e){
            isAll = false;
            e.printStackTrace();
        }
        return isAll;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Sets every section flag, but changes a video only if it is enabled and has isdownload equal
     * to 1. The new count is reported, then all rows are rebound.
     */
    public void setAllChecked(boolean checked) {
        for (BaseNode baseNode : getData()) {
            if (baseNode instanceof DownloadListCourseSectionBean) {
                DownloadListCourseSectionBean section = (DownloadListCourseSectionBean) baseNode;
                section.setChecked(checked);
                List<DownloadListCourseSectionBean.Video > list=section.getVideoList();
                for(DownloadListCourseSectionBean.Video video:list) {
                    if(video.isEnable()&&video.getIsdownload()==1) {
                        video.setChecked(checked);
                    }
                }
            }
        }
        if(selectionListener!=null){
            selectionListener.onCheckedCountChanged(getCheckedCount());
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Registers the listener that receives checked-count changes and the delete-all notice.
     */
    public void setOnEventListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Receives isAllChecked() each time a section row's checkbox changes state, whether the change
     * comes from a click or from code.
     */
    public interface SelectAllListener {
        void onSelectAllChanged(boolean all);
    }

    /**
     * onCheckedCountChanged receives getCheckedCount() after each selection change; onDeleteAll
     * fires when a deletion empties the task map.
     */
    public interface SelectionListener {
        void onCheckedCountChanged(int count);

        void onAllChecked();

        void onAllUnchecked();

        void onDeleteAll();
    }
    /**
     * Finds the video's section by its position in getData(). The section is set checked only when
     * every enabled video with isdownload equal to 1 is checked. A section with no such videos
     * becomes checked, and an exception during the scan leaves it unchecked. The resulting flag is
     * returned so the caller can update the section's checkbox.
     */
    private boolean syncSectionChecked(DownloadListCourseSectionBean.Video video) {
        boolean isAll = false;
        try {
           List<DownloadListCourseSectionBean.Video> list = ((DownloadListCourseSectionBean) getData().get(findParentNode(video))).getVideoList();
            isAll = true;
            for (DownloadListCourseSectionBean.Video liveplaylistLBvideo : list) {
                if (liveplaylistLBvideo.isEnable()&&liveplaylistLBvideo.getIsdownload()==1) {
                    if (!liveplaylistLBvideo.isChecked()) {
                        isAll = false;
                        break;
                    }
                }
            }
        }catch (Exception e){
            isAll = false;
            e.printStackTrace();
        }

        ((DownloadListCourseSectionBean) getData().get(findParentNode(video))).setChecked(isAll);
        return isAll;
    }

    /**
     * Writes the task's state into the row's status label; statuses not listed leave the label
     * unchanged.
     */
    public void updateStatusText(BaseViewHolder viewHolder, Progress progress) {

        switch (progress.status) {
            case Progress.NONE:
                viewHolder.setText(R.id.tv_status,"等待");
                break;
            case Progress.PAUSE:
                viewHolder.setText(R.id.tv_status,"已暂停");
                break;
            case Progress.LOADING:
                // The percentage uses whole-number division: 512 of 2048 bytes gives 512*100/2048
                // = 25, shown with a literal percent sign from the doubled %%.
                viewHolder.setText(R.id.tv_status,String.format("下载%s%%", progress.currentSize * 100 / progress.totalSize));
                break;
            case Progress.WAITING:
                viewHolder.setText(R.id.tv_status,"等待");
                break;
            case Progress.ERROR:
                viewHolder.setText(R.id.tv_status,"下载异常，请重试！");
                break;
            case Progress.FINISH:
                viewHolder.setText(R.id.tv_status,"已下载");
                break;
        }
    }

    /**
     * One listener per bound video row; its tag is the video's file url and it holds the holder it
     * was bound to, so recycled holders are filtered out in onProgress.
     */
    public class VideoDownloadListener extends DownloadListener {
        public BaseViewHolder viewHolder;

        public VideoDownloadListener(Object tag, BaseViewHolder viewHolder) {
            super(tag);
            this.viewHolder = viewHolder;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // The tag is compared by reference, not with equals. The status is updated only when
            // the progress belongs to the same url String instance that this listener was
            // registered with, and the row still shows that url.
            if(tag==((DownloadListCourseSectionBean.Video)progress.extra1).getFileUrl() && tag.equals(viewHolder.itemView.getTag())) {
                updateStatusText(viewHolder, progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed; the status label changes on the next progress callback or
            // rebind.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {


        }

        @Override
        public void onRemove(Progress progress) {

        }

    }

    /**
     * Binds section header rows: title, expand arrow, checkbox visibility by edit mode, and the
     * handlers for expanding and selecting.
     */
    public class SectionNodeProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.course_item_download_1;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @Nullable BaseNode data) {
            // Saved for the video provider, which hides the divider on the row directly below the
            // section bound most recently.
            groupPosition=holder.getPosition();
            final DownloadListCourseSectionBean bean = (DownloadListCourseSectionBean) MyDownloadFileTowAdapter.this.getData().get(MyDownloadFileTowAdapter.this.getItemPosition(data));

            holder.setText(R.id.tv_title,bean.getName());
            ((CheckBox)holder.getView(R.id.checkbox)).setChecked(bean.isChecked());
            // The arrow icon follows the section's expanded state, which the row click toggles.
            if(bean.isExpanded()){
                holder.setImageResource(R.id.iv_icon_status,R.mipmap.icon_catalog_shang);
            }else {
                holder.setImageResource(R.id.iv_icon_status,R.mipmap.icon_catalog_xia);
            }
            // The checkbox frame is shown and clickable only in edit mode.
            if (isEditMode()) {
                holder.getView(R.id.fl_checkbox).setVisibility(View.VISIBLE);
                holder.getView(R.id.fl_checkbox).setEnabled(true);
            } else {
                holder.getView(R.id.fl_checkbox).setVisibility(View.GONE);
                holder.getView(R.id.fl_checkbox).setEnabled(false);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's current adapter position at click time rather than a
                    // position captured when the row was bound.
                    getAdapter().expandOrCollapse(holder.getAdapterPosition());
                }
            });
            holder.getView(R.id.fl_checkbox).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggles every video in the section, with no enable or isdownload filter,
                    // then mirrors the new state on the section flag and on the checkbox found
                    // inside the clicked frame.
                    if (!bean.isChecked()){
                       for (DownloadListCourseSectionBean.Video video:bean.getVideoList()){
                           video.setChecked(true);
                       }
                        bean.setChecked(true);
                        ((CheckBox)view.findViewById(R.id.checkbox)).setChecked(true);
                    }else {
                        for (DownloadListCourseSectionBean.Video video:bean.getVideoList()){
                            video.setChecked(false);
                        }
                        bean.setChecked(false);
                        ((CheckBox)view.findViewById(R.id.checkbox)).setChecked(false);
                    }

                    // Replaces the section's child data with its video list so the child rows
                    // rebind with their new checked state.
                    MyDownloadFileTowAdapter.this.nodeReplaceChildData(data,bean.getVideoList());

                    if(selectionListener!=null){
                        selectionListener.onCheckedCountChanged(getCheckedCount());
                    }

                }
            });
            ((CheckBox) holder.getView(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Fires on any state change, including setChecked calls made during binding.
                    LogUtils.d("lcc1:"+isChecked+"---"+MyDownloadFileTowAdapter.this.getItemPosition(data));
                    if (selectAllListener != null) {
                        selectAllListener.onSelectAllChanged(isAllChecked());
                    }
               }
            });
        }


        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int i) {
        }

    }


    /**
     * Binds video rows: divider, name, size, checkbox, status label, and the row's link to its
     * download task.
     */
    public class VideoNodeProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.course_item_download_2;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @Nullable BaseNode data) {
            if (data == null) {
                return;
            }
            int p = holder.getPosition();
            // Hides the divider on the first video right below the last-bound section, for example
            // a video at position 5 when the section was bound at position 4.
            if(p==groupPosition+1){
                holder.setVisible(R.id.view_line,false);
            }else {
                holder.setVisible(R.id.view_line,true);
            }
            // The video is read from its parent section's list at getIndex()-1, so index must be
            // the 1-based position that deleteSelected renumbers; index 3 reads element 2.
            final DownloadListCourseSectionBean.Video video=((DownloadListCourseSectionBean)MyDownloadFileTowAdapter.this.getData().get(MyDownloadFileTowAdapter.this.findParentNode(data))).getVideoList().get(((DownloadListCourseSectionBean.Video) data).getIndex()-1);
            if(video.isEnable()&&video.getIsdownload()==1) {
                holder.getView(R.id.checkbox).setEnabled(true);
            }
            else {
                holder.getView(R.id.checkbox).setEnabled(false);
            }
            ((CheckBox) holder.getView(R.id.checkbox)).setChecked(video.isChecked());
            holder.setText(R.id.tv_title, video.getVideoName());
            if(!TextUtils.isEmpty(video.getSize())) {
                holder.setGone(R.id.tv_size,false);
                // The size string is parsed as a number and divided by 1024 before formatting, so
                // 2097152 is passed as 2048.
                holder.setText(R.id.tv_size, AppUtil.formatFileSize(Long.valueOf(Objects.requireNonNull(video.getSize())) / 1024));
            }
            else {
                holder.setGone(R.id.tv_size,true);
            }
            // Runs after the eligibility check, so the edit mode alone decides the checkbox's
            // final visibility and enabled state.
            if (isEditMode()) {
                holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
                holder.getView(R.id.checkbox).setEnabled(true);
            } else {
                holder.getView(R.id.checkbox).setVisibility(View.GONE);
                holder.getView(R.id.checkbox).setEnabled(false);

            }
            DownloadTask task = downloadTasks.get(video.getFileUrl());
            // The url is stored as the row's tag. In normal mode the item-click handler reads
            // it back to find the task, so every row carries the url of the video it shows.
            holder.itemView.setTag(video.getFileUrl());
            // A row registers a listener only if a task exists for its url, and shows the current
            // status at once without waiting for the next progress callback.
            if (task != null) {
                task.register(new VideoDownloadListener(video.getFileUrl(), holder));
                updateStatusText((holder), task.progress);
            }

            holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The task handed over may be null when no task exists for this url.
                        itemClickListener.onTaskClick(downloadTasks.get(video.getFileUrl()), MyDownloadFileTowAdapter.this.getItemPosition(data), holder.itemView);
                    }
                }
            });
        }

        /**
         * In edit mode a tap flips the checkbox and writes the result to the video found through
         * its parent section and index. The section's checkbox is then recomputed with
         * syncSectionChecked, and an off-screen section row is handled by the caught exception.
         * Outside edit mode the tapped row's url tag selects the task.
         */
        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int i) {

            if (isEditMode()) {
                ((CheckBox) baseViewHolder.getView(R.id.checkbox)).setChecked(!((CheckBox) baseViewHolder.getView(R.id.checkbox)).isChecked());
                ((DownloadListCourseSectionBean)MyDownloadFileTowAdapter.this.getData().get(MyDownloadFileTowAdapter.this.findParentNode(i))).getVideoList().get(((DownloadListCourseSectionBean.Video) baseNode).getIndex()-1).setChecked(((CheckBox) baseViewHolder.getView(R.id.checkbox)).isChecked()); // 更新选中状态
                try{
                    ((CheckBox) MyDownloadFileTowAdapter.this.getViewByPosition(MyDownloadFileTowAdapter.this.findParentNode(MyDownloadFileTowAdapter.this.getItemPosition(baseNode)),R.id.checkbox)).setChecked(syncSectionChecked(((DownloadListCourseSectionBean)MyDownloadFileTowAdapter.this.getData().get(MyDownloadFileTowAdapter.this.findParentNode(i))).getVideoList().get(((DownloadListCourseSectionBean.Video) baseNode).getIndex()-1)));
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (selectionListener != null) {
                    selectionListener.onCheckedCountChanged(getCheckedCount());
                }
            } else {
                DownloadTask task = downloadTasks.get((String) view.getTag());
                if (task != null) {
                    if (task.progress.status == Progress.FINISH) {
                        // A finished download is opened from its file path with QbSdk's file
                        // reader, and the callback does nothing.
                        QbSdk.openFileReader(baseViewHolder.itemView.getContext(), task.progress.filePath, null, (ValueCallback<String>) s -> {
                       });
                    } else if (task.progress.status == Progress.LOADING) {
                        // A running task is paused; a task in any other state, such as paused,
                        // waiting or failed, is started.
                        task.pause();
                    } else {
                        task.start();
                    }
                }
            }

        }

    }

}
