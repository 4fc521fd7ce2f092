/*
 * Shows a course's catalogue of sections and videos in a list and tracks offline downloads of
 * those videos. During view setup it prepares the database, the encryption assets and a per-user
 * download directory, and configures the download manager. It then restores saved download records
 * and builds the list adapter inside the restore callback. Loading posts the course and user IDs
 * as JSON, numbers every video across sections, and hands the list to the host activity and the
 * adapter. Download events come through a static listener that holds the fragment weakly, and it
 * keeps mediaInfoMap current per video ID.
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
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.NewCourseSectionBean;
import com.project.base.config.UrlPaths;
import com.project.base.constants.ALYConstants;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.courses.R;

import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;
import app.courses.details.CourseCatalogAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewCourseDetailsFragment extends BaseFragment {


    /**
     * initViewModel clears this list and then replaces it, so a reference taken before a load sees
     * an empty list, not the new data.
     */
    public List<NewCourseSectionBean> sectionList = new ArrayList<>();
    public BaseQuickAdapter<NewCourseSectionBean, BaseViewHolder> adapter;
    public int courseId;
    public String userId;
    public String courseTitle;
    @BindView(R.id.rv_course)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public LinearLayout empty_view;
    public PermissionHelper permissionHelper;
    public String courseCover = "";
    public String courseDescription;
    public String courseType;
    public AliyunDownloadManager downloadManager;
    /**
     * Restored records that pass the filter in restoreDownloads. It is only appended to, so each
     * extra restore adds the same records again.
     */
    public List<AliyunDownloadMediaInfo> downloadedList = new ArrayList<AliyunDownloadMediaInfo>();
    /**
     * Keyed by the video ID turned into a string. Each put for an existing ID replaces the entry,
     * so the map holds the latest known state for each video.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<String, AliyunDownloadMediaInfo>();
    public int position = 0;
    public DownloadDataProvider downloadDataProvider;
    /**
     * Each restored record is wrapped and inserted at index 0, so provider order A, B, C ends up
     * here as C, B, A.
     */
    public ArrayList<AlivcDownloadMediaInfo> alivcMediaList = new ArrayList<AlivcDownloadMediaInfo>();
    /**
     * Stays null until the download manager reports prepared media through onPrepared.
     */
    public List<AliyunDownloadMediaInfo> pendingDownloads = null;
    public FragmentListener fragmentListener;

    /**
     * Implemented by the host activity, which onAttach enforces. onFragmentOnList receives the
     * numbered section list after each non-empty load.
     */
    public interface FragmentListener {
        void onFragment(int index, int position);

        void onFragmentOnList(Object sectionList);
    }

    public NewCourseDetailsFragment(int courseId, String userId, String courseTitle, String courseCover, String courseDescription, String courseType) {
        this.courseId = courseId;
        this.userId = userId;
        this.courseTitle = courseTitle;
        this.courseCover = courseCover;
        this.courseDescription = courseDescription;
        this.courseType = courseType;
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

    }

    /**
     * The host must implement FragmentListener, otherwise this throws IllegalArgumentException.
     * That keeps fragmentListener non-null from attach until onDestroy.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            this.fragmentListener = (FragmentListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implements FragmentListener");
        }
    }


    @Override
    public void onDestroy() {
        if (fragmentListener != null) {
            fragmentListener = null;
        }
        super.onDestroy();
    }


    @Override
    public void initData() {
        initViewModel();
    }


    /**
     * Order matters here: the per-user directory exists before it is given to the download
     * manager, and the manager is configured before restoreDownloads registers the event listener.
     */
    @Override
    public void initView(View view) {
        permissionHelper = new PermissionHelper(getActivity());
        permissionHelper.requestCallPermissions(getResources().getString(R.string.project_name));
        DatabaseManager.getInstance().createDataBase(getActivity().getApplicationContext());
        //Copy the encrypt assets to the SD card
        copyEncryptAssets();
        // Downloads are split per user name under DOWNLOAD_DIR. mkdirs also creates missing parent
        // folders, and its result is not checked.
        String dirPath = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        downloadManager = AliyunDownloadManager.getInstance(getActivity().getApplicationContext());
        //Set the key file directory.
        downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
        //设置下载目录
        downloadManager.setDownloadDir(dirPath);
        //Set the number of files that can download the queue at the same time
        downloadManager.setMaxNum(3);

        downloadDataProvider = DownloadDataProvider.getSingleton(getActivity().getApplicationContext());
        //Restore the downloadMediainfo list
        restoreDownloads(this);
    }

    /**
     * Everything below runs in the provider's callback, so the adapter and the download listener
     * do not exist until restored records arrive. The adapter is built on the current sectionList,
     * so a load that finished earlier is still shown.
     */
    private void restoreDownloads(NewCourseDetailsFragment courseDetailsFragment) {
        downloadDataProvider.restoreMediaInfo(aliyunDownloadMediaInfos -> {
            for (int i = 0; i < aliyunDownloadMediaInfos.size(); i++) {
                AlivcDownloadMediaInfo mediaInfo = new AlivcDownloadMediaInfo();
                mediaInfo.setAliyunDownloadMediaInfo(aliyunDownloadMediaInfos.get(i));
                alivcMediaList.add(0, mediaInfo);

                // A record is kept if it is complete or if it belongs to the current user. For
                // example, a half-finished record from another user is skipped.
                if (aliyunDownloadMediaInfos.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete ||
                        aliyunDownloadMediaInfos.get(i).getUserId().equals(UserPrefs.getUserId())) {
                    downloadedList.add(aliyunDownloadMediaInfos.get(i));
                }

            }
            // Each kept record is indexed by video ID. If two records share an ID, the later one
            // wins.
            if (downloadedList.size() != 0 ){
                for (AliyunDownloadMediaInfo info : downloadedList) {
                    mediaInfoMap.put(info.getAliVideoId() + "", info);
                }
            }

        adapter = new CourseCatalogAdapter(this, R.layout.course_item_chapter, sectionList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Disabling nested scrolling lets an enclosing scrolling parent handle the scroll instead
        // of this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Registered only after the restored entries are in mediaInfoMap, so live events update
        // those entries and do not race ahead of them.
        downloadManager.setDownloadInfoListener(new MyDownloadInfoListener(courseDetailsFragment));
        refreshAdapter();
        });

    }

    /**
     * The request body is a JSON object with string values for courseId and userId. The response
     * is a list of sections, each holding videos.
     */
    public void initViewModel() {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(courseId));
        map.put("userId", userId);
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcCourseVideoList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<NewCourseSectionBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<NewCourseSectionBean>>> response) {
                // A null or empty data list goes to the else branch, which shows a toast and the
                // empty view.
                if (response.body().data != null && response.body().data.size() != 0) {
                    try {
                        // Any exception while hiding the empty view is printed, and the load
                        // continues.
                        empty_view.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (sectionList.size() != 0) {
                        sectionList.clear();
                    }
                    sectionList = response.body().data;
                    // Numbering runs across sections. For example, sections with 2 and 3 videos
                    // give indices 1, 2, then 3, 4, 5.
                    int startNum = 1;
                    for (NewCourseSectionBean sect : sectionList) {
                        for (NewCourseSectionBean.Video vid : sect.getVideoList()) {
                            vid.setIndex(startNum);
                            startNum++;
                        }
                    }
                    // The host is notified only while the fragment is still attached to an
                    // activity.
                    if (getActivity() != null) {
                        fragmentListener.onFragmentOnList(sectionList);
                    }
                    // The adapter can still be null if the restore callback has not run yet. In
                    // that case it picks up sectionList when it is created.
                    if (adapter != null) {
                        adapter.setList(sectionList);
                    }
                } else {
                    ToastUtils.showShort("\u6b64\u8bfe\u7a0b\u6682\u65e0\u89c6\u9891");
                    empty_view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void onSelected(int index) {
    }

    private void handleProgress(AliyunDownloadMediaInfo info, int progress) {

    }

    private void refreshAdapter() {

    }

    private void retryDownload(AliyunDownloadMediaInfo info) {

    }

    private void resetPending() {

    }


    /**
     * Copies the encrypt assets to the SD card and initializes the private service with the encrypt file.
     */
    private void copyEncryptAssets() {
        // Copies the asset folder and, on success, starts PrivateService only if the key file is
        // present at ENCRYPT_FILE_PATH; otherwise a toast is shown. A failed copy is ignored.
        Common.getInstance(getActivity().getApplicationContext()).copyAssetsToSD("encrypt", "jifu")
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)){
                            PrivateService.initService(getActivity(), ALYConstants.ENCRYPT_FILE_PATH);
                        }else {
                            ToastUtils.showShort("\u4e0b\u8f7d\u8def\u5f84\u914d\u7f6e\u9519\u8bef");
                        }

                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });

    }

    /**
     * Starts only the first prepared item and keeps the whole batch in pendingDownloads.
     * requestList must be non-empty, because get(0) is called without a check.
     */
    private void startFirstDownload(List<AliyunDownloadMediaInfo> requestList) {
        pendingDownloads = new ArrayList<>();
        pendingDownloads.addAll(requestList);
        if (downloadManager != null && pendingDownloads != null) {
            //First download
            AliyunDownloadMediaInfo inf = pendingDownloads.get(0);
            downloadManager.startDownload(inf);
        }
    }
    /**
     * Only info whose status is Error is stored; null info or any other status is ignored.
     */
    public void recordError(AliyunDownloadMediaInfo info) {
        if (info!=null && info.getStatus()==AliyunDownloadMediaInfo.Status.Error){
            mediaInfoMap.put(info.getAliVideoId()+"",info);
        }
    }
    public void recordDownloaded(AliyunDownloadMediaInfo info){
        mediaInfoMap.put(info.getAliVideoId()+"",info);
    }
    /**
     * section and video are list indices, and the call does nothing while the list is empty.
     * Values above 100 are clamped, so 130 is stored as 100; lower values are stored unchanged.
     */
    public void updatePercent(int percent, int section, int video) {
        if (sectionList.size() != 0) {
            if (percent > 100) {
                sectionList.get(section).getVideoList().get(video).setPercent(100);
            } else {
                sectionList.get(section).getVideoList().get(video).setPercent(percent);
            }
        }

    }
    /**
     * Stores the reported info under its video ID, replacing the earlier state for that video.
     */
    public void updateProgress(AliyunDownloadMediaInfo info) {
        if (info != null) {
            info.setProgress(info.getProgress());
            info.setStatus(info.getStatus());
            mediaInfoMap.put(info.getAliVideoId()+"", info);
        }
    }
    /**
     * Holds the fragment through a WeakReference so the download manager does not keep it alive.
     * Every callback drops the event once the fragment has been collected.
     */
    public static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        public WeakReference<NewCourseDetailsFragment> fragmentWeakReference;


        public MyDownloadInfoListener(NewCourseDetailsFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);

        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();

            if (fragment != null) {

                prepareDownloads(fragment, infos);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                Log.e("MyDownloadInfoListener", "onStart: " + info);
                fragment.updateProgress(info);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int progress) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                Log.e("MyDownloadInfoListener", "onDownloadingProgress: " + progress);
                fragment.updateProgress(info);
            }
        }


        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                //更新进度
                fragment.updateProgress(info);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                // Locks on the fragment so that recording the finished item and saving it to the
                // provider happen as one step for other code synchronising on the same fragment.
                synchronized (fragment) {
                    fragment.recordDownloaded(info);
                    if (getDownloadDataProvider(fragment) != null) {
                        getDownloadDataProvider(fragment).addDownloadMediaInfo(info);
                    }
                }
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                fragment.updateProgress(info);
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            NewCourseDetailsFragment activity = fragmentWeakReference.get();
            if (activity != null) {
                activity.recordError(info);
                // Error codes are compared by their numeric value. An unknown network error is
                // handed to retryDownloadFor, and no further checks run.
                if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                    retryDownloadFor(activity, info);
                    return;
                }
                if (code.getValue() == ErrorCode.DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH.getValue()) {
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
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }

        /**
         * Each item added to the download queue is also saved through the data provider.
         */
        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            NewCourseDetailsFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                //添加到本地数据库
                if (getDownloadDataProvider(fragment) != null) {
                    getDownloadDataProvider(fragment).addDownloadMediaInfo(info);
                }
            }
        }


    }

    /**
     * These static helpers give code outside the fragment, such as the nested listener, access to
     * its private methods and fields.
     */
    public static DownloadDataProvider getDownloadDataProvider(NewCourseDetailsFragment fragment) {
        return fragment.downloadDataProvider;
    }

    /**
     * The raw List is passed on unchecked, so its items must be AliyunDownloadMediaInfo.
     */
    public static void prepareDownloads(NewCourseDetailsFragment fragment, List info) {
        fragment.startFirstDownload(info);
    }
    public static void  retryDownloadFor(NewCourseDetailsFragment fragment, AliyunDownloadMediaInfo info){
        fragment.retryDownload(info);
    }

    /**
     * Replaces the field only and does not touch the adapter. The argument is returned as given.
     */
    public static List setSectionList(NewCourseDetailsFragment fragment, List sectionListN) {
        fragment.sectionList = sectionListN;
        return sectionListN;
    }
    public static List getSectionList(NewCourseDetailsFragment fragment){
        return fragment.sectionList;
    }
    public static FragmentListener getListener(NewCourseDetailsFragment fragment){
        return fragment.fragmentListener;
    }
    public static BaseQuickAdapter getAdapter(NewCourseDetailsFragment fragment) {
        return fragment.adapter;
    }
    /**
     * Runs the restore again, which appends to the lists once more and builds a new adapter and
     * listener.
     */
    public static void  triggerBaseLoad(NewCourseDetailsFragment fragment) {
        fragment.restoreDownloads(fragment);
    }
}
