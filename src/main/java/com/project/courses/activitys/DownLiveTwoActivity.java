/*
 * Shows the downloaded and in-progress videos of one course, read back from the download database,
 * and lets the user pause, resume and delete them. initView reads the course from the intent,
 * creates the database and copies the key assets. Once the copy succeeds, initvidauth configures
 * the shared AliyunDownloadManager and loadDownloadedMedia restores the saved records, filters
 * them to this course, orders them into courseList (type "2" before type "3") and builds the
 * adapter. mediaInfoMap, keyed by the Aliyun video id as a string, is the state that download
 * callbacks and item clicks update and hand to the adapter. Item clicks fetch a fresh play auth
 * before stopping, starting or preparing a download.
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
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import app.countdown.UserPrefs;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.DownLiveTwoAdapter;
import com.project.courses.bean.CourseDoItem0;
import com.project.courses.bean.CourseDoItem1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下载成功的视频
 */
public class DownLiveTwoActivity extends EditableActivity {

    /**
     * Both views are set by DownLiveTwoActivity_ViewBinding; ll_recycler holds the list and is
     * hidden when the course has no rows to show.
     */
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;

    public CourseDoItem0 model;

    /**
     * Assigned in initvidauth, which runs only after the key assets are copied, so it stays null
     * if the copy fails; onDownloadPrepared checks for that.
     */
    public AliyunDownloadManager downloadManager;
    //所有的视频缓存对象
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();
    //从数据库恢复的视频
    public ArrayList<AlivcDownloadMediaInfo> cachedInfos = new ArrayList<>();
    /**
     * Created only when at least one restored record matches this course, so it can stay null;
     * updateInfo and the edit-mode overrides check for that.
     */
    public DownLiveTwoAdapter adapter;
    /**
     * Rows in display order: all type "2" items followed by all type "3" items, filled once by
     * classifyDownloads; click positions index into this list.
     */
    public List<CourseDoItem1> courseList = new ArrayList<>();
    /**
     * Restored records that pass the course filter in loadDownloadedMedia; they are also passed to
     * the adapter.
     */
    public List<AliyunDownloadMediaInfo> downloadedInfos = new ArrayList<>();
    //课程名
    public String courseName;
    //课程id
    public int courseId;
    /**
     * Set only when the encrypt file exists; used for restoring records and for saving them on add
     * and completion.
     */
    public DownloadDataProvider dataProvider;
    //下载类型为2的条目
    public List<CourseDoItem1> typeTwoItems = new ArrayList<>();
    //下载类型为3的条目
    public List<CourseDoItem1> typeThreeItems = new ArrayList<>();
    /**
     * Number of type "2" rows, which is also the index in courseList where type "3" rows begin;
     * for example 3 type-2 and 2 type-3 items give 3. It stays 0 when there are no type-2 items.
     */
    public int playingPosition = 0;//下载类型为2的条目数量


    /**
     * Copies the asset folder to storage through Common, and setup continues (initvidauth) only
     * from the success callback; on failure a toast is shown and the list is never loaded.
     */
    private void copyAssets() {
        //拷贝assets目录的key到SDK能够访问的SD卡上
        Common commenUtils = Common.getInstance(this);
        commenUtils.copyAssetsToSD("encrypt", "jifu").setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                initvidauth();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort("commenUtils" + error);
            }
        });
    }

    /**
     * Initialises the private service with the key file, creates a per-user download folder
     * (DOWNLOAD_DIR/userName) and configures the shared download manager singleton to use it.
     */
    private void initvidauth() {
        PrivateService.initService(this.getApplicationContext(), ALYConstants.ENCRYPT_FILE_PATH);
        //目录创建
        String downloadDir = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
        File downloadDirFile = new File(downloadDir);
        if (!downloadDirFile.exists()) {
            downloadDirFile.mkdirs();
        }
        downloadManager = AliyunDownloadManager.getInstance(this.getApplicationContext());

        //判断加密文件是否存在
        boolean encryptstate = AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH);
        // Without the encrypt file the manager is left unconfigured and no list is loaded; only a
        // toast is shown.
        if (encryptstate) {
            downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
            downloadManager.setDownloadDir(downloadDir);
            //设置同时下载个数
            downloadManager.setMaxNum(3);

            //数据库操作类
            dataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
            loadDownloadedMedia();
        } else {
            ToastUtils.showShort("下载路径配置错误");
        }


    }

    /**
     * 加载下载成功的视频列表
     */
    private void loadDownloadedMedia() {
        // restoreMediaInfo returns the saved records through a callback, so all list building
        // happens inside this lambda.
        dataProvider.restoreMediaInfo(aliyunDownloadMediaInfos -> {
            for (int i = 0; i < aliyunDownloadMediaInfos.size(); i++) {
                AlivcDownloadMediaInfo mediaInfo = new AlivcDownloadMediaInfo();
                mediaInfo.setAliyunDownloadMediaInfo(aliyunDownloadMediaInfos.get(i));
                // cachedInfos receives every restored record in reverse order, regardless of the
                // filter below.
                cachedInfos.add(0, mediaInfo);
                //下载完成或属于当前用户，且属于当前课程的视频
                if ((aliyunDownloadMediaInfos.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete || aliyunDownloadMediaInfos.get(i).getUserId().equals(UserPrefs.getUserId())) && aliyunDownloadMediaInfos.get(i).getCourseItemId() == courseId) {
                    downloadedInfos.add(aliyunDownloadMediaInfos.get(i));
                }
            }
            // With no matching records the adapter is never created and the list container is
            // hidden.
            if (downloadedInfos.size() != 0) {
                // Must run before the adapter is built, since it fills courseList and
                // playingPosition, which the constructor receives.
                classifyDownloads();
                //数据库取出加入map
                for (AliyunDownloadMediaInfo infos :
                        downloadedInfos) {
                    String vid = infos.getAliVideoId();
                    // The + "" turns the id into the string key used everywhere; records with the
                    // same video id overwrite each other, leaving one entry per video.
                    mediaInfoMap.put(vid + "", infos);
                }
                adapter = new DownLiveTwoAdapter(this, downloadManager, downloadedInfos, courseList, this.mediaInfoMap, playingPosition);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
                // setHasStableIds has to come before setAdapter, because RecyclerView rejects the
                // change once the adapter has observers.
                adapter.setHasStableIds(true);
                recyclerView.setAdapter(adapter);

                // courseList can still be empty even when records matched, if their down type is
                // neither "2" nor "3".
                if (courseList.size() == 0) {
                    ll_recycler.setVisibility(View.GONE);
                } else {
                    ll_recycler.setVisibility(View.VISIBLE);
                }

                //下载刷新
                setAdapterListeners();

                // Registered only after the adapter exists, because updateInfoByComplete and
                // updateInfoByError call the adapter without a null check.
                downloadManager.setDownloadInfoListener(new DownloadListener());
            } else {
                ll_recycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置监听
     */
    @Override
    public void initListener() {

    }

    /**
     * Routes manager events into mediaInfoMap. Start, progress, stop and wait events go to
     * updateInfo, while completion and error have their own handlers. Completion and add also save
     * the record through dataProvider. Delete, delete-all and file-progress events are ignored.
     */
    private class DownloadListener implements AliyunDownloadInfoListener {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            onDownloadPrepared(infos);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            updateInfo(info);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            updateInfoByComplete(info);
            //调用provider的添加方法
            dataProvider.addDownloadMediaInfo(info);

        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            updateInfoByError(info);

            if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                //网络未知错误时不做额外处理
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo infos) {
            //调用provider的添加方法
            dataProvider.addDownloadMediaInfo(infos);
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfos) {

        }

        @Override
        public void onDeleteAll() {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

    }

    /**
     * Reached after prepareDownloadByQuality; it starts the first prepared item in the list.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        AliyunDownloadMediaInfo info;
        if (downloadManager != null) {
            info = infos.get(0);
            downloadManager.startDownload(info);
        }
    }

    /**
     * 修改下载信息
     */
    public void updateInfo(AliyunDownloadMediaInfo info) {
        // Stores the info under its video id, replacing the previous object for that video, then
        // pushes the whole courseList and map to the adapter so the rows redraw; a null info still
        // triggers the refresh.
        if (info != null) {
            info.setProgress(info.getProgress());
            info.setStatus(info.getStatus());
            mediaInfoMap.put("" + info.getAliVideoId(), info);
        }

        //刷新适配器
        if (adapter != null && mediaInfoMap != null) {
            adapter.updateData(courseList, mediaInfoMap);
        }
    }

    /**
     * 下载完成后把数据加进，state 为已缓存
     */
    public void updateInfoByComplete(AliyunDownloadMediaInfo info) {
        // Called from onCompletion; the adapter must already exist at that point.
        mediaInfoMap.put("" + info.getAliVideoId(), info);
        adapter.updateData(this.courseList, mediaInfoMap);
    }

    /**
     * 下载错误后把数据重新加进
     */
    public void updateInfoByError(AliyunDownloadMediaInfo info) {
        if (info != null) {
            // Only infos whose status is Error are stored; any other status leaves the map and
            // rows unchanged.
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                mediaInfoMap.put("" + info.getAliVideoId(), info);
                adapter.updateData(this.courseList, mediaInfoMap);
            }
        }
    }

    /**
     * 开始暂停下载
     */
    public void refreshloadPlayAuth(AliyunDownloadMediaInfo info, int qulity, int position) {
        // Fetches a new play auth for the video before every start or stop. qulity works as a
        // switch: 1 stops the download, and any other value starts or prepares it, in which case
        // the value is passed on as the quality.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", info.getAliVideoId() + "");
        HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, params, new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                if (response.body().data != null && response.body().data.size() > 0) {
                    VideoPlayAuthBean resultBean = response.body().data.get(0);
                    //Auth类型播放凭证设置
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(resultBean.getAliyunVideoId());
                    vidAuth.setPlayAuth(resultBean.getPlayAuth());
                    info.setmVidAuth(vidAuth);
                    // An info with track info has already been prepared and can be started
                    // directly. Without track info it must first be prepared with the new auth,
                    // course details and user id, which leads to onPrepared.
                    if (info.getTrackInfo() != null) {
                        if (qulity == 1) {
                            downloadManager.stopDownload(info);
                        } else {
                            downloadManager.startDownload(info);
                        }
                    } else {
                        if (qulity == 1) {
                            downloadManager.stopDownload(info);
                        } else {

                            downloadManager.prepareDownloadByQuality(info, qulity, vidAuth, courseId, courseName, info.getCoverUrl(), resultBean.getAliyunVideoId(), info.getVideoId(), info.getTitle(), UserPrefs.getUserId(), "1");
                        }
                    }
                } else {
                    // When the data list is missing or empty, the server message is shown and the
                    // download state is left as it was.
                    ToastUtils.showShort("" + response.body().message);

                }

            }
        });

    }


    @Override
    public void deleteSelected() {
        // The adapter does the deleting; afterwards the selection count is reset to 0 and the
        // container is hidden once no items remain.
        if (adapter != null) {
            adapter.deleteSelected();
        }
        updateSelectedCount(0);
        if (adapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
        }


    }


    @Override
    public void onSelectAllClick() {
        // The base class updates its own selection controls first, then the adapter marks every
        // row.
        super.onSelectAllClick();
        if (adapter != null) {
            adapter.selectAll();
        }
    }

    @Override
    public void deselectAll() {
        super.deselectAll();
        if (adapter != null) {
            adapter.deselectAll();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_live_two;
    }

    /**
     * 必备参数的初始化
     */
    @Override
    public void initView() {
        // courseId defaults to 0 when the extra is absent; it must be set here, before the load
        // chain starts, because the restore filter compares against it.
        courseName = getIntent().getStringExtra("name");
        courseId = getIntent().getIntExtra("courseId", 0);
        model = (CourseDoItem0) getIntent().getSerializableExtra("model");
        this.setTitleText(courseName);
        this.setOperationText("管理", manageClickListener);
        //数据库
        DatabaseManager.getInstance().createDataBase(this);
        copyAssets();


    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }


    private void setAdapterListeners() {
        // Forwards the adapter's selection events to the base class edit-mode controls; deleting
        // every row also leaves edit mode.
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                updateSelectedCount(count);
            }

            @Override
            public void onAllSelected() {
                selectAll();
            }

            @Override
            public void onAllUnselected() {
                clearSelectionState();
            }

            @Override
            public void onDeleteAll() {
                //全删
                exitEditMode();
            }
        });


        //下载状态点击事件
        adapter.setOnItemClickListener((position, view) -> {
            // Ignores repeated taps that fall inside AppUtil's fast-click window.
            if (AppUtil.isFastClick()) {
                return;
            }

            // The row's video id looks up the current download info, using the same string form of
            // the id as the map keys.
            AliyunDownloadMediaInfo mediaInfo = mediaInfoMap.get("" + courseList.get(position).getAliVideoId());
            AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
            // A Start status at progress 100 is treated as finished, and the stored info is
            // corrected to Complete so a later tap only shows the toast.
            if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                status = AliyunDownloadMediaInfo.Status.Complete;
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            }
            // Start pauses the download (1), while Stop and any status not named here resume it
            // (0); Complete and File only show a toast.
            if (status == AliyunDownloadMediaInfo.Status.Start) {
                refreshloadPlayAuth(mediaInfo, 1, position);
            } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                refreshloadPlayAuth(mediaInfo, 0, position);
            } else if (status == AliyunDownloadMediaInfo.Status.Complete) {
                ToastUtils.showShort("视频已经下载完成");
            } else if (status == AliyunDownloadMediaInfo.Status.File) {
                ToastUtils.showShort("视频文件正在合成");
            } else {
                refreshloadPlayAuth(mediaInfo, 0, position);
            }
            // Refreshes the row at once with the local status, because refreshloadPlayAuth acts
            // only when the server replies.
            updateInfo(mediaInfo);
        });
    }

    /**
     * 按下载类型分类当前课程的视频
     */
    private void classifyDownloads() {
        // Turns each record of this course into a row, split by down type; records of any other
        // type are dropped. For example, 2 type-2 records and 1 type-3 record give courseList [t2,
        // t2, t3] and playingPosition 2.
        for (AliyunDownloadMediaInfo downloadedInfo : downloadedInfos) {
            if (downloadedInfo.getCourseItemId() == courseId) {
                if (downloadedInfo.getDownType().equals("2")) {
                    addToList(typeTwoItems, downloadedInfo);
                } else if (downloadedInfo.getDownType().equals("3")) {
                    addToList(typeThreeItems, downloadedInfo);
                }
            }
        }
        if (this.typeTwoItems.size() > 0) {
            playingPosition = this.typeTwoItems.size();
        }

        // Type 2 rows must be added first so that playingPosition marks the boundary between the
        // two groups.
        this.courseList.addAll(this.typeTwoItems);
        this.courseList.addAll(this.typeThreeItems);
    }

    /**
     * 将下载信息转换为课程条目并加入列表
     */
    private void addToList(List<CourseDoItem1> list, AliyunDownloadMediaInfo infos) {
        // Copies the fields a row needs into a new CourseDoItem1, using progress as the percent
        // and the save path as the video url, then appends it to the given list.
        CourseDoItem1 data = new CourseDoItem1();
        data.setCourseID(infos.getCourseItemId());
        data.setCourseName(infos.getCourseName());
        data.setPercert(infos.getProgress());
        data.setVideoUrl(infos.getSavePath());
        data.setAliVideoId(infos.getAliVideoId());
        data.setId(infos.getVideoId());
        data.setItemPos(infos.getItemPos());
        data.setVideoname(infos.getTitle());
        data.setGroupType(infos.getGroupType());
        data.setDownType(infos.getDownType());

        list.add(data);
    }

    @Override
    public void exitEditMode() {
        // The base class updates its bar first; the adapter may still be null when no records
        // matched.
        super.exitEditMode();
        //隐藏编辑控件
        if (adapter != null) {
            adapter.setEditMode(false);
        }
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        //显示编辑控件
        if (adapter != null) {
            adapter.setEditMode(true);
        }
    }
}
