/*
 * Lets the user pick videos of one course and start offline downloads for them. initView reads the
 * course from the intent and restores OkDownload tasks. It then sets up the shared
 * AliyunDownloadManager and its listener, fills downloadInfoMap from persisted media infos, and
 * only then requests the course's video list, so rows already known can be disabled. Type 3 videos
 * download by URL through OkDownload; every other type first gets play-auth credentials from the
 * server and then goes through the Aliyun manager's prepare-then-start cycle. DownloadInfoListener
 * writes each status change into downloadInfoMap, pushes the map to the adapter, and closes the
 * page once the last video of a batch is prepared.
 */
package com.project.jifu.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.base.BaseActivity;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.DownloadCourseLocalBean;
import com.project.base.bean.DownloadListCourseSectionBean;
import com.project.base.bean.LPCourseDetailsBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassInfoUtil;
import com.project.jifu.R;
import com.project.jifu.adapter.DownloadListAdapter;

import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Opened through this ARouter path. It reads the int extra courseId (default 0), the String
 * courseName and a serializable CourseDetailsBean, all in initView; courseDetails is later
 * dereferenced for its image whenever a download is prepared.
 */
@Route(path = "/jifu/activity/DownloadActivity")
public class DownloadActivity extends BaseActivity {
    @BindView(R.id.rlv_item)
    public RecyclerView rlvItem;
    @BindView(R.id.iv_all)
    public CheckBox ivAll;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    /**
     * Holds the filtered sections and is handed downloadInfoMap again after every change, so rows
     * can show per-video download state.
     */
    public DownloadListAdapter downloadAdapter;
    /**
     * Process-wide instance obtained with the application context in initDownloadManager; it stays
     * null until then, which is why several calls check it first.
     */
    public AliyunDownloadManager downloadManager;
    public int courseId;
    public String courseName;
    /**
     * Replaced with the server's list in loadCourseVideoList rather than filled in place; the
     * adapter receives the new list afterwards.
     */
    public List<DownloadListCourseSectionBean> courseSections = new ArrayList<>();
    /**
     * Keyed by the Aliyun video id as a string. It is seeded from restored infos in getCatchInfo
     * and overwritten by listener callbacks, so each key holds the latest info seen for that
     * video; both the row-disable check and startPreparedDownloads read it.
     */
    public HashMap<String, AliyunDownloadMediaInfo> downloadInfoMap = new HashMap<>();
    public CourseDetailsBean courseDetails;

    public DownloadDataProvider dataProvider;
    /**
     * Restored infos wrapped for display; each is inserted at index 0, so the list ends up in
     * reverse order of restoration.
     */
    public ArrayList<AlivcDownloadMediaInfo> alivcMediaInfos = new ArrayList<>();
    public List<AliyunDownloadMediaInfo> completedMediaInfos = new ArrayList<>();
    public PermissionHelper permissionHelper;
    /**
     * Rebuilt on every prepared callback; only its first element is started.
     */
    public List<AliyunDownloadMediaInfo> preparedMediaInfos = null;
    /**
     * Shown while the batch play-auth request runs; dismissed on request failure, on an empty
     * reply, or when the last video of the batch is prepared.
     */
    public LoadingDialog loadingDialog;
    /**
     * Aliyun id of the last entry in the batch's play-auth reply. The prepared callback compares
     * against it to decide when the whole batch is prepared and the page may close.
     */
    public String lastDownloadVid;
    /**
     * Set by the download button so the 'downloading' toast appears at most once per click; every
     * place that shows that toast, or the 'nothing to download' toast, clears it again.
     */
    public boolean downloadClicked = false;
    /**
     * Kept so onDestroy can remove exactly the instance that was registered.
     */
    private DownloadInfoListener downloadInfoListener;

    /**
     * 下载状态回调监听
     */
    public class DownloadInfoListener implements AliyunDownloadInfoListener {

        public WeakReference<DownloadActivity> activityRef;

        public DownloadInfoListener(DownloadActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }


        /**
         * Starts the first prepared info via onDownloadPrepared. It then continues only when the
         * list's last entry is lastDownloadVid: dismiss the dialog, show the one-time toast and
         * close. Example: a batch A, B, C sets lastDownloadVid to C; lists ending in A or B leave
         * the page open, and the list ending in C closes it.
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            DownloadActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onDownloadPrepared(infos);
            if (!TextUtils.equals(infos.get(infos.size() - 1).getAliVideoId(), lastDownloadVid)) {
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (downloadClicked) {
                ToastUtils.showShort("内容下载中，可在我的下载管理");
                downloadClicked = false;
            }
            finish();
        }

        /**
         * Start, progress, stop and wait only store the info and refresh the adapter; the log
         * lines do not affect state.
         */
        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            DownloadActivity activity = activityRef.get();
            if (activity != null) {
                Log.e("MyDownloadInfoListener", "onStart: " + info);
                updateInfo(info);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            DownloadActivity activity = activityRef.get();
            if (activity != null) {
                Log.e("MyDownloadInfoListener", "onDownloadingProgress: " + percent);
                updateInfo(info);
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            DownloadActivity activity = activityRef.get();
            if (activity != null) {
                updateInfo(info);
            }
        }

        /**
         * updateInfoByError stores the info only when its status is Error. An unknown network
         * error, compared by numeric ErrorCode value, triggers refreshDownloadVidPlayAuth, which
         * fetches fresh credentials and prepares the video again.
         */
        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            DownloadActivity activity = activityRef.get();
            if (activity != null) {
                updateInfoByError(info);
                if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                    activity.refreshDownloadVidPlayAuth(info);
                } else if (code.getValue() == ErrorCode.DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH.getValue()) {

                }
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            updateInfo(info);
        }

        /**
         * Holds the activity's monitor while the completed info is written to the map and to the
         * persistent provider, so other code synchronized on the activity sees both steps
         * together.
         */
        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            DownloadActivity activity = activityRef.get();
            if (activity != null) {
                synchronized (activity) {
                    updateInfoByComplete(info);
                    if (activity.dataProvider != null) {
                        activity.dataProvider.addDownloadMediaInfo(info);
                    }
                }
            }

        }


        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDeleteAll() {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }

        /**
         * Hands each newly added download to DownloadDataProvider so it is kept with the other
         * persisted infos.
         */
        @Override
        public void onAdd(AliyunDownloadMediaInfo infoList) {
            DownloadActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.dataProvider != null) {
                    activity.dataProvider.addDownloadMediaInfo(infoList);
                }
            }
        }
    }

    /**
     * 页面保存的下载列表
     * 获取所有添加到本地的视频数据，发送到查询列表
     */
    private void getCatchInfo() {
        // Everything that depends on restored data runs inside this callback: the map seeding, the
        // adapter update and the course-list request. This means the list is only requested after
        // downloadInfoMap holds the known videos.
        dataProvider.restoreMediaInfo(allDownLoadMediaInfo -> {
            for (int i = 0; i < allDownLoadMediaInfo.size(); i++) {
                AlivcDownloadMediaInfo myDownloadMediaInfo = new AlivcDownloadMediaInfo();
                myDownloadMediaInfo.setAliyunDownloadMediaInfo(allDownLoadMediaInfo.get(i));
                alivcMediaInfos.add(0, myDownloadMediaInfo);
                // An info is kept when its status is Complete or when its user id equals the
                // current user's id; only kept infos are put into downloadInfoMap.
                if (allDownLoadMediaInfo.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete ||
                        allDownLoadMediaInfo.get(i).getUserId().equals(UserPrefs.getUserId())) {
                    completedMediaInfos.add(allDownLoadMediaInfo.get(i));
                }
            }
            if (completedMediaInfos.size() != 0) {
                for (AliyunDownloadMediaInfo completedMediaInfo : completedMediaInfos) {
                    // Appending "" turns a null id into the key "null" instead of a null key.
                    downloadInfoMap.put(completedMediaInfo.getAliVideoId() + "", completedMediaInfo);
                }
            }

            downloadAdapter.setMediaInfoMap(downloadInfoMap);
            // Must run after the map is seeded, because it disables rows whose Aliyun id is
            // already in downloadInfoMap.
            loadCourseVideoList();
            onDataReady();
        });
    }

    private void onDataReady() {
    }


    /**
     * Copies the "encrypt" asset folder to storage under "jifu". After a successful copy it
     * initialises PrivateService with the encrypt file if that file exists, and otherwise shows a
     * path-configuration toast. Copy failures produce no message.
     */
    private void copyAssets() {
        Common.getInstance(this).copyAssetsToSD("encrypt", "jifu").setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)) {
                    PrivateService.initService(getBaseContext(), ALYConstants.ENCRYPT_FILE_PATH);
                } else {
                    ToastUtils.showShort("下载路径配置错误");
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    /**
     * The permission result is not checked here; startPreparedDownloads asks again and proceeds
     * only when that call returns true.
     */
    private void initDownloadManager() {
        permissionHelper = new PermissionHelper(this);
        permissionHelper.requestCallPermissions(getResources().getString(R.string.project_name));

        // The database and encrypt file are set up before the manager is configured with the same
        // encrypt path.
        DatabaseManager.getInstance().createDataBase(this);
        copyAssets();
        // The download directory is per user name, for example DOWNLOAD_DIR plus "/" plus the
        // name. It is created if absent, and the mkdirs result is not checked.
        String downloadDir = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
        File file = new File(downloadDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());//初始化
        downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
        downloadManager.setDownloadDir(downloadDir);//设置下载路径
        // At most 5 videos download at the same time; the rest wait, which triggers onWait.
        downloadManager.setMaxNum(5);//设置同时缓存视频数
        // The listener is removed in onDestroy, so callbacks after the activity is destroyed do
        // nothing.
        downloadInfoListener = new DownloadInfoListener(this);
        downloadManager.addDownloadInfoListener(downloadInfoListener);
        // Must be assigned before getCatchInfo, which calls restoreMediaInfo on it, and before
        // listener callbacks that add to it.
        dataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
        getCatchInfo();
    }

    /**
     * Posts courseId and userId as JSON and receives sections with their videos. On a non-empty
     * reply it replaces courseSections, saves them locally, and then filters each section in
     * place. Only videos with isDownload() == 1 and a type other than 2 are kept, numbered, and
     * checked for an existing download. An empty or null list only shows a toast; in every case
     * refreshUI(true) runs afterwards.
     */
    private void loadCourseVideoList() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", String.valueOf(courseId));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcCourseVideoList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<DownloadListCourseSectionBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<DownloadListCourseSectionBean>>> response) {
                LzyResponse<List<DownloadListCourseSectionBean>> lzyResponse = response.body();
                if (lzyResponse.data != null && lzyResponse.data.size() != 0) {
                    if (courseSections.size() != 0) {
                        courseSections.clear();
                    }
                    courseSections = lzyResponse.data;
                    // Saved before the filtering loop, so the stored JSON holds every video the
                    // server returned, not only the downloadable ones.
                    saveCourseSectionsLocal(courseId, courseSections);
                    for (DownloadListCourseSectionBean courseSection : courseSections) {
                        // Numbering restarts at 1 in every section. Example: videos [downloadable,
                        // not downloadable, downloadable] become indices 1 and 2, and the middle
                        // one is removed.
                        int index = 1;
                        for (int i = 0; i < courseSection.getVideoList().size(); i++) {
                            if (courseSection.getVideoList().get(i).isDownload() == 1 && courseSection.getVideoList().get(i).getType() != 2) {
                                courseSection.getVideoList().get(i).setIndex(index);
                                // A video already present in downloadInfoMap, whether restored or
                                // reported by the listener, is shown but cannot be selected again.
                                if (downloadInfoMap.get(courseSection.getVideoList().get(i).getAliyunVideoId()) != null) {
                                    courseSection.getVideoList().get(i).setEnable(false);
                                }
                                // URL-based downloads are keyed by file URL in OkDownload; an
                                // existing task also disables the row.
                                DownloadTask task = OkDownload.getInstance().getTask(courseSection.getVideoList().get(i).getFileUrl());
                                if (task != null) {
                                    courseSection.getVideoList().get(i).setEnable(false);
                                }
                                index++;
                            } else {
                                // Removing shifts the later videos left, so i is decremented to
                                // look at the same position again; without it the video after each
                                // removed one would be skipped.
                                courseSection.getVideoList().remove(courseSection.getVideoList().get(i));
                                i--;
                            }
                        }
                    }
                    downloadAdapter.setList(courseSections);
                    downloadAdapter.setMediaInfoMap(downloadInfoMap);
                } else {
                    ToastUtils.showShort("此课程暂无视频");
                }
                refreshUI(true);
            }

            @Override
            public void onError(Response<LzyResponse<List<DownloadListCourseSectionBean>>> response) {
                super.onError(response);
                refreshUI(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // Shows free external storage in a readable unit with one decimal place.
        tvSize.setText(String.format("可用空间%s", ConvertUtils.byte2FitMemorySize(SDCardUtils.getExternalAvailableSize(), 1)));
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", 0);
        courseName = getIntent().getStringExtra("courseName");
        courseDetails = (CourseDetailsBean) getIntent().getSerializableExtra("courseDetailsBean");
        // Sets a semi-transparent black status bar on Android M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.parseColor("#80000000"));
        }
        downloadAdapter = new DownloadListAdapter();
        rlvItem.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rlvItem.setAdapter(downloadAdapter);
        // Restores OkDownload tasks from its database before the list is requested, so the getTask
        // lookups in loadCourseVideoList and startSelectedDownloads see earlier URL downloads.
        OkDownload.restore(DownloadManager.getInstance().getAll());
        initDownloadManager();
        // Nothing is selected yet, so the download button starts disabled.
        setDownloadButtonEnabled(0);
    }

    @Override
    public void initListener() {
        // Keeps the download button in step with the selection count, and the select-all checkbox
        // in step with the adapter. The checkbox is only set when its state differs from the
        // adapter's.
        downloadAdapter.setSelectionListener(new DownloadListAdapter.SelectionListener() {
            @Override
            public void onSelectedCountChanged(int count) {
                setDownloadButtonEnabled(count);
            }

            @Override
            public void onAllCheckedChanged(boolean isAllChecked) {
                if (isAllChecked != ivAll.isChecked()) {
                    ivAll.setChecked(isAllChecked);
                }
            }
        });
        // Handles a tap on a row's own download control. Type 3 toggles the OkDownload task. For
        // other types the action depends on the Aliyun status. Complete does nothing. Start or
        // Wait requests new credentials and stops the download (type 1). Error deletes the file
        // and prepares the video again with fresh credentials. Any other status requests
        // credentials and resumes or re-prepares (type 0).
        downloadAdapter.setDownloadListener(new DownloadListAdapter.DownloadClickListener() {
            @Override
            public void onDownloadClick(BaseViewHolder holder, AliyunDownloadMediaInfo downloadInfo, DownloadTask download, DownloadListCourseSectionBean.Video video) {
                if (video.getType() == 3) {
                    // 已完成的任务不处理，下载中则暂停，其余继续下载
                    int status = download.progress.status;
                    // FINISH is left alone, LOADING pauses, and any other status starts the task.
                    if (status != Progress.FINISH) {
                        if (status != Progress.LOADING) {
                            download.start();
                        } else {
                            download.pause();
                        }
                    }
                } else {
                    if (downloadInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                        return;
                    } else if (downloadInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start || downloadInfo.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                        refreshloadPlayAuth(downloadInfo, 1);
                    } else if (downloadInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                        // The failed file is deleted before new credentials arrive, so the fresh
                        // prepare does not reuse it.
                        downloadManager.deleteFile(downloadInfo);
                        ClassInfoUtil.requestVideoPlayAuth(DownloadActivity.this, video.getId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
                            @Override
                            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                                if (response.body().data != null) {
                                    VidAuth vidAuth = new VidAuth();
                                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                                    // Only the first credential entry is used, since a single
                                    // video id was requested.
                                    vidAuth.setVid(response.body().data.get(0).getAliyunVideoId());
                                    vidAuth.setPlayAuth(response.body().data.get(0).getPlayAuth());
                                    if (downloadManager != null) {
                                        downloadManager.prepareDownload(vidAuth, courseId, courseName, courseDetails.getCourseImg(), response.body().data.get(0).getAliyunVideoId(), video.getId(), video.getVideoName(), UserPrefs.getUserId(), "1", "", video.getIndex());
                                    }
                                } else {
                                    ToastUtils.showShort(response.body().message);
                                }
                            }

                            @Override
                            public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                                refreshErrorUI(false, response);
                            }
                        });
                    } else {
                        refreshloadPlayAuth(downloadInfo, 0);
                    }
                }
            }
        });
    }

    /**
     * tv_download is ignored when tapped again within 1000 ms. ll_all and tv_all both flip the
     * checkbox and apply the new state to every row. tv_cancel only closes the page.
     */
    @OnClick({R.id.tv_download, R.id.tv_all, R.id.ll_all, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                if (!AppUtil.isFastClick(1000)) {
                    downloadClicked = true;
                    startSelectedDownloads(downloadAdapter.collectCheckedSections());
                    // The mobile-data warning is shown after the downloads have been started, not
                    // before.
                    if (NetworkUtils.isMobileData()) {
                        ToastUtils.showShort("当前为非Wi-Fi环境，请注意流量消耗");
                    }
                }
                break;
            case R.id.ll_all:
            case R.id.tv_all:
                ivAll.setChecked(!ivAll.isChecked());
                downloadAdapter.selectAll(ivAll.isChecked());
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Every close goes through here, including the ones from the listener and after starting
     * downloads, so each one plays push_bottom_out with no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * Used after an unknown network error. It requests credentials by the info's course item id
     * and prepares the same info again, using the first credential entry.
     */
    private void refreshDownloadVidPlayAuth(AliyunDownloadMediaInfo downloadInfo) {
        ClassInfoUtil.requestVideoPlayAuth(this, downloadInfo.getCourseItemId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                refreshErrorUI(false, response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                if (response.body().data != null) {
                    VideoPlayAuthBean info = response.body().data.get(0);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(info.getAliyunVideoId());
                    vidAuth.setPlayAuth(info.getPlayAuth());
                    downloadManager.prepareDownloadByQuality(downloadInfo, 0, vidAuth, courseId, courseName, courseDetails.getCourseImg(), info.getAliyunVideoId(), downloadInfo.getVideoId(), downloadInfo.getTitle(), UserPrefs.getUserId(), "1");
                } else {
                    ToastUtils.showShort(response.body().message + "");
                }
            }
        });
    }

    /**
     * Requests fresh credentials by course item id and attaches them, with the info's own quality,
     * to the info before branching. type 1 always stops the download. type 0 starts it when track
     * info is present, and otherwise prepares it again by quality. Example: a paused video that
     * has track info and is tapped with type 0 goes straight to startDownload.
     */
    private void refreshloadPlayAuth(AliyunDownloadMediaInfo downloadInfo, int type) {
        ClassInfoUtil.requestVideoPlayAuth(this, downloadInfo.getCourseItemId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                refreshErrorUI(false, response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                if (response.body().data != null) {
                    VideoPlayAuthBean info = response.body().data.get(0);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(info.getAliyunVideoId());
                    vidAuth.setPlayAuth(info.getPlayAuth());
                    vidAuth.setQuality(downloadInfo.getQuality(), false);
                    downloadInfo.setmVidAuth(vidAuth);
                    if (downloadInfo.getTrackInfo() == null) {
                        if (type == 1) {
                            downloadManager.stopDownload(downloadInfo);//暂停下载
                        } else {
                            downloadManager.prepareDownloadByQuality(downloadInfo, type, vidAuth, courseId, courseName, courseDetails.getCourseImg(), info.getAliyunVideoId(), downloadInfo.getVideoId(), downloadInfo.getTitle(), UserPrefs.getUserId(), "1");
                        }
                    } else {
                        if (type == 1) {
                            downloadManager.stopDownload(downloadInfo);//暂停下载
                        } else {
                            downloadManager.startDownload(downloadInfo);//继续下载
                        }
                    }
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before initDownloadManager ran. Clearing
        // the field keeps a second call from removing it again.
        if (downloadManager != null && downloadInfoListener != null) {
            downloadManager.removeDownloadInfoListener(downloadInfoListener);
            downloadInfoListener = null;
        }
        super.onDestroy();
    }

    /**
     * 更新数据
     */
    public void updateInfo(final AliyunDownloadMediaInfo info) {
        // A null info skips the map write, but the adapter is still handed the current map. A
        // non-null info replaces the entry for its Aliyun id.
        if (info != null) {
            info.setProgress(info.getProgress());
            info.setStatus(info.getStatus());
            downloadInfoMap.put(info.getAliVideoId() + "", info);
        }
        if (downloadAdapter != null && downloadInfoMap != null) {
            downloadAdapter.setMediaInfoMap(downloadInfoMap);
        }
    }

    public void updateInfoByComplete(final AliyunDownloadMediaInfo info) {
        // Unlike updateInfoByError, it stores the info whatever status it carries.
        downloadInfoMap.put(info.getAliVideoId() + "", info);
        downloadAdapter.setMediaInfoMap(downloadInfoMap);
    }

    public void updateInfoByError(final AliyunDownloadMediaInfo info) {
        if (info != null) {
            // Any status other than Error leaves the previously stored entry for that video
            // unchanged.
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                downloadInfoMap.put(info.getAliVideoId() + "", info);
                downloadAdapter.setMediaInfoMap(downloadInfoMap);
            }
        }
    }

    // 更改课程视频是否缓存状态
    public void updateVideodownload(String userId, String videoId, String courseId) {
        // Tells the server the user has cached this video by posting isdownload = "1" with the
        // user, video and course ids; the reply body is not used.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("videoId", videoId);
        params.put("courseId", courseId);
        params.put("isdownload", "1");
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserVideoIsdownload, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
            }
        });
    }

    // 下载任务准备完成后开始下载
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        // Each call replaces the list with the callback's infos and starts only the first one.
        // Example: a list of three infos starts element 0 only, and the other two are left to the
        // manager.
        preparedMediaInfos = new ArrayList<>();
        preparedMediaInfos.addAll(infos);
        if (downloadManager != null && preparedMediaInfos != null) {
            AliyunDownloadMediaInfo info = preparedMediaInfos.get(0);
            downloadManager.startDownload(info);
        }
        downloadAdapter.setMediaInfoMap(downloadInfoMap);
    }

    /**
     * Receives the adapter's checked sections. Each enabled and checked video of type 3 gets a
     * saved OkDownload task by URL when none exists yet, with the video and courseId stored as
     * extras; course details are cached either way. Every other video contributes its id to a
     * comma list, and all those ids share one credentials request.
     */
    private void startSelectedDownloads(Map<Integer, DownloadListCourseSectionBean> courseSections) {
        StringBuilder videoIds = new StringBuilder();
        if (courseSections.entrySet().size() > 0) {
            for (Map.Entry<Integer, DownloadListCourseSectionBean> entry : courseSections.entrySet()) {
                for (DownloadListCourseSectionBean.Video video : entry.getValue().getVideoList()) {
                    if (video.isEnable() && video.isChecked()) {
                        if (video.getType() == 3) {
                            DownloadTask task = OkDownload.getInstance().getTask(video.getFileUrl());
                            if (task == null) {
                                if (downloadClicked) {
                                    ToastUtils.showShort("内容下载中，可在我的下载管理");
                                    downloadClicked = false;
                                }
                                OkDownload.request(video.getFileUrl(), OkGo.get(video.getFileUrl())).extra1(video).extra2(courseId).save().start();
                                saveCourseDetailsLocal(courseId, courseDetails);
                            } else {
                                saveCourseDetailsLocal(courseId, courseDetails);
                            }
                        } else {
                            // Ids are joined with a trailing comma. Example: 12 and 15 give
                            // "12,15,", which is cut to "12,15" before the request.
                            videoIds.append(video.getId());
                            videoIds.append(",");
                        }

                    }
                }
            }

            // When only URL videos were selected, the toast at 599 has already cleared
            // downloadClicked, so the page closes without a second message.
            if (TextUtils.isEmpty(videoIds)) {
                // 没有需要请求播放凭证的视频
                if (downloadClicked) {
                    downloadClicked = false;
                    ToastUtils.showShort("没有可下载的课程！");
                }
                finish();
                return;
            }
            // The dialog can be cancelled by the user; the request keeps running.
            loadingDialog = LoadingDialog.showLoading(this);
            loadingDialog.setCancelable(true);
            ClassInfoUtil.requestVideoPlayAuth(this, videoIds.substring(0, videoIds.length() - 1), new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {

                @Override
                public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                    if (response.body().data != null) {
                        startPreparedDownloads(response.body().data, courseSections);
                    } else {
                        ToastUtils.showShort(response.body().message);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                    refreshErrorUI(false, response);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            ToastUtils.showShort("请先选择要下载的课程");
        }
    }

    /**
     * Linear search over all sections; it returns the first video whose Aliyun id matches, or
     * null.
     */
    private DownloadListCourseSectionBean.Video findVideoByAliyunId(Map<Integer, DownloadListCourseSectionBean> sections, String aliyunId) {
        if (sections.entrySet().size() > 0) {
            for (Map.Entry<Integer, DownloadListCourseSectionBean> entry : sections.entrySet()) {
                for (DownloadListCourseSectionBean.Video video : entry.getValue().getVideoList()) {
                    if (TextUtils.equals(video.getAliyunVideoId(), aliyunId)) {
                        return video;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Does nothing unless the permission request returns true. For each credential entry already
     * in downloadInfoMap it acts on the stored status. Entries not in the map are marked cached on
     * the server, matched to their video, and prepared as new downloads.
     */
    private void startPreparedDownloads(List<VideoPlayAuthBean> infoList, Map<Integer, DownloadListCourseSectionBean> courseSections) {
        // 权限申请
        if (permissionHelper.requestCallPermissions(getResources().getString(R.string.project_name))) {
            saveCourseDetailsLocal(courseId, courseDetails);
            for (VideoPlayAuthBean info : infoList) {
                VidAuth vidAuth = new VidAuth();
                vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                vidAuth.setVid(info.getAliyunVideoId());
                vidAuth.setPlayAuth(info.getPlayAuth());
                //判断视频是否正在缓存或者是出错
                AliyunDownloadMediaInfo downloadInfo = downloadInfoMap.get(info.getAliyunVideoId() + "");
                if (downloadInfo != null) {
                    AliyunDownloadMediaInfo.Status downloadStatus = downloadInfo.getStatus();
                    // A download at Start with progress 100 is treated as finished, and the status
                    // on the shared info is rewritten. Selecting it again therefore does nothing
                    // instead of stopping it.
                    if (downloadStatus == AliyunDownloadMediaInfo.Status.Start && downloadInfo.getProgress() == 100) {
                        downloadInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                        downloadStatus = AliyunDownloadMediaInfo.Status.Complete;
                    }
                    if (downloadStatus == AliyunDownloadMediaInfo.Status.Start) {
                        //暂停下载
                        refreshloadPlayAuth(downloadInfo, 1);
                    } else if (downloadStatus == AliyunDownloadMediaInfo.Status.Stop) {
                        //继续下载
                        refreshloadPlayAuth(downloadInfo, 0);
                    } else if (downloadStatus == AliyunDownloadMediaInfo.Status.Complete) {
                        // 完成
                    } else if (downloadStatus == AliyunDownloadMediaInfo.Status.File) {
                        //文件正在合成
                        ToastUtils.showShort("视频文件正在合成");
                    } else {
                        //重新下载
                        refreshloadPlayAuth(downloadInfo, 0);
                    }
                } else {
                    // 更改为已缓存状态
                    updateVideodownload(UserPrefs.getUserId(), info.getId() + "", String.valueOf(courseId));
                    // When no selected video has this Aliyun id, nothing is prepared for it.
                    DownloadListCourseSectionBean.Video video = findVideoByAliyunId(courseSections, info.getAliyunVideoId());
                    if (downloadManager != null && video != null) {
                        downloadManager.prepareDownload(vidAuth, courseId, courseName, courseDetails.getCourseImg(), info.getAliyunVideoId(), video.getId(), video.getVideoName(), UserPrefs.getUserId(), "1", "", video.getIndex());
                        // lastDownloadVid changes only when the reply's last entry goes through
                        // this branch and matches a video.
                        if (TextUtils.equals(info.getAliyunVideoId() + "", infoList.get(infoList.size() - 1).getAliyunVideoId() + "")) {
                            lastDownloadVid = info.getAliyunVideoId();
                        }
                    }
                }
            }
        }
    }

    /**
     * Upserts by course id string, so each call overwrites the stored JSON for that course.
     */
    private void saveCourseSectionsLocal(int courseId, List<DownloadListCourseSectionBean> courseSections) {
        DownloadCourseLocalBean courseLocalBean = DownloadCourseLocalBean.getInstance(courseId + "");
        if (courseLocalBean == null) {
            courseLocalBean = new DownloadCourseLocalBean();
        }
        courseLocalBean.setId(courseId + "");
        courseLocalBean.setJson(GsonUtils.toJson(courseSections));
        courseLocalBean.save();
    }

    /**
     * Writes only when no record exists for the course; later calls keep the first stored details.
     * An exception during lookup is treated as "no record".
     */
    private void saveCourseDetailsLocal(int courseId, CourseDetailsBean courseDetail) {
        LPCourseDetailsBean courseDetailsBean = null;
        try {
            courseDetailsBean = LPCourseDetailsBean.getInstance(courseId + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (courseDetailsBean == null) {
            courseDetailsBean = new LPCourseDetailsBean();
            courseDetailsBean.setId(courseId + "");
            courseDetailsBean.setJson(GsonUtils.toJson(courseDetail));
            courseDetailsBean.save();
        }
    }

    /**
     * One or more selected videos enables the button with the blue background; zero disables it
     * with the other drawable.
     */
    private void setDownloadButtonEnabled(int count) {
        if (count > 0) {
            tvDownload.setEnabled(true);
            tvDownload.setBackgroundResource(R.drawable.bg_full_blue_r30);
        } else {
            tvDownload.setEnabled(false);
            tvDownload.setBackgroundResource(R.drawable.bg_full_dde4f1_r30);
        }
    }
}
