/*
 * Shows the sections of a live course as a list, lets a user who has joined enter a live class,
 * and lets them download a section's video. initData loads the sections over HTTP and merges in
 * play percentages. initView sets up the download manager and adapter, then restores saved
 * download records into mediaInfoMap. A download click fetches a play auth, then prepares, starts
 * or stops the download. The nested listener sends each download event back through refreshItem
 * and the handlers below, which update mediaInfoMap and redraw the adapter from sectionList and
 * mediaInfoMap.
 */
package com.project.courses.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.database.LoadDbDatasListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseLiveSectionBean;
import com.project.base.bean.PercnetBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassInfoUtil;
import com.project.base.utils.ClassStartUtil;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.CourseLiveDownloadAdapter;
import com.project.courses.bean.LiveDetailsBean;

import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseLiveDetailsFragment extends BaseFragment {


    @BindView(R2.id.rv_course)
    public RecyclerView recyclerView;





    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;




    /**
     * Replaced as a whole by loadCourseSections; row positions from the adapter index into this
     * list.
     */
    public List<CourseLiveSectionBean> sectionList = new ArrayList<>(); //目录列表
    public int courseId;
    /**
     * Play percentages, matched to sections by video id in loadCourseSections; null or empty means
     * no section gets a percentage.
     */
    public List<PercnetBean> percentList;
    /**
     * Zero means the user has not joined the course; both click handlers read it through
     * initViewModel on every tap and block on zero.
     */
    public int joinState;
    public LiveDetailsBean liveDetails;
    public String courseName;
    //用于填充数据
    public CourseLiveDownloadAdapter adapter;
    /**
     * Download clicks run only when requestCallPermissions returns true on this helper.
     */
    public PermissionHelper projectChecker;

    // 用于下载过程中的回调更新
    public AliyunDownloadManager downloadManager;
    public DownloadDataProvider dataProvider;
    /**
     * Passed as the course key to every prepare call.
     */
    public String courseKey = "";
    /**
     * Restored records that pass the filter in onLoadSuccess; each is then copied into
     * mediaInfoMap.
     */
    public List<AliyunDownloadMediaInfo> completedList = new ArrayList<>();
    /**
     * Download records keyed by getAliVideoId() plus "", the same key every put in this class
     * uses; the adapter reads it to draw each row's state, and the download click looks records up
     * by the mediaId the adapter gives.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();
    /**
     * Set on each download click; the auth request sent for that click reads sectionList at this
     * index.
     */
    public int selectedIndex = 0;
    /**
     * Each restored record, wrapped and inserted at index 0, so it holds them in the reverse of
     * the database order.
     */
    public ArrayList<AlivcDownloadMediaInfo> alivcInfoList =
            new ArrayList<>();
    /**
     * Copy of the most recent list passed to onPrepared.
     */
    public List<AliyunDownloadMediaInfo> pendingList = null;

    /**
     * Leaves courseId at 0, courseKey empty, and percentList and liveDetails null.
     */
    public CourseLiveDetailsFragment() {
    }

    /**
     * The isShow argument becomes joinState, so zero here disables entering and downloading.
     */
    public CourseLiveDetailsFragment(int courseId, String courseKey, List<PercnetBean> percentList, LiveDetailsBean liveDetails, String courseName, int isShow) {
        this.courseId = courseId;
        this.courseKey = courseKey;
        this.liveDetails = liveDetails;
        this.courseName = courseName;
        this.percentList = percentList;
        this.joinState = isShow;
    }

    /**
     * Lets the host change the join state after creation; the next tap sees the new value.
     */
    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_details;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        // The third callback argument is used as the index into sectionList, and that section's
        // channel id and id are passed to joinLiveClass.
        adapter.setOnItemClickListener((view, position, mediaId) -> {
            if (initViewModel() == 0) {
                ToastUtils.showShort("请先加入课程");
            } else {
                joinLiveClass(String.valueOf(sectionList.get(mediaId).getChannelid()), String.valueOf(sectionList.get(mediaId).getId()));
            }
        });

        // Download click flow: permission check, join check, then only type "4" rows go on. Taps
        // closer together than one second are dropped. The row either acts on its existing record
        // or starts a new download.
        adapter.setOnLiveEventListener((CircleProgressBar progressView, String mediaId, int position, String type, String url) -> {
        if (projectChecker.requestCallPermissions(getResources().getString(R.string.project_name))) {

            if (initViewModel() == 0) {
                ToastUtils.showShort("请先加入课程后下载");
            } else {

                if ("4".equals(type)) {

                    // Stored before the debounce check, so a dropped tap still moves
                    // selectedIndex.
                    selectedIndex = position;
                    if (!AppUtil.isFastClick(1000)) {
                        // The lookup needs the restored records, which reach mediaInfoMap only
                        // after onLoadSuccess has run.
                        AliyunDownloadMediaInfo downloadMediaInfo = mediaInfoMap.get(mediaId);
                        if (downloadMediaInfo != null) {
                            AliyunDownloadMediaInfo.Status status = downloadMediaInfo.getStatus();
                            // Puts the record back and redraws before acting on its status.
                            refreshItem(downloadMediaInfo);
                            // 判断当前页的下载状态
                            if (status == AliyunDownloadMediaInfo.Status.Start &&
                                    downloadMediaInfo.getProgress() == 100) {
                                // A record still marked Start at progress 100 is finished. It is
                                // switched to Complete so that the branches below show the done
                                // toast instead of stopping it.
                                downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                                status = AliyunDownloadMediaInfo.Status.Complete;
                            }
                            // Start sends type 1 (stop). Stop and any status not named here send
                            // type 0 (start). Complete and File only show a toast.
                            if (status == AliyunDownloadMediaInfo.Status.Start) {
                                startOrStopDownload(downloadMediaInfo, 1);
                            } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                                startOrStopDownload(downloadMediaInfo, 0);
                            } else if (status == AliyunDownloadMediaInfo.Status.Complete) {
                                ToastUtils.showShort("视频已经下载完成");
                            } else if (status == AliyunDownloadMediaInfo.Status.File) {
                                ToastUtils.showShort("视频文件正在合成");
                            } else {
                                startOrStopDownload(downloadMediaInfo, 0);
                            }
                        } else {

                            // No record yet for this row: report the download to the server, show
                            // the circle as loading at 0, then ask for a play auth.
                            updateVideoDownloadStatus(UserPrefs.getUserId(), String.valueOf(sectionList.get(selectedIndex).getId()), String.valueOf(courseId));

                            progressView.setStatus(CircleProgressBar.ProgressStatus.Loading);
                            progressView.setProgress(0);
                            final HashMap<String, String> params = new HashMap<>();
                            params.put("videoId", sectionList.get(selectedIndex).getVideoId());
                            HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, params, new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                                    if (response.body().data != null) {
                                        VideoPlayAuthBean mVideoPlayAuthBean = response.body().data;
                                        VidAuth vidAuth = new VidAuth();
                                        vidAuth.setVid("");
                                        vidAuth.setPlayAuth("");
                                        vidAuth.setVid(mVideoPlayAuthBean.getAliyunVideoId());
                                        vidAuth.setPlayAuth(mVideoPlayAuthBean.getPlayAuth());
                                        if (downloadManager != null) {
                                            // Skipped if the manager is null. The row position
                                            // plus one is the final argument, so the first row
                                            // sends 1. The manager answers through onPrepared,
                                            // which calls queueDownloads.
                                            downloadManager.prepareDownload(vidAuth, courseId, courseKey, "", mVideoPlayAuthBean.getAliyunVideoId(),
                                                    sectionList.get(position).getId(),
                                                    sectionList.get(position).getName(),
                                                    UserPrefs.getUserId(), "2", "", position + 1);
                                        }
                                    }
                                }
                            });
                        }
                    }

                }

            }
        }
        });

    }

    @Override
    public void initData() {
        // Passes the constructor's percentList so play percentages can be merged once the sections
        // arrive.
        loadCourseSections(percentList);
    }

    /**
     * Returns joinState unchanged; callers treat 0 as not joined.
     */
    public int initViewModel() {
        return joinState;
    }

    @Override
    public void initView(View view) {

        // The result is ignored here; each download click asks again and uses the result.
        projectChecker = new PermissionHelper(getActivity());
        projectChecker.requestCallPermissions(getResources().getString(R.string.project_name));
        // Runs before restoreMediaInfo below, which reads the saved records.
        DatabaseManager.getInstance().createDataBase(getActivity());
        // One download directory per user name under DOWNLOAD_DIR, created if it is missing, so
        // each user's files stay apart.
        String savePathDir = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
        File file = new File(savePathDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        downloadManager = AliyunDownloadManager.getInstance(getActivity().getApplicationContext());
        downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
        downloadManager.setDownloadDir(savePathDir);
        downloadManager.setMaxNum(3);

        // Stores download records; onAdd and onCompletion write into it.
        dataProvider = DownloadDataProvider.getSingleton(getActivity().getApplicationContext());
        // The adapter gets the current sectionList and mediaInfoMap; later changes reach it
        // through refreshData.
        adapter = new CourseLiveDownloadAdapter(getActivity(), sectionList, mediaInfoMap);
        LinearLayoutManager recyclerViewManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recyclerViewManager);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        // 恢复本地保存的下载记录
        dataProvider.restoreMediaInfo(new LoadDbDatasListener() {
            // Runs once the saved records are loaded; the download listener is attached only at
            // the end of this callback.
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> list) {
                for (int i = 0; i < list.size(); i++) {
                    AlivcDownloadMediaInfo mAlivcDownloadMediaInfo = new AlivcDownloadMediaInfo();
                    mAlivcDownloadMediaInfo.setAliyunDownloadMediaInfo(list.get(i));
                    alivcInfoList.add(0, mAlivcDownloadMediaInfo);
                    if (list.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete || (list.get(i).getUserId().equals(UserPrefs.getUserId()))) {
                        completedList.add(list.get(i));
                    }
                }
                if (completedList.size() != 0) {
                    for (AliyunDownloadMediaInfo music : completedList) {
                        // A later record with the same video id replaces an earlier one.
                        mediaInfoMap.put(music.getAliVideoId() + "", music);
                    }
                }


                // Until this line runs, this fragment gets no download events from the manager.
                downloadManager.setDownloadInfoListener(new CourseLiveDownloadListener(CourseLiveDetailsFragment.this));
            }

        });
    }

    //启动或停止下载
    private void startOrStopDownload(AliyunDownloadMediaInfo downloadMediaInfo, final int type) {
        // Type 1 stops the download; any other value starts it. A fresh play auth is always
        // fetched first for the section at selectedIndex.
        final HashMap<String, String> params = new HashMap<>();
        params.put("videoId", sectionList.get(selectedIndex).getVideoId());
        // Captured now, so the callback names the section that was clicked even if selectedIndex
        // changes before the response arrives.
        final int index = selectedIndex;
        HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, params, new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                if (response.body().data != null) {
                    VideoPlayAuthBean mVideoPlayAuthBean = response.body().data;
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setVid(mVideoPlayAuthBean.getAliyunVideoId());
                    vidAuth.setPlayAuth(mVideoPlayAuthBean.getPlayAuth());
                    // Keeps the quality the record already had.
                    vidAuth.setQuality(downloadMediaInfo.getQuality(), false);
                    downloadMediaInfo.setmVidAuth(vidAuth);
                    // Track info present means the record was prepared before, so startDownload is
                    // called directly. Otherwise prepareDownloadByQuality runs, and its result
                    // comes back through onPrepared.
                    if (downloadMediaInfo.getTrackInfo() != null) {
                        if (type == 1) {
                            downloadManager.stopDownload(downloadMediaInfo);
                        } else {
                            downloadManager.startDownload(downloadMediaInfo);
                        }
                    } else {

                        if (type == 1) {
                            downloadManager.stopDownload(downloadMediaInfo);

                        } else {
                            downloadManager.prepareDownloadByQuality(downloadMediaInfo, type, vidAuth, courseId, courseKey, downloadMediaInfo.getCoverUrl(), mVideoPlayAuthBean.getAliyunVideoId(),
                                    sectionList.get(index).getId(),
                                    sectionList.get(index).getName(),
                                    UserPrefs.getUserId(), "2");
                        }

                    }
                }
            }
        });
    }

    /**
     * @param downloadMediaInfo 刷新状态
     */
    public void refreshItem(AliyunDownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo != null) {
            downloadMediaInfo.setProgress(downloadMediaInfo.getProgress());
            downloadMediaInfo.setStatus(downloadMediaInfo.getStatus());
            // Stores the event's object under its video id so the adapter shows the latest state.
            // A null record skips this step but still redraws.
            mediaInfoMap.put(downloadMediaInfo.getAliVideoId() + "", downloadMediaInfo);
        }
        adapter.refreshData(sectionList, mediaInfoMap);
    }

    /**
     * Static and holding only a weak reference, so the manager's listener does not keep the
     * fragment alive. Each callback drops the event once the fragment has been collected.
     */
    public static class CourseLiveDownloadListener implements AliyunDownloadInfoListener {
        public WeakReference<CourseLiveDetailsFragment> fragments;

        public CourseLiveDownloadListener(CourseLiveDetailsFragment fragment) {
            fragments = new WeakReference<>(fragment);
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo downloadMediaInfo) {
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null && downloadView.dataProvider != null) {
                // Saves each added record through the data provider.
                downloadView.dataProvider.addDownloadMediaInfo(downloadMediaInfo);
            }
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> list) {
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                // Hands prepared items to queueDownloads, which starts the first one.
                downloadView.queueDownloads(list);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo downloadMediaInfo) {
            // The update runs on the fragment held by the weak reference, if it is still alive.
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                downloadView.refreshItem(downloadMediaInfo);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo downloadMediaInfo, int i) {
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                // Each progress event redraws the list; the int argument is not used.
                downloadView.refreshItem(downloadMediaInfo);
            }

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo downloadMediaInfo) {
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                downloadView.refreshItem(downloadMediaInfo);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo downloadMediaInfo) {
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                // Locks on the fragment, so the map update and the save run as one block against
                // other code that locks the same fragment.
                synchronized (downloadView) {
                    downloadView.handleDownloadComplete(downloadMediaInfo);
                    if (downloadView.dataProvider != null) {
                        downloadView.dataProvider.addDownloadMediaInfo(downloadMediaInfo);
                    }
                }
            }

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo downloadMediaInfo) {
            // Like the other callbacks, this one checks the weak reference first.
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                downloadView.refreshItem(downloadMediaInfo);
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo downloadMediaInfo, ErrorCode errorCode, String s, String s1) {
            CourseLiveDetailsFragment downloadView = fragments.get();
            if (downloadView != null) {
                downloadView.handleDownloadError(downloadMediaInfo);
                // Only ERROR_NETWORK_UNKNOWN gets a retry: a new auth is fetched and the download
                // is prepared again. Other errors only update the row.
                if (errorCode.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                    downloadView.fetchItemAndDownload(downloadMediaInfo);
                }
            }

        }

        /**
         * Delete and file-progress events are ignored.
         */
        @Override
        public void onDelete(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo downloadMediaInfo) {

        }
    }

    private void fetchItemAndDownload(AliyunDownloadMediaInfo downloadMediaInfo) {
        // Requests auths by the record's course item id and uses the first entry of the returned
        // list.
        ClassInfoUtil.requestVideoPlayAuth(getActivity(), downloadMediaInfo.getCourseItemId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                CourseLiveDetailsFragment.this.handleError(false, response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {

                if (response.body().data != null && response.body().data.size() > 0) {
                    VideoPlayAuthBean bean = response.body().data.get(0);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    // Unlike the other auth paths, this one also sets the region from
                    // PlayParameter.
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(bean.getAliyunVideoId());
                    vidAuth.setPlayAuth(bean.getPlayAuth());
                    // Finds the section by the record's video id, falling back to the section at
                    // selectedIndex.
                    CourseLiveSectionBean section = findSection(downloadMediaInfo);
                    downloadManager.prepareDownloadByQuality(downloadMediaInfo, 0, vidAuth, courseId, courseKey, downloadMediaInfo.getCoverUrl(), bean.getAliyunVideoId(), section.getId(),
                            section.getName(),
                            UserPrefs.getUserId(), "2");
                } else {
                    // A null or empty list shows the server's message instead.
                    ToastUtils.showShort("" + response.body().message);
                }

            }
        });

    }

    /**
     * Compares each section id as text with the record's video id as text; for example, section id
     * 12 matches video id "12". If none match, it returns the section at selectedIndex.
     */
    private CourseLiveSectionBean findSection(AliyunDownloadMediaInfo downloadMediaInfo) {
        for (CourseLiveSectionBean section : sectionList) {
            if (String.valueOf(section.getId()).equals(downloadMediaInfo.getVideoId() + "")) {
                return section;
            }
        }
        return sectionList.get(selectedIndex);
    }

    public void handleDownloadError(AliyunDownloadMediaInfo downloadMediaInfo) {
        // Only records whose status is Error are written to the map and redrawn; other statuses
        // are ignored.
        if (downloadMediaInfo != null && downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
            mediaInfoMap.put(downloadMediaInfo.getAliVideoId() + "", downloadMediaInfo);
            adapter.refreshData(sectionList, mediaInfoMap);
        }
    }

    public void handleDownloadComplete(final AliyunDownloadMediaInfo downloadMediaInfo) {
        // Replaces the row's record, which is normally one with Complete status, and redraws the
        // list.
        mediaInfoMap.put(downloadMediaInfo.getAliVideoId() + "", downloadMediaInfo);
        adapter.refreshData(sectionList, mediaInfoMap);
    }

    //开始下载准备好的第一项
    private void queueDownloads(List<AliyunDownloadMediaInfo> list) {
        // Copies the prepared list and starts only its first item.
        pendingList = new ArrayList<>();
        pendingList.addAll(list);
        if (downloadManager != null) {
            if (pendingList != null) {
                AliyunDownloadMediaInfo mediaInfo = pendingList.get(0);
                downloadManager.startDownload(mediaInfo);
            }
        }
    }

    /**
     * 获取选中的课程目录列表
     */
    public void loadCourseSections(List<PercnetBean> percentList) {
        // Sends courseId and the current user id. A response with sections hides the empty view,
        // numbers the sections and merges play percentages.
        final HashMap<String, String> params = new HashMap<>();
        params.put("courseId", String.valueOf(courseId));
        params.put("userId", UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getCourseLiveBroadcastList, this, params, new JsonCallback<LzyResponse<List<CourseLiveSectionBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseLiveSectionBean>>> response) {
                // A null or empty response shows the empty view and a toast.
                if (response.body().data != null && response.body().data.size() != 0) {
                    empty_view.setVisibility(View.GONE);
                    if (sectionList.size()!=0){
                        sectionList.clear();
                    }
                    // The field now points at the response list; the adapter gets it through
                    // refreshData below.
                    sectionList = response.body().data;
                    //设置序号
                    for (int i = 0; i < sectionList.size(); i++) {
                        // Numbers the sections from 1: the first section gets index 1.
                        sectionList.get(i).setIndex(i + 1);
                        //获取播放进度
                        if (percentList != null && percentList.size() != 0) {
                            for (int j = 0; j <percentList.size() ; j++) {
                                // A section whose id equals a percentage entry's video id takes
                                // that percentage; if several match, the last one wins.
                                if (sectionList.get(i).getId()==percentList.get(j).getVideoId()) {
                                    sectionList.get(i).setPlayper(percentList.get(j).getPercent());
                                }
                            }

                        }
                    }
                    adapter.refreshData(sectionList,mediaInfoMap);
                } else {
                    ToastUtils.showShort("此课程暂无视频");
                    empty_view.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Opens the live class for the channel and live id through ClassStartUtil. It then finishes
     * the activity held in PolyvCloudClassHomeActivity.instance, if there is one.
     */
    public void joinLiveClass(String channelId, String liveId) {
        ClassStartUtil classStartUtil = new ClassStartUtil();
        classStartUtil.enterClass(getActivity(), channelId, "0", liveId, 1, "");
        if (PolyvCloudClassHomeActivity.instance != null) {
            PolyvCloudClassHomeActivity.instance.finish();
        }
    }

}
