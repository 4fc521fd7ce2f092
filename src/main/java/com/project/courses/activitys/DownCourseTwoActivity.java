/*
 * Shows the saved downloads of one course as a list, and lets the user pause, resume or start each
 * download and delete rows in edit mode. initView reads the course from the intent and calls
 * copyAssets. When the asset copy succeeds, copyAssets sets up the shared download manager and
 * data provider and calls initViews. initViews restores the saved media infos, keeps the ones for
 * this course, builds one row per entry, and registers the adapter and a download listener. Rows
 * and download state are joined through mediaInfoMap; every listener callback overwrites an entry
 * there and pushes courseItems and the map back into the adapter.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.activity.EditableActivity;
import com.project.base.adapter.EditableAdapter;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassInfoUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.DownloadItemAdapter;
import com.project.courses.bean.CourseDoItem0;
import com.project.courses.bean.CourseDoItem1;

import app.countdown.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownCourseTwoActivity extends EditableActivity {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Stays null until initViews finds at least one matching download, which is why the edit-mode
     * methods and updateInfo check it first.
     */
    public DownloadItemAdapter downloadAdapter;
    public DownloadDataProvider dataProvider;
    public int courseId;

    public CourseDoItem0 courseModel;
    public AliyunDownloadManager downloadManager;
    /**
     * Keys are the video id concatenated with "", so the lookups in the click handler and the
     * update methods must build the key the same way to hit the same entry.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();

    /**
     * Receives every restored entry for every course, each one inserted at index 0, so its order
     * is the reverse of the restored list.
     */
    public ArrayList<AlivcDownloadMediaInfo> alivcMediaInfos = new ArrayList<>();
    /**
     * Row models; adapter positions index straight into this list in the click handler and in
     * refreshloadPlayAuth.
     */
    public List<CourseDoItem1> courseItems = new ArrayList<>();
    /**
     * Only the restored entries that pass the filter in initViews, in restored order.
     */
    public List<AliyunDownloadMediaInfo> downloadedMediaInfos = new ArrayList<>();
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    //初始化界面
    @Override
    public void initView() {
        String courseName = getIntent().getStringExtra("name");
        // Defaults to 0 when the extra is absent, so only entries whose course item id is 0 would
        // then match.
        courseId = getIntent().getIntExtra("courseId", 0);
        courseModel= (CourseDoItem0) getIntent().getSerializableExtra("model");
        setTitleText(courseName);
        setOperationText("管理",manageClickListener);

        DatabaseManager.getInstance().createDataBase(this);
        // Fields set in copyAssets, such as downloadManager and dataProvider, stay null until its
        // success callback runs.
        copyAssets();


    }

    private void copyAssets() {
        // The copy result comes back through the callback; on failure only a toast is shown and
        // the list is never built.
        Common.getInstance(this).copyAssetsToSD("encrypt", "jifu")
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        PrivateService.initService(getApplicationContext(), ALYConstants.ENCRYPT_FILE_PATH);
                        // Each user name gets its own folder under the download directory; mkdirs
                        // creates any missing parent folders.
                        String savePath = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
                        File file = new File(savePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
                        // The manager is configured and the list is built only when the encryption
                        // file exists at that path; otherwise the screen stays empty apart from a
                        // toast.
                        if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)) {
                            downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
                            downloadManager.setDownloadDir(savePath);
                            // Caps the manager's download count at 5.
                            downloadManager.setMaxNum(5);
                            dataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
                            initViews();
                        } else {
                            ToastUtils.showShort("下载路径配置错误");
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        ToastUtils.showShort("commenUtils" + error);
                    }
                });
    }


    public boolean shouldShowEditMenu() {
        return false;
    }

    //删除选中的数据项
    @Override
    public void deleteSelected() {
        // The adapter removes its own selected rows; the selection count is reset to 0 even when
        // no adapter exists.
        if (downloadAdapter != null) {
            downloadAdapter.deleteSelected();
        }

        //更新选择状态
        updateSelectedCount(0);

        //列表为空时隐藏列表
        if (downloadAdapter != null && downloadAdapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
        }
    }

    //退出编辑模式
    @Override
    public void exitEditMode() {
        // The base class updates its edit state first; the adapter, if it exists, then redraws its
        // rows without edit controls.
        super.exitEditMode();
        if (downloadAdapter != null) {
            downloadAdapter.setEditMode(false);
        }
    }

    //进入编辑模式
    @Override
    public void enterEditMode() {
        super.enterEditMode();
        if (downloadAdapter != null) {
            downloadAdapter.setEditMode(true);
        }
    }

    public void onEditChanged() {

    }

    //全选
    @Override
    public void onSelectAllClick() {
        super.onSelectAllClick();
        if (downloadAdapter != null) {
            downloadAdapter.selectAll();
        }
    }

    @Override
    public void deselectAll() {
        super.deselectAll();
        if (downloadAdapter != null) {
            downloadAdapter.deselectAll();
        }
    }

    private void initViews() {

        // Runs inside the provider's callback, so the rows appear only after the restore delivers
        // its list.
        dataProvider.restoreMediaInfo(infoList -> {
            for (int i = 0; i < infoList.size(); i++) {
                AlivcDownloadMediaInfo mediaInfo1 = new AlivcDownloadMediaInfo();
                mediaInfo1.setAliyunDownloadMediaInfo(infoList.get(i));
                alivcMediaInfos.add(0, mediaInfo1);

                // An entry is kept when it is complete or belongs to the current user id, and in
                // both cases only when its course item id equals courseId. For example, a complete
                // entry from another user for this course is kept, while an incomplete one from
                // that user is dropped.
                if(infoList.get(i).getStatus()== AliyunDownloadMediaInfo.Status.Complete
                        ||infoList.get(i).getUserId().equals(UserPrefs.getUserId())) {
                    if (infoList.get(i).getCourseItemId() == (courseId)) {
                        downloadedMediaInfos.add(infoList.get(i));
                    }
                }
            }

            // With no matches the container is hidden, and neither the adapter nor the download
            // listener is set, so edit actions and download callbacks have no effect on this
            // screen.
            if (downloadedMediaInfos.size() == 0) {
                ll_recycler.setVisibility(View.GONE);
            } else {

                // Every kept entry already matches courseId, so this builds exactly one row per
                // entry, in the same order.
                buildCourseItems();
                for (AliyunDownloadMediaInfo info : downloadedMediaInfos) {
                    // If two entries share a video id, the later one replaces the earlier in the
                    // map, while both rows remain and both show the later entry's state.
                    mediaInfoMap.put(info.getAliVideoId() + "", info);
                }

                downloadAdapter = new DownloadItemAdapter(DownCourseTwoActivity.this,
                        downloadManager,
                        downloadedMediaInfos,
                        courseItems, mediaInfoMap, courseId);


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DownCourseTwoActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                downloadAdapter.setHasStableIds(true);
                recyclerView.setAdapter(downloadAdapter);
                if (courseItems.size() == 0) {

                    ll_recycler.setVisibility(View.GONE);
                } else {
                    ll_recycler.setVisibility(View.VISIBLE);
                }
                bindAdapterListeners();
                // Registered after the adapter exists, because updateInfoByComplete and
                // updateInfoByError call the adapter without a null check.
                downloadManager.setDownloadInfoListener(new CourseDownloadListener());

            }
        });

    }

    /**
     * Forwards the adapter's selection events to the activity's edit-mode methods, so the count
     * and select-all state shown by the base screen follow the rows.
     */
    private void bindAdapterListeners() {

        downloadAdapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                updateSelectedCount(count);
            }

            @Override
            public void onAllSelected() {
                selectAll();
            }

            @Override
            public void onDeleteAll() {
                exitEditMode();
            }

            @Override
            public void onAllUnselected() {
                clearSelectionState();
            }
        });


        downloadAdapter.setOnItemClickListener((position, view) -> {
            // Clicks that isFastClick reports as too fast are ignored, so repeated taps do not
            // send overlapping auth requests.
            if (!AppUtil.isFastClick()) {

                // Takes the clicked row's video id to find its download state; the entry exists
                // because the map was filled from the same list the rows came from.
                AliyunDownloadMediaInfo downloadMediaInfo = mediaInfoMap.get(courseItems.get(position).getAliVideoId() + "");
                AliyunDownloadMediaInfo.Status status = downloadMediaInfo.getStatus();
                // An entry still marked Start at progress 100 is rewritten to Complete, so the
                // click does nothing instead of stopping a finished download.
                if (status == AliyunDownloadMediaInfo.Status.Start
                        && downloadMediaInfo.getProgress() == 100) {
                    downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                    status = AliyunDownloadMediaInfo.Status.Complete;
                }

                // The flag passed on means: 1 stops the download, 0 starts or prepares it.
                if (status == AliyunDownloadMediaInfo.Status.Start) {
                    // 判断是不是正在下载
                    refreshloadPlayAuth(downloadMediaInfo, 1, position);
                } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                    refreshloadPlayAuth(downloadMediaInfo, 0, position);
                } else if (status == AliyunDownloadMediaInfo.Status.Complete) {

                } else if (status == AliyunDownloadMediaInfo.Status.File) {
                    ToastUtils.showShort("视频文件正在合成");
                } else {
                    // Any status not handled above, such as Error or Wait, is treated like Stop
                    // and restarted.
                    refreshloadPlayAuth(downloadMediaInfo, 0, position);
                }

                // Runs right away, before the auth request returns, so the row shows any status
                // rewrite made above.
                updateInfo(downloadMediaInfo);


            }

        });
    }

    /**
     * Copies each entry's course, title, ids, position, save path and progress into a row; the
     * progress value goes into the row's percent field.
     */
    private void buildCourseItems() {
        for (AliyunDownloadMediaInfo info : downloadedMediaInfos) {
            if (info.getCourseItemId() == courseId) {

                CourseDoItem1 courseItem = new CourseDoItem1();
                courseItem.setCourseID(info.getCourseItemId());
                courseItem.setCourseName(info.getCourseName());
                courseItem.setPercert(info.getProgress());
                courseItem.setVideoUrl(info.getSavePath());
                courseItem.setAliVideoId(info.getAliVideoId());
                courseItem.setId(info.getVideoId());
                courseItem.setItemPos(info.getItemPos());
                courseItem.setVideoname(info.getTitle());
                courseItems.add(courseItem);
            }

        }
    }

    //刷新播放凭证后，flag为1时暂停下载，否则开始或准备下载
    public void refreshloadPlayAuth(AliyunDownloadMediaInfo info, int flag, int position) {

        // Every start or stop first fetches a fresh play auth for the row's id; when the response
        // holds no data, nothing else happens and the download keeps its state.
        ClassInfoUtil.requestVideoPlayAuth(this, "" + courseItems.get(position).getId(), new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                if (response.body().data != null && response.body().data.size() > 0) {
                    // Only the first auth in the response is used.
                    VideoPlayAuthBean auth = response.body().data.get(0);
                    VidAuth vidAuth1 = new VidAuth();
                    vidAuth1.setVid("");
                    vidAuth1.setPlayAuth("");
                    vidAuth1.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth1.setVid(auth.getAliyunVideoId());
                    vidAuth1.setPlayAuth(auth.getPlayAuth());
                    // The new auth is stored on the media info before any manager call, so both
                    // the start and the prepare paths see it.
                    info.setmVidAuth(vidAuth1);
                    // An entry that already has track info can be started directly; one without it
                    // must first be prepared for a quality, and that result arrives later in
                    // onPrepared.
                    if (info.getTrackInfo() != null) {
                        if (flag == 1) {
                            downloadManager.stopDownload(info);
                        } else {
                            downloadManager.startDownload(info);
                        }
                    } else {

                        if (flag == 1) {
                            downloadManager.stopDownload(info);
                        } else {
                            // Flag is always 0 on this path; along with it go the row's course and
                            // video metadata and the current user id.
                            downloadManager.prepareDownloadByQuality(info,
                                    flag,
                                    vidAuth1,
                                    courseItems.get(position).getCourseID(),
                                    courseItems.get(position).getCourseName(),
                                    info.getCoverUrl(),
                                    auth.getAliyunVideoId(),
                                    courseItems.get(position).getId(),
                                    courseItems.get(position).getVideoname(),
                                    UserPrefs.getUserId(),"1");
                        }
                    }

                }
            }
        });


    }

    public void updateInfo(AliyunDownloadMediaInfo info) {
        if (info != null) {
            info.setProgress(info.getProgress());
            info.setStatus(info.getStatus());
            // Overwrites the entry for this video, then hands the whole row list and map back to
            // the adapter.
            mediaInfoMap.put(info.getAliVideoId() + "", info);
        }
        // Before initViews builds the adapter, only the map is updated.
        if (downloadAdapter != null) {
            if (mediaInfoMap != null && downloadAdapter != null) {
                downloadAdapter.updateData(courseItems, mediaInfoMap);
            }
        }
    }

    //视频下载完成要做的操作
    public void updateInfoByComplete(AliyunDownloadMediaInfo info) {
        // Stores the finished state for the row; reached only through the listener, which is
        // registered after the adapter exists.
        mediaInfoMap.put(info.getAliVideoId() + "", info);
        downloadAdapter.updateData(courseItems, mediaInfoMap);
    }

    //状态有问题的要做的操作
    public void updateInfoByError(AliyunDownloadMediaInfo info) {
        // Only infos whose status is Error update the row; any other info passed here is ignored.
        if (info != null && info.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
            mediaInfoMap.put(info.getAliVideoId() + "", info);
            downloadAdapter.updateData(courseItems, mediaInfoMap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_down_two;
    }


    //------------------------------------------------------下载相关-----------------------------------------
    public class CourseDownloadListener implements AliyunDownloadInfoListener {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infoList) {
            // Preparation completes in the manager, and the activity then starts the download.
            onDownloadPrepared(infoList);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo infoList) {
            updateInfo(infoList);
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int progress) {
            updateInfo(info);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            updateInfoByComplete(info);
            // Saving the finished info through the provider lets a later restore in initViews list
            // it.
            dataProvider.addDownloadMediaInfo(info);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode errorCode, String msg, String requestId) {
            updateInfoByError(info);
        }


        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }


        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            // Each info added to the manager is also saved, so a restore can show it before it
            // finishes.
            dataProvider.addDownloadMediaInfo(info);
        }

        @Override
        public void onDeleteAll() {
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
        }

    }


    /**
     * Only the first prepared info is started; any others in the list are left as they are.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infoList) {
        //启动下载
        if (downloadManager != null) {
            AliyunDownloadMediaInfo downloadMediaInfo = infoList.get(0);
            downloadManager.startDownload(downloadMediaInfo);
        }
    }
    //------------------------------------------------------下载相关(end)-----------------------------------------
}
