/*
 * Shows cached courses or course items in a RecyclerView list with an edit mode, where rows are
 * picked by course id and then deleted. Each row binds a title and a rounded cover from
 * courseItems. In edit mode a tap toggles the row's id in the selection kept by EditableAdapter
 * and reports the new count through eventListener; otherwise the tap goes to itemClickListener
 * with the row position and mode. deleteSelected removes the picked rows, and mode chooses the
 * cleanup: 1 asks the download manager to delete matching downloads, and 2 deletes a folder under
 * the download directory and LitePal FileBean rows. After a deletion or a select-all change the
 * whole list is rebound, and onDeleteAll fires once the list is empty.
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
import com.project.base.bean.FileBean;
import com.project.base.constants.ALYConstants;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import com.project.courses.R;
import com.project.courses.bean.CourseDoItem0;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

public class CourseCacheAdapter extends EditableAdapter<CourseCacheAdapter.CacheViewHolder> {
    public Context context;
    public AliyunDownloadManager downloadManager;
    /**
     * mediaInfos and downloadManager are read only by mode 1 deletion, and the three-argument
     * constructor leaves both null.
     */
    public List<AliyunDownloadMediaInfo> mediaInfos;
    public List<CourseDoItem0> courseItems;
    /**
     * mode is passed back in item clicks and picks the deletion branch, 1 or 2; with any other
     * value no rows are removed, but the selection is still cleared and the list rebound.
     */
    public final int mode;

    public CourseCacheAdapter(Context context,
                              List<CourseDoItem0> courseItem,
                              int mode) {
        this.context = context;
        this.courseItems = courseItem;
        this.mode = mode;
    }

    public CourseCacheAdapter(Context context,
                              AliyunDownloadManager downloadManager,
                              List<AliyunDownloadMediaInfo> mediaInfos,
                              List<CourseDoItem0> courseItem,
                              int mode) {
        this.context = context;
        this.downloadManager = downloadManager;
        this.mediaInfos = mediaInfos;
        this.courseItems = courseItem;
        this.mode = mode;
    }


    /**
     * Returning the position as the view type gives each row its own type, so RecyclerView never
     * reuses a holder made for one position at another.
     */
    @Override
    public int getItemViewType (int position) {
        return position;
    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    @Override
    @NonNull
    public CacheViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        return new CacheViewHolder(LayoutInflater.from(context).inflate(R.layout.course_item_course_cache, parent, false));
    }

    @Override
    public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CacheViewHolder)holder).nameText.setText(courseItems.get(position).getTitle());
        GlideUtils.getInstance().loadRoundImage(context, courseItems.get(position).getImgurl(), ((CacheViewHolder)holder).coverImage, 4);
        // The edit icon's activated state shows whether this row's course id, as a string, is in
        // the selection.
        if (isEditMode()) {
            ((CacheViewHolder)holder).editIcon.setVisibility(View.VISIBLE);
            ((CacheViewHolder)holder).editIcon.setActivated(isSelected(String.valueOf(courseItems.get(position).getCourseId())));
        } else {
            ((CacheViewHolder)holder).editIcon.setVisibility(View.GONE);
        }
        // Click listeners are attached only when eventListener is set at bind time, so a listener
        // set later takes effect only after the next rebind; itemClickListener is checked on each
        // click instead.
        if (eventListener != null) {
            ((CacheViewHolder)holder).itemView.setOnClickListener(v -> {
                // The click uses the position captured at bind time; deleteSelected, selectAll and
                // deselectAll rebind the whole list, which refreshes it.
                if (isEditMode()) {
                    toggleSelect(String.valueOf(courseItems.get(position).getCourseId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, ((CacheViewHolder)holder).itemView, mode);
                    }
                }
            });
        }
    }

    @Override
    public void notifySelectionChanged () {
        if (eventListener != null) {
            // With an empty list and nothing selected, 0 equals 0 and onAllSelected is reported.
            if (getSelectedCount() == courseItems.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void selectAll () {
        // Each course id is added as a string, the same key form that binding passes to isSelected
        // and toggleSelect.
        for (int i = 0; i < courseItems.size(); i++) {
            addSelected(String.valueOf(courseItems.get(i).getCourseId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll () {
        clearSelected();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deleteSelected () {
        // The selected ids are read once before any removal, so the loops below match against the
        // selection as it stood when deletion began.
        List<String> selectedIds = getSelectedIds();
        if (mode == 1){
            for (String id : selectedIds) {
                // The index is stepped back after remove, so the element that slides into slot
                // i is checked as well.
                for (int i = 0; i < courseItems.size(); i++) {
                    if (id.equals(String.valueOf(courseItems.get(i).getCourseId()))){
                        courseItems.remove(i);
                        i--;
                    }
                }

                // Every media info whose course item id matches is handed to deleteFile, so
                // several downloads under one id are all deleted.
                for (int i = 0; i < mediaInfos.size(); i++) {
                    if (id.equals(String.valueOf(mediaInfos.get(i).getCourseItemId()))){
                        downloadManager.deleteFile(mediaInfos.get(i));
                    }
                }
            }
        } else if (mode == 2){
            for (String id : selectedIds) {
                for (int i = 0; i < courseItems.size(); i++) {
                    if (id.equals(String.valueOf(courseItems.get(i).getCourseId()))){
                        // 删除文件夹里的所有资源
                        String playPath = ALYConstants.DOWNLOAD_DIR + File.separator + courseItems.get(i).getTitle();
                        AppUtil.deleteFile(new File(playPath));
                        // 删除该条缓存
                        LitePal.delete(FileBean.class, courseItems.get(i).getId());
                        courseItems.remove(i);
                        i--;
                    }
                }
                // 如果当前没有子集了 删除该课程的本地记录
                if (courseItems.size() == 0){
                    List<FileBean> all = LitePal.findAll(FileBean.class);
                    for (int i = 0; i < all.size(); i++) {
                        if (TextUtils.equals(id, "" + all.get(i).getCourseId())){
                            LitePal.delete(FileBean.class, all.get(i).getId());
                            break;
                        }
                    }
                }
            }
        }
        // The selection is cleared in every mode, even when nothing matched, before the empty
        // check and the full rebind.
        clearSelected();
        if (courseItems.size() == 0){
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount () {
        return courseItems != null ? courseItems.size() : 0;
    }

    public List<CourseDoItem0> getCourseItems() {
        return courseItems;
    }

    /**
     * The new list replaces the old one by reference and every row is rebound; a null list shows
     * zero rows through getItemCount.
     */
    public void setList(List<CourseDoItem0> list) {
        this.courseItems = list;
        this.notifyDataSetChanged();
    }

    public class CacheViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView nameText;
        public ImageView editIcon;
        public TextView peopleText;
        public TextView levelText;

        public CacheViewHolder (@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_img);
            nameText = itemView.findViewById(R.id.tv_name);
            editIcon = itemView.findViewById(R.id.icon_edit);
            peopleText = itemView.findViewById(R.id.tv_people);
            levelText = itemView.findViewById(R.id.tv_level);
        }
    }

    /**
     * Receives the bound position, the row view and the adapter's mode when a row is tapped
     * outside edit mode.
     */
    public interface CacheItemClickListener {
        void onItemClick (int position, View view, int mode);
    }

    public CacheItemClickListener itemClickListener;

    public void setItemClickListener (CacheItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
