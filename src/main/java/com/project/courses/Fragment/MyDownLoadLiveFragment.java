/*
 * Shows the user's saved video downloads of one kind and lets the user pause, resume, retry, play
 * or delete them. On each resume, loadDownloadList restores saved entries from the
 * DownloadDataProvider, keeps those whose downType matches the fragment's type, merges them into
 * downloadMap keyed by Aliyun video id, and hands the list and map to a DownloadLiveAdapter. Taps
 * and selection events from the adapter call back into the fragment, and actions that need a play
 * auth post a request for one before calling AliyunDownloadManager. Download progress comes back
 * through WeakDownloadListener, which writes into downloadMap and pushes the map back to the
 * adapter.
 */
package com.project.courses.Fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassInfoUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.activitys.MyPlayerActivity;
import com.project.courses.adapter.DownloadLiveAdapter;
import com.project.courses.bean.CourseDoItem0;
import com.project.courses.bean.CourseDoItem1;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播回看的 下载列表
 */

public class MyDownLoadLiveFragment extends BaseFragment {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;

    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;

    @BindView(R2.id.edit_layout)
    public View edit_layout;

    @BindView(R2.id.select_all_button)
    public TextView select_all_button;

    @BindView(R2.id.icon_edit)
    public ImageView icon_edit;

    @BindView(R2.id.delete_count)
    public TextView delete_count;

    @BindView(R2.id.delete_button)
    public LinearLayout delete_button;

    @BindView(R2.id.ll_select)
    public LinearLayout ll_select;

    /**
     * Replaced by a new instance each time loadDownloadList finds entries; otherwise it stays the
     * unattached one made in initView.
     */
    public DownloadLiveAdapter adapter;

    /**
     * Owned by the host screen and passed in; toggleEditLayout switches its text.
     */
    public TextView manageButton;


    /**
     * True while every item is selected: set by enterEditMode and onAllSelected, cleared by
     * cancelEditing, onAllUnselected and toggleEditLayout; ll_select reads it to decide whether
     * the next tap selects all or clears the selection.
     */
    public boolean isEditing;
    public DownloadDataProvider dataProvider;
    public AliyunDownloadManager downloadManager;

    /**
     * One CourseDoItem0 per distinct course id among mediaInfos, rebuilt by buildCourseGroups.
     */
    public List<CourseDoItem0> courseItems = new ArrayList<>();
    /**
     * The list the adapter shows; it is cleared and refilled in place on each load, first from the
     * restored entries and then from downloadMap.
     */
    public List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
    /**
     * Maps a course id to that id repeated once per entry of the course; buildCourseGroups adds to
     * it and does not clear it, so the lists grow over repeated loads.
     */
    public Map<Integer, List<Integer>> courseGroups = new HashMap<>();
    /**
     * Keys of courseGroups in HashMap iteration order, refilled by every buildCourseGroups call.
     */
    public List<Integer> courseIds = new ArrayList<>();


    /**
     * The manager and provider are shared with the host screen; type 1 selects entries whose
     * downType is "2", any other value selects those with "1".
     */
    public MyDownLoadLiveFragment(AliyunDownloadManager downloadManager, DownloadDataProvider dataProvider, TextView manageTextView, int type) {
        this.dataProvider = dataProvider;
        this.downloadManager = downloadManager;
        this.manageButton = manageTextView;
        this.type = type;
    }

    /**
     * Set only in the constructor and read by the two downType filters in loadDownloadList.
     */
    public int type;

    /**
     * Re-prepares a download after a network error: it requests a play auth list for the entry's
     * course item id and passes the first element's video id and auth to prepareDownloadByQuality
     * on the same media info.
     */
    private void startDownloadByCourse(AliyunDownloadMediaInfo mediaInfos) {
        ClassInfoUtil.requestVideoPlayAuth(getContext(), mediaInfos.getCourseItemId() + "", new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                // A null or empty list only shows the server message as a toast.
                if (response.body().data != null && response.body().data.size() > 0) {
                    VideoPlayAuthBean li = response.body().data.get(0);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setRegion(PlayParameter.PLAY_PARAM_REGION);
                    vidAuth.setVid(li.getAliyunVideoId());
                    vidAuth.setPlayAuth(li.getPlayAuth());
                    downloadManager.prepareDownloadByQuality(mediaInfos, 0, vidAuth,
                            mediaInfos.getCourseItemId(),
                            mediaInfos.getCourseName(),
                            mediaInfos.getCoverUrl(),
                            li.getAliyunVideoId(),
                            -1,
                            mediaInfos.getTitle(), UserPrefs.getUserId(), "2");
                } else {
                    ToastUtils.showShort("" + response.body().message);
                }
            }
        });
    }

    /**
     * 加载下载列表
     */

    private void loadDownloadList() {
        // restoreMediaInfo passes the saved entries to this callback, so the filtering, map
        // building and adapter setup below all run inside it.
        dataProvider.restoreMediaInfo(list -> {
            // Both lists are emptied before refilling so that a repeated onResume does not
            // duplicate entries.
            if (alivcInfos.size() != 0 || mediaInfos.size() != 0) {
                alivcInfos.clear();
                mediaInfos.clear();
            }

            for (int i = 0; i < list.size(); i++) {

                AlivcDownloadMediaInfo infos = new AlivcDownloadMediaInfo();
                infos.setAliyunDownloadMediaInfo(list.get(i));
                // alivcInfos gets every restored entry, newest first, without the filters below.
                alivcInfos.add(0, infos);
                // An entry passes if it is Complete or belongs to the current user; type then
                // keeps downType "2" (type 1) or "1" (any other type).
                if (list.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete || list.get(i).getUserId().equals(UserPrefs.getUserId())) {
                    if (type == 1) {
                        if (list.get(i).getDownType().equals("2")) {
                            mediaInfos.add(list.get(i));
                        }
                    } else {
                        if (list.get(i).getDownType().equals("1")) {
                            mediaInfos.add(list.get(i));
                        }
                    }
                }

            }

            if (mediaInfos.size() != 0) {
                buildCourseGroups();
                // Entries are keyed by Aliyun video id as a string, so two entries with the same
                // id leave one map value, the later one, and values put by earlier loads or
                // listener callbacks stay in the map.
                for (AliyunDownloadMediaInfo i : mediaInfos) {
                    downloadMap.put("" + i.getAliVideoId(), i);
                }

                // mediaInfos is rebuilt from the whole map and filtered by type again, because
                // refreshMediaInfo and the other callbacks put entries without checking downType;
                // the order now follows HashMap iteration.
                mediaInfos.clear();
                for (Map.Entry<String, AliyunDownloadMediaInfo> entry : downloadMap.entrySet()) {
                    if (type == 1) {
                        if (entry.getValue().getDownType().equals("2")) {
                            mediaInfos.add(entry.getValue());
                        }
                    } else {
                        if (entry.getValue().getDownType().equals("1")) {
                            mediaInfos.add(entry.getValue());
                        }
                    }

                }

                // The new adapter gets the same list and map objects this fragment keeps changing,
                // so later updateMediaMap calls and in-place list changes reach it.
                adapter = new DownloadLiveAdapter(getActivity(), downloadManager, mediaInfos, downloadMap);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.setHasStableIds(true);
                recyclerView.setAdapter(adapter);


                // Listeners are set on the adapter instance, so they must be bound again each time
                // a new adapter is created above.
                bindAdapterListeners();


            } else {
                // With no matching entries, the list container is hidden and no adapter is
                // attached.
                ll_recycler.setVisibility(View.GONE);
            }

        });
        // Registered on every load, right after the restore is started; the listener holds the
        // fragment only weakly, so the manager's reference does not keep a destroyed fragment
        // alive.
        downloadManager.setDownloadInfoListener(new WeakDownloadListener(this));
    }

    private void bindAdapterListeners() {
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                // The selected count updates both the count label and whether the delete button is
                // enabled.
                delete_count.setText(String.valueOf(count));
                forwardDeleteButton(MyDownLoadLiveFragment.this, count);
            }

            @Override
            public void onAllSelected() {
                // Selecting every item from the adapter sets the same state as enterEditMode, so
                // the next ll_select tap clears the selection.
                isEditing = true;
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }

            @Override
            public void onAllUnselected() {
                isEditing = false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            }

            @Override
            public void onDeleteAll() {
                // After the adapter reports that everything was deleted, it leaves edit mode.
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            }
        });

        adapter.setOnItemClickListener(new DownloadLiveAdapter.DownloadLiveClickListener() {
            @Override
            public void onMediaClick(AliyunDownloadMediaInfo mediaInfo, int pos, View v) {
                // The tap is ignored while AppUtil.isFastClick() reports true.
                if (!AppUtil.isFastClick()) {
                    AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
                    // An entry still marked Start at 100 percent is treated, and stored, as
                    // Complete, so it opens the player instead of being paused.
                    if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                        mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                        status = AliyunDownloadMediaInfo.Status.Complete;
                    }
                    if (status == AliyunDownloadMediaInfo.Status.Start) {
                        //下载中，点击后，应该是暂停
                        toggleDownload(mediaInfo, 1);
                    } else if (status == AliyunDownloadMediaInfo.Status.Stop) {
                        //已暂停，点击后继续下载
                        toggleDownload(mediaInfo, 0);
                    } else if (status == AliyunDownloadMediaInfo.Status.Complete) {

                        if (mediaInfo == null) return;

                        // Copies the course, title, local save path and ids of the downloaded
                        // entry into a CourseDoItem1 for the player screen.
                        CourseDoItem1 mediaInfos = new CourseDoItem1();
                        mediaInfos.setCourseID(mediaInfo.getCourseItemId());      //课堂id
                        mediaInfos.setCourseName(mediaInfo.getCourseName());      //课堂名
                        mediaInfos.setPercert(mediaInfo.getProgress());        //进度
                        mediaInfos.setVideoUrl(mediaInfo.getSavePath());         //url
                        mediaInfos.setAliVideoId(mediaInfo.getAliVideoId());          //阿里视频id
                        mediaInfos.setId(mediaInfo.getVideoId());                  //视频id
                        mediaInfos.setItemPos(mediaInfo.getItemPos());
                        mediaInfos.setVideoname(mediaInfo.getTitle());
                        // The progress value is copied into percert, so only a fully downloaded
                        // file (100) opens MyPlayerActivity, carried as the "mediainfo" extra.
                        if (mediaInfos.getPercert() > 99) {
                            Intent intent = new Intent(getContext(), MyPlayerActivity.class);
                            intent.putExtra("mediainfo", mediaInfos);
                            startActivity(intent);
                        }


                    } else if (status == AliyunDownloadMediaInfo.Status.File) {
                        //正在合成视频
                        ToastUtils.showShort("视频文件正在合成");
                    } else if (status == AliyunDownloadMediaInfo.Status.Error) {
                        // A failed entry's file is deleted, then the entry is prepared again with
                        // a new play auth through onMediaSelected.
                        downloadManager.deleteFile(mediaInfo);
                        onMediaSelected(mediaInfo);
                    } else {
                        //其他状态，点击之后重新下载
                        toggleDownload(mediaInfo, 0);
                    }
                    // Runs after every branch so the adapter sees status changes made above, such
                    // as Start turned into Complete.
                    refreshMediaInfo(mediaInfo);
                }
            }

            @Override
            public void onMediaSelected(AliyunDownloadMediaInfo mediaInfo) {
                prepareDownloadAuth(mediaInfo);
            }
        });
    }

    /**
     * Derives one course item per distinct course id from mediaInfos and shows the list container.
     * Example: entries with course ids 7, 7 and 9 append 7 twice to courseGroups[7] and 9 once to
     * courseGroups[9]; courseIds becomes 7 and 9 in map order, and courseItems gets the first
     * built item for each id.
     */
    private void buildCourseGroups() {
        ll_recycler.setVisibility(View.VISIBLE);
        List<CourseDoItem0> allcourses_lst = new ArrayList<>();
        allcourses_lst.clear();
        for (AliyunDownloadMediaInfo k : mediaInfos) {
            CourseDoItem0 courseItem = new CourseDoItem0();
            courseItem.setCourseId(k.getCourseItemId());
            courseItem.setTitle(k.getCourseName());
            courseItem.setImgurl(k.getCoverUrl());
            courseItem.setDownType(k.getDownType());
            courseItem.setExpend(false);
            allcourses_lst.add(courseItem);
        }

        List<Integer> courseId = new ArrayList<>();
        for (int i = 0; i < allcourses_lst.size(); i++) {
            courseId.add(allcourses_lst.get(i).getCourseId());
        }
        for (Integer k : courseId) {
            //判断这个课程ID有没有保存到  课程组课程中
            if (courseGroups.containsKey(k)) {
                courseGroups.get(k).add(k);

            } else {
                List<Integer> temp = new ArrayList<>();
                temp.add(k);
                courseGroups.put(k, temp);
            }
        }

        if (courseIds.size() != 0) {
            courseIds.clear();
        }
        for (Map.Entry<Integer, List<Integer>> entry : courseGroups.entrySet()) {
            Integer key = entry.getKey();

            List<Integer> value = entry.getValue();

            Log.e("MyDownloadAcMap", "genCacheInfo: " + key + "---" + value);
            courseIds.add(key);
        }


        if (courseItems.size() != 0) {
            courseItems.clear();
        }

        // For each id only the first matching course item is kept; isSave blocks later matches.
        for (int i = 0; i < courseIds.size(); i++) {
            boolean isSave = true;
            for (int d = 0; d < allcourses_lst.size(); d++) {
                if (courseIds.get(i) == allcourses_lst.get(d).getCourseId() && isSave) {
                    isSave = false;
                    courseItems.add(allcourses_lst.get(d));
                }

            }

        }

    }

    /**
     * 界面操作
     */

    @Override
    public void addListener() {
        // The same control selects all items when not editing and clears the selection when
        // editing.
        ll_select.setOnClickListener(v -> {
            if (isEditing) {
                cancelEditing();
            } else {
                enterEditMode();
            }
        });

        delete_button.setOnClickListener(v -> deleteSelected());


    }

    @Override
    public void initData() {
        // The delete button starts disabled because nothing is selected yet.
        updateDeleteButton(0);
    }

    public void cancelEditing() {
        isEditing = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        adapter.deselectAll();
    }

    /**
     * Deletes the selected entries through the adapter, resets the count label to 0 and hides the
     * list container once the adapter's list is empty.
     */
    public void deleteSelected() {
        setLoading(false);
        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));
        if (adapter.getMediaList().size() == 0) {
            ll_recycler.setVisibility(View.GONE);
        }
        setLoading(true);
    }

    /**
     * Lets the host screen reach the edit bar.
     */
    public View getEditLayout() {
        return edit_layout;
    }

    public void enterEditMode() {
        isEditing = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        adapter.selectAll();
    }

    @Override
    public void onResume() {
        // The download list is reloaded on every resume, so changes made while the fragment was
        // hidden appear.
        super.onResume();
        loadDownloadList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_download;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View v) {
        // This adapter is not attached to recyclerView; it keeps adapter non-null until
        // loadDownloadList builds and attaches its own.
        ivEmpty.setImageResource(R.mipmap.empty_download);
        adapter = new DownloadLiveAdapter(getActivity(), downloadManager, mediaInfos, downloadMap);
        tvEmptyTip.setText("暂无下载内容");
    }


    //下载方法

    /**
     * 准备下载，获取token，开始准备下载
     */
    private void prepareDownloadAuth(AliyunDownloadMediaInfo infos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", infos.getAliVideoId());
        HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, map, new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                VideoPlayAuthBean playAuthBean = response.body().data;
                if (playAuthBean != null) {
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setVid(playAuthBean.getAliyunVideoId());
                    vidAuth.setPlayAuth(playAuthBean.getPlayAuth());
                    if (downloadManager != null) {
                        downloadManager.prepareDownload(vidAuth, infos.getCourseItemId(),
                                infos.getCourseName(),
                                infos.getCoverUrl(),
                                playAuthBean.getAliyunVideoId(),
                                -1,
                                infos.getTitle(),UserPrefs.getUserId(), "2","",1);
                    }
                }
            }
        });
    }

    /**
     * 下载结果监听
     */
    public static class WeakDownloadListener implements AliyunDownloadInfoListener {

        /**
         * The fragment is held weakly, so each callback below looks it up first and does nothing
         * once it has been collected.
         */
        public WeakReference<MyDownLoadLiveFragment> fragmentRef;

        public WeakDownloadListener(MyDownLoadLiveFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                forwardPrepared(fragment, infos);
            }
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // New entries are saved through the provider so the next load restores them; the
                // list itself is not refreshed here.
                DownloadDataProvider dataProvider = getDataProvider(fragment);
                if (dataProvider != null) {
                    dataProvider.addDownloadMediaInfo(info);
                }
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.refreshMediaInfo(info);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Locks the fragment so that two completions reported at once update downloadMap
                // and the provider one after the other.
                synchronized (fragment) {
                    fragment.addDownloadedInfo(info);
                    DownloadDataProvider dataProvider = getDataProvider(fragment);
                    if (dataProvider != null) {
                        dataProvider.addDownloadMediaInfo(info);
                    }
                }
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            // Like the other callbacks this one checks whether the fragment is still referenced.
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.refreshMediaInfo(info);
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode errorCode, String msg, String requestId) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                //下载失败
                fragment.addErrorInfo(info);
                // Only the unknown-network error code triggers a retry, which fetches a new play
                // auth and prepares the entry again; any other error stays recorded as an Error
                // entry.
                if (errorCode.getValue() == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {//网络失败
                    startLiveDownload(fragment, info);
                }
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.refreshMediaInfo(info);
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            MyDownLoadLiveFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.refreshMediaInfo(info);
            }
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {


        }

        @Override
        public void onDeleteAll() {

        }
    }

    private void startFirstDownload(List<AliyunDownloadMediaInfo> infos) {
        if (downloadManager != null) {
            // Starts only the first entry of the prepared list; any other entries in it are not
            // started here.
            AliyunDownloadMediaInfo mediaInfo = infos.get(0);
            downloadManager.startDownload(mediaInfo);
        }
    }

    /**
     * These static forwarders let the static listener class, and anyone with a fragment reference,
     * reach the fragment's private methods and fields.
     */
    public static void forwardPrepared(MyDownLoadLiveFragment fragment, List<AliyunDownloadMediaInfo> infos) {
        fragment.startFirstDownload(infos);
    }

    public static DownloadDataProvider getDataProvider(MyDownLoadLiveFragment fragment) {
        return fragment.dataProvider;
    }

    public static void startLiveDownload(MyDownLoadLiveFragment fragment, AliyunDownloadMediaInfo info) {
        fragment.startDownloadByCourse(info);
    }

    /**
     * 更新删除按钮
     */
    private void updateDeleteButton(int selectedCount) {
        // Any positive count enables the button with the blue background; zero disables it and
        // switches to the other background.
        if (selectedCount > 0) {
            delete_button.setEnabled(true);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_blue_r30);
        } else {
            delete_button.setEnabled(false);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_dde4f1_r30);
        }
    }


    /**
     * Latest known state per Aliyun video id as a string; it is shared with the adapter, and the
     * load, click and listener paths each write here and then push the map with updateMediaMap.
     */
    public HashMap<String, AliyunDownloadMediaInfo> downloadMap = new HashMap<>();

    /**
     * Wrapped copies of every restored entry, newest first, refilled on each load.
     */
    public ArrayList<AlivcDownloadMediaInfo> alivcInfos = new ArrayList<>();

    public void addDownloadedInfo(AliyunDownloadMediaInfo infos) {
        downloadMap.put(infos.getAliVideoId() + "", infos);
        adapter.updateMediaMap(downloadMap);
    }

    /**
     * Records only entries whose status is Error; null input and any other status are ignored.
     */
    public void addErrorInfo(AliyunDownloadMediaInfo infos) {
        if (infos == null) return;
        if (infos.getStatus() != AliyunDownloadMediaInfo.Status.Error) {
            return;
        }
        downloadMap.put(infos.getAliVideoId() + "", infos);
        adapter.updateMediaMap(downloadMap);
    }

    /**
     * Puts the callback's object into the map under its video id and pushes the whole map to the
     * adapter; with null input it still pushes the current map.
     */
    public void refreshMediaInfo(AliyunDownloadMediaInfo infos) {
        if (infos != null) {
            infos.setProgress(infos.getProgress());
            infos.setStatus(infos.getStatus());
            downloadMap.put(infos.getAliVideoId() + "", infos);
        }

        if (adapter != null && downloadMap != null) {
            adapter.updateMediaMap(downloadMap);
        }
    }

    /**
     * type 1 stops the download and any other value starts it, both after a play auth request
     * whose result is stored on the entry together with its quality. With track info the entry is
     * started directly; without it, starting means preparing again by quality, while stopping is
     * the same either way.
     */
    private void toggleDownload(AliyunDownloadMediaInfo infos, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", infos.getAliVideoId());
        HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, map, new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                VideoPlayAuthBean li = response.body().data;
                if (li != null) {

                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid("");
                    vidAuth.setPlayAuth("");
                    vidAuth.setVid(li.getAliyunVideoId());
                    vidAuth.setPlayAuth(li.getPlayAuth());
                    vidAuth.setQuality(infos.getQuality(), false);
                    infos.setmVidAuth(vidAuth);

                    if (infos.getTrackInfo() != null) {
                        if (type == 1) {
                            // getDownloadManager returns this fragment's own downloadManager
                            // field, the same object used in the branch below.
                            getDownloadManager(MyDownLoadLiveFragment.this).stopDownload(infos);
                        } else {
                            getDownloadManager(MyDownLoadLiveFragment.this).startDownload(infos);
                        }
                    } else {
                        if (type == 1) {
                            downloadManager.stopDownload(infos);
                        } else {
                            downloadManager.prepareDownloadByQuality(infos, 0, vidAuth, infos.getCourseItemId(),
                                    infos.getCourseName(),
                                    infos.getCoverUrl(),
                                    li.getAliyunVideoId(), -1,
                                    infos.getTitle(), UserPrefs.getUserId(), "2");
                        }

                    }

                }
            }
        });


    }

    public static AliyunDownloadManager getDownloadManager(MyDownLoadLiveFragment fragment) {
        return fragment.downloadManager;
    }

    public static DownloadLiveAdapter getAdapter(MyDownLoadLiveFragment fragment) {
        return fragment.adapter;
    }

    public static void forwardDeleteButton(MyDownLoadLiveFragment fragment, int selectedCount) {
        fragment.updateDeleteButton(selectedCount);
    }

    public static void forwardToggleDownload(MyDownLoadLiveFragment fragment, AliyunDownloadMediaInfo mediaInfo, int type) {
        fragment.toggleDownload(mediaInfo, type);
    }

    public static void forwardPrepareAuth(MyDownLoadLiveFragment fragment, AliyunDownloadMediaInfo mediaInfo) {
        fragment.prepareDownloadAuth(mediaInfo);
    }

    /**
     * Showing the edit bar puts the adapter in edit mode with nothing selected and sets the host
     * button to 保存; hiding it leaves edit mode and sets the button back to 管理. Example: the first
     * tap shows the bar, the second hides it.
     */
    public void toggleEditLayout() {
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            manageButton.setText("管理");
            if (adapter != null) {
                adapter.setEditMode(false);
            }
        } else {
            edit_layout.setVisibility(View.VISIBLE);
            manageButton.setText("保存");
            select_all_button.setText("全选");
            delete_count.setText("0");
            isEditing = false;
            if (adapter != null) {
                adapter.setEditMode(true);
            }
        }
    }
}
