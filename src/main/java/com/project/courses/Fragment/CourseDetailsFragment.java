/*
 * Shows a course's video sections in a list and lets the user download each one through the player
 * SDK's download manager. View setup requests permissions, creates the download database, copies
 * an encrypt file, points the manager at a per-user folder and then restores saved download
 * records; the adapter and a weakly held manager listener are built only when that restore
 * returns. Section data comes from a POST request, gets numbered and merged with watch
 * percentages, then goes to the host activity and the adapter. Tapping a progress icon fetches a
 * play auth for the section and prepares, starts or stops a download. Manager callbacks flow back
 * into mediaInfoMap, which the adapter reads by video id.
 */
package com.project.courses.Fragment;

import android.content.Context;
import android.util.Log;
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
import com.aliyun.vodplayerview.utils.database.LoadDbDatasListener;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseSectionBean;
import com.project.base.bean.PercnetBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassInfoUtil;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.courses.adapter.CourseDownloadAdapter;

import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 课程视频列表
 */
public class CourseDetailsFragment extends BaseFragment{

    /**
     * Holds one row per section; its layout manager and adapter are set only inside the restore
     * callback.
     */
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Made visible when the section request returns null or empty data, and hidden once sections
     * arrive.
     */
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;

    /**
     * Created inside the restore callback, so it stays null until saved download records have
     * loaded; every refresh path below calls it.
     */
    public CourseDownloadAdapter adapter;
    /**
     * Replaced by the server list in initViewModel; adapter click positions and currentIndex both
     * index into this list.
     */
    public List<CourseSectionBean> sections = new ArrayList<>();
    public String userId;
    public int courseId;
    public String courseTitle = "";
    public String courseCover;
    /**
     * Watch percentages keyed by video id and copied onto sections with the same id; may be null
     * or empty.
     */
    public List<PercnetBean> percents;
    public String sourceTag;
    public String sourceUrl;
    // 下载相关
    public AliyunDownloadManager downloadManager;
    /**
     * Restored records that go into the map: every completed one plus unfinished ones stored under
     * the current user id.
     */
    public List<AliyunDownloadMediaInfo> downloadedList = new ArrayList<>();
    /**
     * Keyed by video id as a string. The adapter reads a row's download state here, and the click
     * handler starts a new download only when a section's key is absent.
     */
    public HashMap<String,AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();
    public DownloadDataProvider dataProvider;
    public FragmentListener listener;
    /**
     * Position of the last tapped progress icon; downloadCurrentSection and controlDownload copy
     * it when their request starts, and sectionIndexOf falls back to it.
     */
    public int currentIndex=0;
    /**
     * Wrappers for every restored record, in reverse order because each one is inserted at
     * position 0.
     */
    public ArrayList<AlivcDownloadMediaInfo> mediaInfoList = new ArrayList<>();
    /**
     * Copy of the list from the latest onPrepared callback; startNextDownload reads its first
     * entry.
     */
    public List<AliyunDownloadMediaInfo> pendingList = null;
    public PermissionHelper permissionHelper;

    /**
     * Android recreates fragments through a public no-argument constructor; in that case courseId
     * stays 0 and the other values stay null or empty.
     */
    public CourseDetailsFragment() {
    }

    /**
     * Stores course identity and display data in plain fields, so they are set only when this
     * constructor is used.
     */
    public CourseDetailsFragment(int courseId, String userId, String courseCover, String courseTitle, List<PercnetBean> percents,String sourceTag,String sourceUrl) {
        this.courseId = courseId;
        this.userId = userId;
        this.courseCover = courseCover;
        this.courseTitle = courseTitle;
        this.percents = percents;
        this.sourceTag = sourceTag;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //宿主activity必须实现FragmentListener接口，否则抛出异常
        if(!(context instanceof FragmentListener)) {
            throw new IllegalArgumentException("Activity must implements FragmentListener");
        } else {
            listener = (FragmentListener)context;
        }
    }

    @Override
    public void initView(View view) {
        // Uses the app name string as the prompt label; the result is not awaited here, and the
        // download tap checks permissions again.
        permissionHelper = new PermissionHelper(getActivity());
        permissionHelper.requestCallPermissions(getResources().getString(R.string.project_name));
        // The database must exist before loadDownloadedMedia asks the data provider to restore
        // records from it.
        DatabaseManager.getInstance().createDataBase(getActivity().getApplicationContext());
        // Runs asynchronously; the private service starts in its callback, independent of the
        // steps below.
        copyEncryptFile();

        // Each user gets their own download folder under the base path ALYConstants.DOWNLOAD_DIR. It is
        // created if missing before it is handed to the manager.
        String userPath = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
        File userFile =new File(userPath);
        if(!userFile.exists()){
            userFile.mkdirs();
        }
        // The manager is a singleton built from the application context, so settings applied here
        // hold for every user of that instance.
        downloadManager = AliyunDownloadManager.getInstance(getActivity().getApplicationContext());
        downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
        downloadManager.setDownloadDir(userPath);
        // Limits the manager to three concurrent downloads.
        downloadManager.setMaxNum(3);
        dataProvider = DownloadDataProvider.getSingleton(getActivity().getApplicationContext());
        // Passes this fragment so the manager listener built after restore can hold it through a
        // weak reference.
        loadDownloadedMedia(CourseDetailsFragment.this);
    }

    private void loadDownloadedMedia(CourseDetailsFragment context) {
        dataProvider.restoreMediaInfo(new LoadDbDatasListener() {

            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> mediaInfoList) {
                // Example: restored records A, B and C end up in mediaInfoList as C, B, A.
                for (int i = 0; i < mediaInfoList.size(); i++) {
                    AlivcDownloadMediaInfo alivcDownloadMediaInfo = new AlivcDownloadMediaInfo();
                    alivcDownloadMediaInfo.setAliyunDownloadMediaInfo(mediaInfoList.get(i));
                    CourseDetailsFragment.this.mediaInfoList.add(0, alivcDownloadMediaInfo);
                    // A completed record is always kept; an unfinished one is kept only when its
                    // stored user id equals the current user's id.
                    if (mediaInfoList.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                        downloadedList.add(mediaInfoList.get(i));
                    }else if (mediaInfoList.get(i).getUserId().equals(UserPrefs.getUserId())){
                        downloadedList.add(mediaInfoList.get(i));
                    }
                }
                // Keys by video id, so if two kept records share a video id the later one replaces
                // the earlier.
                if (downloadedList.size()!=0){
                    for (AliyunDownloadMediaInfo downloadedInfo : downloadedList){
                        mediaInfoMap.put(downloadedInfo.getAliVideoId()+"",downloadedInfo);
                    }
                }
                // The adapter receives the sections list and map as they stand now; initViewModel
                // later passes its replacement list through refreshData.
                adapter = new CourseDownloadAdapter(getActivity(), sections, mediaInfoMap, courseCover, percents);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(linearLayoutManager);
                adapter.setHasStableIds(true);
                recyclerView.setAdapter(adapter);
                // Registered only now because each callback ends in adapter.refreshData, which
                // needs the adapter built just above.
                downloadManager.setDownloadInfoListener(new WeakDownloadListener(context));
                // Click handling also needs the adapter, so it is attached only after restore.
                initAdapterListener();
            }
        });
    }

    // 设置下载点击事件
    private void initAdapterListener() {
        adapter.setOnEventListener(new CourseDownloadAdapter.DownloadEventListener() {
            @Override
            public void onItemClick(View view, String vid, int position) {
                // A row tap reaches the host only when the activity reports getIsHave() equal to
                // 1; with no activity attached the tap is forwarded unconditionally.
                if (getActivity()!=null){
                    if (((CourseDetailsActivity) getActivity()).getIsHave()==1){
                        listener.onSectionSelected(position);
                    }
                }else{
                    listener.onSectionSelected(position);
                }
            }

            @Override
            public void onProgressClick(CircleProgressBar circleProgressBar, final String vid, int position) {
                // Continues only when the helper reports the permissions granted; otherwise the
                // tap does nothing more.
                if (permissionHelper.requestCallPermissions(getResources().getString(R.string.project_name))){
                    if (getActivity()!=null){
                        // A value of 0 means the user must join the course first, so only a toast
                        // is shown.
                        if (((CourseDetailsActivity) getActivity()).getIsHave()==0){
                            ToastUtils.showShort("请先加入课程后,再下载视频!");
                        }else{
                            // Set before the fast-click check, so even an ignored second tap moves
                            // the index used by later requests.
                            currentIndex = position;
                            // Drops a tap that isFastClick reports within its 1000 ms window.
                            if (AppUtil.isFastClick(1000)){
                                return;
                            }
                            AliyunDownloadMediaInfo ami = mediaInfoMap.get(vid);
                            if (ami != null) {
                                AliyunDownloadMediaInfo.Status status = ami.getStatus();
                                // Stores the record back in the map and refreshes the list before
                                // acting on its status.
                                updateMediaInfo(ami);
                                // A record still marked Start at progress 100 is treated as
                                // Complete, so the tap shows the finished toast instead of
                                // stopping it.
                                if (status == AliyunDownloadMediaInfo.Status.Start && ami.getProgress() == 100){
                                    ami.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                                    status = AliyunDownloadMediaInfo.Status.Complete;
                                }
                                // Start means running, so type 1 stops it; Stop and any status not
                                // listed restart with type 0, while Complete and File only show a
                                // toast.
                                if (status == AliyunDownloadMediaInfo.Status.Start) {
                                    controlDownload(ami,1);
                                }  else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                                    controlDownload(ami,0);
                                } else if (status == AliyunDownloadMediaInfo.Status.Complete){
                                    ToastUtils.showShort("视频已经下载完成");
                                }else if(status == AliyunDownloadMediaInfo.Status.File){
                                    ToastUtils.showShort("视频文件正在合成");
                                }else{
                                    controlDownload(ami,0);
                                }
                            } else {
                                // No record yet for this section: the server is told about the
                                // download, the icon shows loading at 0, and a play auth is
                                // fetched.
                                updateVideoDownloadStatus(UserPrefs.getUserId(),sections.get(position).getId()+"",String.valueOf(courseId));
                                circleProgressBar.setStatus(CircleProgressBar.ProgressStatus.Loading);
                                circleProgressBar.setProgress(0);
                                downloadCurrentSection();
                            }
                        }
                    }

                }
            }
        });
    }

    // 拷贝加密文件并初始化私有服务
    private void copyEncryptFile() {
        // Copies an asset folder to external storage asynchronously; the callbacks run after the
        // copy ends.
        Common.getInstance(getActivity()).copyAssetsToSD("encrypt", "jifu")
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        // The private service is started only after the asset copy succeeds and
                        // the encrypt file exists at ALYConstants.ENCRYPT_FILE_PATH. A failed copy is silently
                        // ignored.
                        if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)){
                            PrivateService.initService(getActivity(), ALYConstants.ENCRYPT_FILE_PATH);
                        }else{
                            ToastUtils.showShort("下载路径配置错误");
                        }
                    }
                    @Override
                    public void onFailed(String error) {
                    }
                });
    }

    /**
     * Starts a brand-new download for the section at currentIndex by fetching a play auth and
     * asking the manager to prepare it.
     */
    private void downloadCurrentSection() {
        // Copied now so that a later tap changing currentIndex does not alter which section this
        // response applies to.
        final int index = currentIndex;
        // 获取播放凭证并准备下载
        ClassInfoUtil.requestVideoPlayAuth(getActivity(), "" + sections.get(index).getId(), new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                // Only the first auth entry is used; a null or empty list shows the server message
                // instead.
                if (response.body().data!=null && response.body().data.size()>0){
                    VideoPlayAuthBean videoPlayAuthBean = response.body().data.get(0);
                    // Starts from an empty vid and auth, then fills both from the response,
                    // together with the fixed play region.
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(videoPlayAuthBean.getAliyunVideoId());
                    vidAuth.setPlayAuth(videoPlayAuthBean.getPlayAuth());
                    // When preparing finishes, the manager calls onPrepared on the weak listener,
                    // which hands the list to startFirstDownload.
                    if (downloadManager!=null){
                        // The last argument is the one-based position of the section. For example,
                        // index 0 is passed as 1.
                        downloadManager.prepareDownload(vidAuth,courseId,courseTitle,"",
                                videoPlayAuthBean.getAliyunVideoId(),sections.get(index).getId(),sections.get(index).getVideoName(),
                                UserPrefs.getUserId(),"1","",index+1);
                    }
                }else{
                    ToastUtils.showShort(response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                handleError(false,response);
            }
        });
    }

    /**
     * Each onPrepared replaces pendingList with a copy of its list and starts only entry 0; if the
     * list holds several entries, the rest stay pending.
     */
    private void startFirstDownload(List<AliyunDownloadMediaInfo> infos) {
        pendingList = new ArrayList<>();
        pendingList.addAll(infos);
        startNextDownload();
    }

    private void startNextDownload() {
        // Does nothing until the manager exists and a prepared list has arrived.
        if (downloadManager != null && pendingList != null) {
            AliyunDownloadMediaInfo mediaInfo = pendingList.get(0);
            downloadManager.startDownload(mediaInfo);
        }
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
    public void initData() {
        initViewModel();
    }

    @Override
    public void addListener() {
    }


    /**
     * Posts a JSON body with courseId as a string and the user id; for example, courseId 12 is
     * sent as "12".
     */
    public void initViewModel() {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", String.valueOf(courseId));
        params.put("userId", userId);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcCourseVideoList, this, new JSONObject(params).toString(), new JsonCallback<LzyResponse<List<CourseSectionBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseSectionBean>>> response) {
                if (response.body().data != null && response.body().data.size() !=0) {
                    empty_view.setVisibility(View.GONE);
                    // The old list object is cleared before the reference changes, so anything
                    // still holding that object sees it emptied.
                    if (sections.size() != 0) {
                        sections.clear();
                    }
                    sections = response.body().data;
                    for (int i = 0; i < sections.size(); i++) {
                        // Numbers sections from 1, so the first item gets index 1 and the third
                        // gets 3.
                        sections.get(i).setIndex((i + 1));
                        // Every percentage entry is compared with every section; a section with id
                        // 7 and an entry whose video id is 7 at 40 gets percent 40, and if several
                        // match, the last one wins.
                        if (percents!=null && percents.size()!=0){
                            for (int j = 0; j < percents.size(); j++) {
                                if (sections.get(i).getId()==percents.get(j).getVideoId()){
                                    sections.get(i).setPercent(percents.get(j).getPercent());
                                }
                            }
                        }
                    }
                    // The host receives the list only when the activity reports getIsHave() equal
                    // to 1.
                    if (getActivity()!=null){
                        if (((CourseDetailsActivity) getActivity()).getIsHave()==1){
                            listener.onFragmentOnList(sections);
                        }
                    }
                    adapter.refreshData(sections,mediaInfoMap,0);
                }else{
                    ToastUtils.showShort("此课程暂无视频");
                    empty_view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Retries a failed download after a network error by fetching a fresh auth keyed by the
     * record's course item id and preparing it again at quality index 0.
     */
    private void prepareMediaDownload(final AliyunDownloadMediaInfo mediaInfo) {
        ClassInfoUtil.requestVideoPlayAuth(getActivity(), "" + mediaInfo.getCourseItemId(), new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                if (response.body().data!=null && response.body().data.size()>0){
                    VideoPlayAuthBean videoPlayAuthBean = response.body().data.get(0);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(videoPlayAuthBean.getAliyunVideoId());
                    vidAuth.setPlayAuth(videoPlayAuthBean.getPlayAuth());
                    // Quality index 0 is requested. The section id and name come from the
                    // section matching the failed item's own video id.
                    int index = sectionIndexOf(mediaInfo);
                    downloadManager.prepareDownloadByQuality(mediaInfo,0,vidAuth,courseId,courseTitle,mediaInfo.getCoverUrl(),
                            videoPlayAuthBean.getAliyunVideoId(),sections.get(index).getId(),sections.get(index).getVideoName(),
                            UserPrefs.getUserId(),"1");
                }else{
                    ToastUtils.showShort("" + response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                handleError(false,response);
            }
        });
    }

    /**
     * Compares ids as strings, so section id 7 matches a video id of 7 once both become "7"; with
     * no match it returns currentIndex.
     */
    private int sectionIndexOf(AliyunDownloadMediaInfo mediaInfo) {
        for (int i = 0; i < sections.size(); i++) {
            if ((sections.get(i).getId() + "").equals(mediaInfo.getVideoId() + "")) {
                return i;
            }
        }
        return currentIndex;
    }

    /**
     * Fetches a fresh auth for the section at currentIndex and then stops the record when
     * downloadType is 1, or otherwise starts it.
     */
    private void controlDownload(final AliyunDownloadMediaInfo mediaInfo, final int downloadType) {
        final int index = currentIndex;
        ClassInfoUtil.requestVideoPlayAuth(getActivity(), "" + sections.get(index).getId(), new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                if (response.body().data!=null && response.body().data.size()>0){
                    VideoPlayAuthBean videoPlayAuthBean = response.body().data.get(0);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(videoPlayAuthBean.getAliyunVideoId());
                    vidAuth.setPlayAuth(videoPlayAuthBean.getPlayAuth());
                    // Keeps the quality the record was first prepared with, so the new auth
                    // targets the same track.
                    vidAuth.setQuality(mediaInfo.getQuality(), false);
                    mediaInfo.setmVidAuth(vidAuth);
                    // A record with track info can be started directly; one without it must be
                    // prepared again, passing downloadType, which is 0 here, as the quality index.
                    if (mediaInfo.getTrackInfo()!=null){
                        if (downloadType==1){
                            downloadManager.stopDownload(mediaInfo);
                        }else{
                            downloadManager.startDownload(mediaInfo);
                        }
                    }else{
                        if (downloadType==1){
                            downloadManager.stopDownload(mediaInfo);
                        }else{
                            downloadManager.prepareDownloadByQuality(mediaInfo,downloadType,vidAuth,courseId,courseTitle,mediaInfo.getCoverUrl(),
                                    videoPlayAuthBean.getAliyunVideoId(),sections.get(index).getId(),sections.get(index).getVideoName(),
                                    UserPrefs.getUserId(),"1");
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from the tap handler and from most manager callbacks; it stores the record under its
     * video id and redraws the whole list, and with null input it only redraws.
     */
    public void updateMediaInfo(AliyunDownloadMediaInfo mediaInfo) {
        if (mediaInfo != null) {
            mediaInfo.setProgress(mediaInfo.getProgress());
            mediaInfo.setStatus(mediaInfo.getStatus());
            mediaInfoMap.put(mediaInfo.getAliVideoId()+"",mediaInfo);
        }
        adapter.refreshData(sections,mediaInfoMap,0);
    }

    /**
     * Only records whose status is Error are stored; other records passed here are ignored.
     */
    public void onDownloadError(AliyunDownloadMediaInfo mediaInfo) {
        if (mediaInfo!=null && mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error){
            mediaInfoMap.put(mediaInfo.getAliVideoId()+"",mediaInfo);
            adapter.refreshData(sections,mediaInfoMap,0);
        }
    }
    /**
     * Stores the finished record so its row shows the completed state.
     */
    public void onDownloadComplete(AliyunDownloadMediaInfo mediaInfo) {
        mediaInfoMap.put(mediaInfo.getAliVideoId()+"",mediaInfo);
        adapter.refreshData(sections,mediaInfoMap,0);
    }

    /**
     * Clamps values above 100, so 130 is stored as 100, while values of 100 or less pass through
     * unchanged; the call is ignored while no sections are loaded.
     */
    public void updatePercent(int percent, int currentIndex) {
        if (sections.size()!=0){
            if (percent>100){
                sections.get(currentIndex).setPercent(100);
            }else{
                sections.get(currentIndex).setPercent(percent);
            }
            adapter.updateItemProgress(sections,currentIndex,1);
        }
    }
    /**
     * Marks the row at this position as selected in the adapter.
     */
    public void refreshItem(int currentIndex) {
        adapter.setSelectedPosition(currentIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onSectionSelected receives the tapped row position, boxed as an Object; onFragmentOnList
     * receives the section list.
     */
    public interface FragmentListener {
        void onSectionSelected(Object sections);
        void onFragmentOnList(Object isHave);
    }

    // 内部类持有Fragment的弱引用
    public static class WeakDownloadListener implements AliyunDownloadInfoListener {

        public WeakReference<CourseDetailsFragment> fragmentRef;

        public WeakDownloadListener(CourseDetailsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> list) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.startFirstDownload(list);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Like the other callbacks, onWait below checks the weak reference
                // before updating.
                Log.e("MyDownloadInfoListener", "onStart: " + info);
                fragment.updateMediaInfo(info);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int i) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                Log.e("MyDownloadInfoListener", "onDownloadingProgress: " + i);
                fragment.updateMediaInfo(info);
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.updateMediaInfo(info);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Locks on the fragment object while the map is updated and the record is saved.
                synchronized (fragment) {
                    ToastUtils.showShort("下载完成!");
                    fragment.onDownloadComplete(info);
                    if (fragment.dataProvider != null) {
                        // Saving the record lets the restore step find it as complete the next
                        // time the view is built; onAdd also saves it when it is first added.
                        fragment.dataProvider.addDownloadMediaInfo(info);
                    }
                }
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onDownloadError(info);
                // An unknown network error leads to a new auth and a fresh prepare; the
                // encrypt-file mismatch branch takes no action.
                if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()){
                    fragment.prepareMediaDownload(info);
                }else if (code.getValue() == ErrorCode.DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH.getValue()){
                }
            }
        }
        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.updateMediaInfo(info);
            }
        }
        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }
        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            CourseDetailsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                if (fragment.dataProvider != null) {
                    fragment.dataProvider.addDownloadMediaInfo(info);
                }
            }
        }
    }

}
