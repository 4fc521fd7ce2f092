/*
 * Lists one course's downloads in two tabs: videos handled by the Aliyun download manager, and
 * courseware files handled as OkDownload tasks. initView reads the course from the intent, builds
 * both adapters and loads the file tab from the OkGo task database and the cached section JSON.
 * The video tab is built later, in the success callback of copyAssets, which configures the
 * download manager and then restores the saved media infos for this course. currentTab decides
 * which adapter the edit, select and delete overrides act on. mediaInfoMap (keyed by Aliyun video
 * id) and taskMap (keyed by file URL) decide when each tab shows its empty view.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.activity.EditableActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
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
import com.project.base.utils.NetUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.MyDownloadCourseTowAdapter;
import com.project.courses.adapter.MyDownloadFileTowAdapter;

import app.countdown.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：我的下载二级页面
 */
public class NewMyDownloadCourseTowActivity extends EditableActivity {
    /**
     * Set in onPageSelected before the edit-mode calls there, because enterEditMode and
     * exitEditMode read it to pick the adapter. Starts at 0 to match the pager's first page.
     */
    public int currentTab = 0; // 0: 视频, 1: 课件
    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.pager)
    public ViewPager pager;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.rlv_file)
    public RecyclerView rlvFile;
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;
    @BindView(R2.id.empty_view)
    public View empty_view;
    @BindView(R2.id.txt_operatiion)
    public TextView txt_operatiion;
    public DownloadDataProvider dataProvider;//下载信息
    public AliyunDownloadManager downloadManager;//阿里下载管理器
    /**
     * Created in initView while downloadManager is still null; it gets the real manager in the
     * copyAssets callback.
     */
    public MyDownloadCourseTowAdapter courseAdapter;
    public MyDownloadFileTowAdapter fileAdapter;
    /**
     * Keys are getAliVideoId() + "" and values are the latest info for that video. The map is
     * passed whole to courseAdapter on every update, and reloadDownloadedMedia looks up section
     * videos by getAliyunVideoId() in it, so both ids must be the same string for a video to be
     * listed.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap = new HashMap<>();
    /**
     * Filled in reloadDownloadedMedia by inserting at index 0, so it holds the restored infos in
     * reverse order.
     */
    public ArrayList<AlivcDownloadMediaInfo> alivcMediaInfos = new ArrayList<>();//当前页面的信息集合
    /**
     * Restored infos whose getCourseItemId() equals courseId and which are complete or belong to
     * the current user.
     */
    public List<AliyunDownloadMediaInfo> selectedMediaInfos = new ArrayList<>();//本课程的下载信息
    public String courseName;//课程名称
    public int courseId;//课程ID
    public DownloadCourseLocalBean downloadCourseLocal;//从本地缓存中拿取的数据
    /**
     * Read from the intent extra "bean"; requestVideoDownload takes the course name and cover
     * image from it.
     */
    public CourseDetailsBean courseDetails;
    /**
     * Filled by loadDownloadTasks with the OkDownload tasks whose extra2 matches courseId, keyed
     * by the file URL of the Video in extra1. A later task with the same URL replaces an earlier
     * one.
     */
    public HashMap<String, DownloadTask> taskMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_new_my_download_course_tow;
    }

    @Override
    public void initData() {

    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        courseName = getIntent().getStringExtra("name");
        // Falls back to 0 when the extra is absent. Task and media-info filtering compare against
        // this value, so 0 matches only items stored with course id 0.
        courseId = getIntent().getIntExtra("courseId", 0);
        courseDetails = (CourseDetailsBean) getIntent().getSerializableExtra("bean");
        setTitleText(courseName);
        setOperationText("管理", manageClickListener);
        // Loads this course's cached section JSON by its id string. Both list builders check for
        // null before using it, and skip section building when it is absent.
        downloadCourseLocal = DownloadCourseLocalBean.getInstance(courseId + "");
        courseAdapter = new MyDownloadCourseTowAdapter(downloadManager);
        courseAdapter.setEditMode(false);
        fileAdapter = new MyDownloadFileTowAdapter();
        fileAdapter.setEditMode(false);
        // The database is created before copyAssets, whose callback obtains the
        // DownloadDataProvider and restores stored media infos.
        DatabaseManager.getInstance().createDataBase(this);
        // Returns before the video list exists; that list, its listeners and the download info
        // listener are set up in the success callback.
        copyAssets();
        setupTabs();
        // 设置布局管理器
        LinearLayoutManager fileLayoutManager = new LinearLayoutManager(this);
        rlvFile.setLayoutManager(fileLayoutManager);
        // 设置适配器
        rlvFile.setAdapter(fileAdapter);
        // 初始加载数据
        loadDownloadTasks();
    }

    @Override
    public void initListener() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // Each adapter keeps its own edit mode. Switching tabs therefore shows the
                // matching list or the empty view, then labels the operation button "Save" and
                // re-enters edit mode if that adapter was editing, or "Manage" and leaves edit
                // mode if it was not.
                if (currentTab == 0) {
                    // Emptiness is judged from mediaInfoMap, not from the adapter's item count.
                    if (mediaInfoMap.size()==0){
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }else {
                        recyclerView.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    }
                    rlvFile.setVisibility(View.GONE);
                    if (courseAdapter.isEditMode()) {
                        txt_operatiion.setText("保存");
                        enterEditMode();
                        // Re-sends the adapter's checked count so the base class's selected
                        // counter matches the tab now shown.
                        updateSelectedCount(courseAdapter.getCheckedVideoCount());
                    } else {
                        txt_operatiion.setText("管理");
                        exitEditMode();
                    }
                } else {
                    // For the file tab, emptiness is judged from taskMap.
                    if (taskMap.size()==0){
                        rlvFile.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }else {
                        rlvFile.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.GONE);
                    if (fileAdapter.isEditMode()) {
                        txt_operatiion.setText("保存");
                        enterEditMode();
                        updateSelectedCount(fileAdapter.getCheckedCount());
                    } else {
                        txt_operatiion.setText("管理");
                        exitEditMode();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The two fragments are blank placeholders that only give the pager two titled pages. The real
     * content is the two RecyclerViews, shown and hidden in onPageSelected.
     */
    private void setupTabs() {
        String[] titles = new String[]{"视频", "课件"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Fragment()); // 占位
        fragments.add(new Fragment()); // 占位

        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);
        // With two pages this is 1, which keeps the other placeholder page alive.
        pager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * Called only from reloadDownloadedMedia, and only when this course has restored media infos.
     * Until then neither adapter reports selection or download events to the activity.
     */
    private void setupListeners() {
        // 设置适配器监听器
        courseAdapter.setOnEventListener(new MyDownloadCourseTowAdapter.OnEventListener() {
            @Override
            public void onCheckedCountChanged(int checkedCount) {
                updateSelectedCount(checkedCount);
            }

            @Override
            public void onSelectionChanged() {
                selectAll();
            }

            @Override
            public void onDeleteAll() {
                exitEditMode();
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSelectionReset() {
                clearSelectionState();
            }
        });

        // When an adapter reports that all items are checked, the base class is put into its
        // all-selected state; otherwise its selection state is cleared.
        courseAdapter.setSelectAllListener(new MyDownloadCourseTowAdapter.OnSelectAllListener() {
            @Override
            public void onSelectAllChanged(boolean allChecked) {
                if (allChecked) {
                    selectAll();
                } else {
                    clearSelectionState();
                }
            }
        });

        fileAdapter.setSelectAllListener(new MyDownloadFileTowAdapter.SelectAllListener() {
            @Override
            public void onSelectAllChanged(boolean isChecked) {
                if (isChecked) {
                    selectAll();
                } else {
                    clearSelectionState();
                }
            }
        });
        courseAdapter.setDownloadListener(new MyDownloadCourseTowAdapter.DownloadActionListener() {
            @Override
            public void onDownloadAction(AliyunDownloadMediaInfo mediaInfo, int position) {
                refreshloadPlayAuth(mediaInfo, position);
            }

            @Override
            public void onVideoRetry(DownloadListCourseSectionBean.Video video) {
                requestVideoDownload(video);
            }

            // AppUtil.isFastClick filters repeated taps. Example: an item in Start at progress 100
            // is first relabelled Complete, so the tap neither stops nor restarts it and only
            // updateInfo runs.
            @Override
            public void onStatusClick(AliyunDownloadMediaInfo downloadItem, int itemViewType, View v) {
                if (!AppUtil.isFastClick()) {
                    AliyunDownloadMediaInfo.Status status = downloadItem.getStatus();

                    if (status == AliyunDownloadMediaInfo.Status.Start && downloadItem.getProgress() == 100) {
                        downloadItem.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                        status = AliyunDownloadMediaInfo.Status.Complete;
                    }
                    // Flag 1 means stop and 0 means start or prepare. A running item is stopped, a
                    // stopped or any other status is started, a complete item is left alone, and
                    // File shows a toast that the video file is being merged.
                    if (status == AliyunDownloadMediaInfo.Status.Start) {
                        refreshloadPlayAuth(downloadItem, 1);
                    } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                        refreshloadPlayAuth(downloadItem, 0);
                    } else if (status == AliyunDownloadMediaInfo.Status.Complete) {

                    } else if (status == AliyunDownloadMediaInfo.Status.File) {
                        ToastUtils.showShort("视频文件正在合成");
                    } else {
                        refreshloadPlayAuth(downloadItem, 0);
                    }
                    // Runs for every status reached here, including Complete, so the adapter sees
                    // the possibly relabelled status.
                    updateInfo(downloadItem);
                }
            }
        });

        // 设置编辑监听器

        fileAdapter.setOnEventListener(new MyDownloadFileTowAdapter.SelectionListener() {
            @Override
            public void onCheckedCountChanged(int checkedCount) {
                updateSelectedCount(checkedCount);
            }

            @Override
            public void onAllUnchecked() {
                selectAll();
            }

            @Override
            public void onDeleteAll() {
                exitEditMode();
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAllChecked() {
                clearSelectionState();
            }
        });
    }

    /**
     * The base class handles its own select-all state first, then the current tab's adapter checks
     * all its items.
     */
    @Override
    public void onSelectAllClick() {
        super.onSelectAllClick();
        if (currentTab == 0) {
            if (courseAdapter != null) courseAdapter.setAllChecked(true);
        } else {
            if (fileAdapter != null) fileAdapter.setAllChecked(true);
        }
    }

    @Override
    public void deselectAll() {
        super.deselectAll();
        if (currentTab == 0) {
            if (courseAdapter != null) courseAdapter.setAllChecked(false);
        } else {
            if (fileAdapter != null) fileAdapter.setAllChecked(false);
        }
    }

    /**
     * On the video tab only the adapter deletes its checked videos. On the file tab, once the
     * adapter is empty, every OkDownload task stored for this course is removed and taskMap is
     * cleared.
     */
    @Override
    public void deleteSelected() {
        if (currentTab == 0) {
            if (courseAdapter != null) courseAdapter.deleteCheckedVideos();
            updateSelectedCount(0);
        } else {
            if (fileAdapter != null) fileAdapter.deleteSelected();
            updateSelectedCount(0);
            if (fileAdapter.getItemCount() == 0) {
                taskMap.clear();
                List<DownloadTask> downloadTasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                for (DownloadTask task : downloadTasks) {
                    // extra2 holds the course id as text; Integer.valueOf throws
                    // NumberFormatException if it is not a whole number.
                    int courseId = Integer.valueOf(task.progress.extra2.toString());
                    if (courseId == this.courseId) {
                        task.remove(true);
                    }
                }
            }
        }
        // When neither tab has anything left, the cached LPCourseDetailsBean for this course is
        // deleted and the screen closes.
        if (taskMap.size() == 0 && mediaInfoMap.size() == 0) {
            LPCourseDetailsBean.getInstance(this.courseId + "").delete();
            finish();
        }
    }

    /**
     * After switching the current adapter into edit mode, the base class's select-all state is
     * synced from the adapter's isAllChecked.
     */
    @Override
    public void enterEditMode() {
        super.enterEditMode();
        if (currentTab == 0) {
            if (courseAdapter != null) {
                courseAdapter.setEditMode(true);
                if (courseAdapter.isAllChecked()) {
                    selectAll();
                } else {
                    clearSelectionState();
                }
            }
        } else {
            if (fileAdapter != null) {
                fileAdapter.setEditMode(true);
                if (fileAdapter.isAllChecked()) {
                    selectAll();
                } else {
                    clearSelectionState();
                }
            }
        }
    }

    /**
     * Same sync as enterEditMode, run after the adapter leaves edit mode.
     */
    @Override
    public void exitEditMode() {
        super.exitEditMode();
        if (currentTab == 0) {
            if (courseAdapter != null) {
                courseAdapter.setEditMode(false);
                if (courseAdapter.isAllChecked()) {
                    selectAll();
                } else {
                    clearSelectionState();
                }
            }
        } else {
            if (fileAdapter != null) {
                fileAdapter.setEditMode(false);
                if (fileAdapter.isAllChecked()) {
                    selectAll();
                } else {
                    clearSelectionState();
                }
            }
        }
    }

    private void requestVideoDownload(DownloadListCourseSectionBean.Video video) {
        // Fetches a play auth for the video and uses the first returned entry to build a VidAuth
        // for prepareDownload. Preparing leads to onPrepared, which starts the download in
        // onDownloadPrepared. If the manager is still null because the asset setup has not
        // succeeded, the request is dropped without a message.
        ClassInfoUtil.requestVideoPlayAuth(this, video.getId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            /** 请求成功 */
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                // An empty data list is handled like a null one. courseDetails must have
                // come with the intent or this throws.
                if (response.body().data != null && response.body().data.size() > 0) {
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(response.body().data.get(0).getAliyunVideoId());
                    vidAuth.setPlayAuth(response.body().data.get(0).getPlayAuth());
                    if (downloadManager != null)
                        downloadManager.prepareDownload(vidAuth, courseId, courseDetails.getCourseName(), courseDetails.getCourseImg(), response.body().data.get(0).getAliyunVideoId(), video.getId(), video.getVideoName(), UserPrefs.getUserId(), "1", "", video.getIndex());
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    /**
     * position is an action flag rather than a list index: 1 stops the item, and any other value
     * starts it or prepares it, with that value passed on to prepareDownloadByQuality. A fresh
     * play auth is fetched before each action and stored on the item first. Example: a Stop tap
     * sends 0; if the item has track info it goes straight to startDownload.
     */
    public void refreshloadPlayAuth(final AliyunDownloadMediaInfo downloadItem, final int position) {
        // A videoId of -1 means the auth is requested by POST with the item's course item id;
        // otherwise ClassInfoUtil requests it by the video id.
        if (downloadItem.getVideoId() == -1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("videoId", downloadItem.getCourseItemId() + "");
            HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, params, new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
                /** 请求成功 */
                @Override
                public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                    if (response.body().data != null && response.body().data.size() > 0) {
                        VideoPlayAuthBean dataBean = response.body().data.get(0);
                        VidAuth vidAuth = new VidAuth();
                        vidAuth.setVid("");
                        vidAuth.setPlayAuth("");
                        vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                        vidAuth.setVid(dataBean.getAliyunVideoId());
                        vidAuth.setPlayAuth(dataBean.getPlayAuth());
                        downloadItem.setmVidAuth(vidAuth);
                        // Track info is present once the item has been prepared, so it can be
                        // started directly. Without it the item must go through
                        // prepareDownloadByQuality first.
                        if (downloadItem.getTrackInfo() != null) {
                            if (position == 1) {
                                downloadManager.stopDownload(downloadItem);
                            } else {
                                downloadManager.startDownload(downloadItem);
                            }
                        } else {
                            if (position == 1) {
                                downloadManager.stopDownload(downloadItem);
                            } else {
                                downloadManager.prepareDownloadByQuality(downloadItem, position, vidAuth, courseId, courseName, downloadItem.getCoverUrl(), dataBean.getAliyunVideoId(), downloadItem.getVideoId(), downloadItem.getTitle(), UserPrefs.getUserId(), "1");
                            }
                        }
                    } else {
                        ToastUtils.showShort(response.body().message + "");
                    }
                }
            });
        } else {
            // In this branch an empty or null data list ends the call without a toast.
            ClassInfoUtil.requestVideoPlayAuth(this, downloadItem.getVideoId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
                /** 请求成功 */
                @Override
                public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                    if (response.body().data != null && response.body().data.size() > 0) {
                        VideoPlayAuthBean dataBean = response.body().data.get(0);
                        VidAuth vidAuth = new VidAuth();
                        vidAuth.setVid("");
                        vidAuth.setPlayAuth("");
                        vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                        vidAuth.setVid(dataBean.getAliyunVideoId());
                        vidAuth.setPlayAuth(dataBean.getPlayAuth());
                        downloadItem.setmVidAuth(vidAuth);
                        if (downloadItem.getTrackInfo() != null) {
                            if (position == 1) {
                                downloadManager.stopDownload(downloadItem);
                            } else {
                                downloadManager.startDownload(downloadItem);
                            }
                        } else {
                            if (position == 1) {
                                downloadManager.stopDownload(downloadItem);
                            } else {
                                downloadManager.prepareDownloadByQuality(downloadItem, position, vidAuth, courseId, courseName, downloadItem.getCoverUrl(), dataBean.getAliyunVideoId(), downloadItem.getVideoId(), downloadItem.getTitle(), UserPrefs.getUserId(), "1");
                            }
                        }
                    }
                }
            });
        }

    }

    //加载下载任务
    private void loadDownloadTasks() {
        // Only warns when offline, because the tasks are read from the local OkGo database.
        if (!NetUtil.isNetworkAvailable()) {
            ToastUtils.showShort("当前网络不可用");
        }
        List<DownloadTask> downloadTasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        for (DownloadTask task : downloadTasks) {
            int courseId = Integer.valueOf(task.progress.extra2.toString());
            if (courseId == this.courseId) {
                // extra1 holds the section Video that the task downloads; its file URL becomes the
                // taskMap key.
                DownloadListCourseSectionBean.Video video = (DownloadListCourseSectionBean.Video) task.progress.extra1;
                taskMap.put(video.getFileUrl(), task);
            }
        }
        if (downloadCourseLocal != null && downloadCourseLocal.getJson() != null) {
            List<DownloadListCourseSectionBean> list = GsonUtils.fromJson(downloadCourseLocal.getJson(), GsonUtils.getListType(DownloadListCourseSectionBean.class));
            for (DownloadListCourseSectionBean bean : list) {
                List<DownloadListCourseSectionBean.Video> lis = new ArrayList<>();
                int index = 1;
                for (DownloadListCourseSectionBean.Video video : bean.getVideoList()) {
                    // Drops type 1 and type 2 entries and those not marked as downloaded. The kept
                    // entries are renumbered from 1 within each section. Example: a section [type
                    // 1, type 3 downloaded, type 3 not downloaded, type 3 downloaded] keeps two
                    // videos, indexed 1 and 2.
                    if (video.getType() == 2 || video.getType() == 1 || video.isDownload() != 1) {
                        lis.add(video);
                    } else {
                        video.setIndex(index);
                        index++;
                    }
                }
                // Removal happens after the loop because removing inside a for-each over the same
                // list throws ConcurrentModificationException.
                for (DownloadListCourseSectionBean.Video video : lis) {
                    bean.getVideoList().remove(video);
                }
            }
            // Sections whose child node list is empty are removed. i-- makes the element shifted
            // into slot i get checked too.
            for (int i = 0; i < list.size(); i++) {
                DownloadListCourseSectionBean bean = list.get(i);
                if (bean.getChildNode().size() == 0) {
                    list.remove(i);
                    i--;
                }
            }
            // The file list is set only when cached JSON exists; taskMap is handed over so rows
            // can be matched with their tasks.
            fileAdapter.setList(list);
            fileAdapter.setDownloadTasks(taskMap);
        }
    }

    /**
     * Stores the info under its Aliyun video id, replacing any earlier entry, then gives the whole
     * map to the adapter. A null info only re-sends the current map. It is used by the start,
     * progress, stop and wait callbacks and by status taps.
     */
    public void updateInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo != null) {
            downloadMediaInfo.setProgress(downloadMediaInfo.getProgress());
            downloadMediaInfo.setStatus(downloadMediaInfo.getStatus());
            mediaInfoMap.put(downloadMediaInfo.getAliVideoId() + "", downloadMediaInfo);
        }
        if (courseAdapter != null && mediaInfoMap != null) {
            courseAdapter.setDownloadInfos(mediaInfoMap);
        }
    }


    /**
     * Used by onCompletion. Unlike updateInfo there is no null check.
     */
    public void updateInfoByComplete(AliyunDownloadMediaInfo downloadInfo) {
        mediaInfoMap.put(downloadInfo.getAliVideoId() + "", downloadInfo);
        courseAdapter.setDownloadInfos(mediaInfoMap);
    }

    /**
     * Copies the "encrypt" asset folder through Common. On success it initialises PrivateService
     * with the encrypt file and creates a per-user folder under DOWNLOAD_DIR named after the user.
     * It then hands the manager singleton to the adapter. The manager is configured, and stored
     * media restored, only if the encrypt file exists; otherwise a toast reports a download path
     * configuration error and the video list is never built.
     */
    private void copyAssets() {
        Common.getInstance(this).copyAssetsToSD("encrypt", "jifu")
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        PrivateService.initService(getApplicationContext(), ALYConstants.ENCRYPT_FILE_PATH);
                        String downlodFilePath = ALYConstants.DOWNLOAD_DIR + File.separator + UserPrefs.getUserName();
                        File downloadFile = new File(downlodFilePath);
                        if (!downloadFile.exists()) {
                            downloadFile.mkdirs();
                        }
                        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
                        courseAdapter.setDownloadManager(downloadManager);
                        if (AppUtil.isFileExists(ALYConstants.ENCRYPT_FILE_PATH)) {
                            downloadManager.setEncryptFilePath(ALYConstants.ENCRYPT_FILE_PATH);
                            downloadManager.setDownloadDir(downlodFilePath);
                            // Sets the manager's max number to 5.
                            downloadManager.setMaxNum(5);
                            // 初始化数据
                            dataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
                            // 获取之前已下载过的信息
                            reloadDownloadedMedia();
                        } else {
                            ToastUtils.showShort("下载路径配置错误");
                        }
                        courseAdapter.setDownloadManager(downloadManager);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // On failure downloadManager stays null, so requestVideoDownload skips its
                        // prepare call.
                        ToastUtils.showShort("commenUtils" + errorMsg);
                    }
                });
    }

    /**
     * 重新载入已下载视频
     */
    private void reloadDownloadedMedia() {
        // 获取所有已下载的媒体信息
        dataProvider.restoreMediaInfo(list -> {
            // The callback receives every media info kept by the DownloadDataProvider, not just
            // this course's. Each one is wrapped into alivcMediaInfos and filtered into
            // selectedMediaInfos.
            for (int i = 0; i < list.size(); i++) {
                AlivcDownloadMediaInfo alivcInfo = new AlivcDownloadMediaInfo();
                alivcInfo.setAliyunDownloadMediaInfo(list.get(i));
                alivcMediaInfos.add(0, alivcInfo);
                // Kept when the course item id matches and the info is either complete or owned by
                // the current user. Example: a stopped download by the current user with a
                // matching course item id is kept, and so is a complete one by another user.
                if ((list.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete
                        || list.get(i).getUserId().equals(UserPrefs.getUserId()))
                        && list.get(i).getCourseItemId() == courseId) {
                    selectedMediaInfos.add(list.get(i));
                }
            }
            if (selectedMediaInfos.size() != 0) {
                for (AliyunDownloadMediaInfo info : selectedMediaInfos) {
                    mediaInfoMap.put(info.getAliVideoId() + "", info);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                // Stable ids are set before setAdapter, because RecyclerView refuses the change
                // once an adapter has registered observers.
                courseAdapter.setHasStableIds(true);
                recyclerView.setAdapter(courseAdapter);
                if (downloadCourseLocal != null && downloadCourseLocal.getJson() != null) {
                    List<DownloadListCourseSectionBean> sections = GsonUtils.fromJson(downloadCourseLocal.getJson(), GsonUtils.getListType(DownloadListCourseSectionBean.class));
                    for (DownloadListCourseSectionBean bean : sections) {
                        List<DownloadListCourseSectionBean.Video> lis = new ArrayList<>();
                        int index = 1;
                        for (DownloadListCourseSectionBean.Video video : bean.getVideoList()) {
                            // Keeps videos that are neither type 2 nor type 3, are marked
                            // downloaded and have an entry in mediaInfoMap. The kept ones are
                            // renumbered from 1 within each section.
                            if (video.getType() != 2 && video.getType() != 3 && video.getIsdownload() == 1
                                    && mediaInfoMap.get(video.getAliyunVideoId()) != null) {
                                video.setIndex(index);
                                index++;
                                continue;
                            }
                            lis.add(video);
                        }
                        for (DownloadListCourseSectionBean.Video video : lis) {
                            bean.getVideoList().remove(video);
                        }
                    }
                    // Empty sections are removed in the same way as in loadDownloadTasks.
                    for (int i = 0; i < sections.size(); i++) {
                        if (sections.get(i).getChildNode().size() == 0) {
                            sections.remove(i);
                            i--;
                        }
                    }
                    courseAdapter.setList(sections);
                    courseAdapter.setDownloadInfos(mediaInfoMap);
                }
                if (mediaInfoMap.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                }
                // Adapter listeners and the manager's info listener are attached only here, once
                // the adapter has its data, so callbacks update a populated list.
                setupListeners();
                downloadManager.setDownloadInfoListener(new DownloadInfoListener());
            } else {
                // When no stored media matches this course, only the list is hidden. The empty
                // view is not switched on here, and neither listener is registered.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Routes the manager's callbacks into this activity. Start, progress, stop and wait refresh
     * the row through updateInfo. Add and completion persist the info in the data provider. Errors
     * are recorded, and one network error code triggers a retry. Delete, delete-all and file
     * progress are ignored.
     */
    public class DownloadInfoListener implements AliyunDownloadInfoListener {


        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            onDownloadPrepared(infos);
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo infos) {
            // Stores the newly added info so reloadDownloadedMedia can restore it on a later
            // visit.
            dataProvider.addDownloadMediaInfo(infos);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo infos) {
            updateInfo(infos);
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo infos, int percent) {
            updateInfo(infos);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo infos) {
            updateInfo(infos);
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo infos) {
            updateInfoByComplete(infos);
            // The map and adapter are updated first, then the completed state is written to the
            // provider.
            dataProvider.addDownloadMediaInfo(infos);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo infos, ErrorCode code, String msg, String requestId) {
            updateInfoByError(infos);
            // Codes are compared by getValue. An unknown network error restarts the item through
            // refreshloadPlayAuth with flag 0, which fetches a new auth before starting.
            if (code.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                refreshloadPlayAuth(infos, 0);
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo infos) {
            updateInfo(infos);
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo infos) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }
    }

    /**
     * Starts only the first info in the prepared list; any other entries are not started here.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        if (downloadManager != null) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = infos.get(0);
            downloadManager.startDownload(aliyunDownloadMediaInfo);
        }
    }

    /**
     * Records the info only when its status is Error; other statuses leave the map and adapter
     * unchanged.
     */
    public void updateInfoByError(AliyunDownloadMediaInfo downloadInfo) {
        if (downloadInfo != null && downloadInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
            mediaInfoMap.put(downloadInfo.getAliVideoId() + "", downloadInfo);
            courseAdapter.setDownloadInfos(mediaInfoMap);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
