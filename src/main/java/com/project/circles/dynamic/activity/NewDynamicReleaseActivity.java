/*
 * Lets the user write a post with text and up to nine images, optionally tied to a topic, and
 * either publish it or, in edit mode, update an existing one. Intent extras pick the mode in
 * initView, and the gallery result fills selectedMedia, from which refreshMediaPreview rebuilds
 * displayPaths and localPaths. On send, text first goes through getCntScanEnd with uploadAndSubmit
 * as its callback. uploadAndSubmit uploads any local files, moves the returned URLs into
 * uploadedPaths, then submitPost joins them and picks the topic, plain or update endpoint. A paged
 * topic picker, driven by the refresh layout and pageNum, can switch a plain post into a topic
 * post.
 */
package com.project.circles.dynamic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleAddPhotoAdapter;
import com.project.circles.bean.AllTopicListBean;
import com.project.circles.bean.DtHtDetailsBean;
import com.project.circles.topic.adapter.TopicListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Route(path = "/circles/dynamic/activity/NewDynamicReleaseActivity")
public class NewDynamicReleaseActivity extends BaseActivity {
    @BindView(R2.id.edittext)
    public EditText edittext;
    @BindView(R2.id.tv_biaoti)
    public TextView tv_biaoti;
    @BindView(R2.id.iv_add_banner)
    public ImageView ivAddBanner;
    @BindView(R2.id.rv_recycler)
    public RecyclerView rvRecycler;
    @BindView(R2.id.ll_topic_select)
    public LinearLayout llTopicSelect;
    @BindView(R2.id.rlv_topic_select)
    public RecyclerView rlvTopicSelect;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_add_topic)
    public TextView tvAddTopic;
    @BindView(R2.id.ll_topic)
    public LinearLayout llTopic;
    @BindView(R2.id.tv_topic)
    public TextView tvTopic;
    @BindView(R2.id.iv_del_topic)
    public ImageView ivDelTopic;

    public CircleAddPhotoAdapter photoAdapter;
    /**
     * Picks from the current gallery session; each entry's compress path is also listed in
     * localPaths and displayPaths until deleted or uploaded.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * What the photo grid shows, remote URLs first and then local compressed paths; the delete
     * listener tells the two apart by whether the entry contains "http".
     */
    public List<String> displayPaths = new ArrayList<>();
    /**
     * Remote image URLs, both those loaded from an edited post and those returned by an upload;
     * joinRemotePaths serialises this list alone.
     */
    public List<String> uploadedPaths = new ArrayList<>();
    /**
     * Compressed local files not yet uploaded; uploadAndSubmit turns these into the upload
     * request, and they are cleared once the server returns URLs.
     */
    public List<String> localPaths = new ArrayList<>();
    public boolean isLoading = false;
    /**
     * Sent as "cryptonym" on both create requests; nothing here changes it from 0.
     */
    public int cryptonym = 0;
    public LoadingDialog loadingDialog;
    /**
     * Filled by joinRemotePaths and read by the three submit methods, so it must be rebuilt before
     * any of them runs.
     */
    public String joinedPicUrls = "";
    /**
     * Current topic page; load-more increments it before the request and loadTopics steps it back
     * when that page is empty or fails.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public TopicListAdapter topicAdapter;
    public List<AllTopicListBean> topicList = new ArrayList<>();
    public UserPrefs userManager;
    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_dynamic_release_new;
    }

    public int dynamicId = 0;
    /**
     * 1 means editing dynamicId; any other value creates a new post.
     */
    public int editMode = 0;
    public int releaseType; // 1-普通动态 2-话题动态
    public int topicId = 0; // 话题id
    /**
     * getStringExtra yields null when the extra is absent, which then goes straight into tvTopic
     * in topic mode.
     */
    public String topicTitle = "";
    public DtHtDetailsBean dynamicDetail;
    @Override
    public void initView() {
        refreshUI(true);

        if (Build.VERSION.SDK_INT >= 23) {
            this.getWindow().setStatusBarColor(Color.parseColor("#80000000"));
            // set statusbar color
        }
        userManager = new UserPrefs(this);
        // Missing int extras default to 0, so without "type" releaseType is 0 and is handled like
        // a plain post, since only 2 is tested.
        releaseType = getIntent().getIntExtra("type", 0);
        editMode = getIntent().getIntExtra("isEdit", 0);
        dynamicId = getIntent().getIntExtra("id", 0);
        topicId = getIntent().getIntExtra("topicId", 0);
        topicTitle = getIntent().getStringExtra("topicTitle");
        // The edit title wins over the topic title, so an edit of a topic post still reads as
        // editing.
        if (editMode == 1) {
            tv_biaoti.setText("编辑动态");
        }
        else {
            if (releaseType==2) {
                tv_biaoti.setText("参与话题");
            }else{
                tv_biaoti.setText("发布动态");
            }
        }
        // A topic passed in by intent is shown without the add or delete controls. In plain mode,
        // edit mode also hides the add button, matching onClick ignoring topic taps while editing.
        if (releaseType == 2) {
            llTopic.setVisibility(View.VISIBLE);
            tvAddTopic.setVisibility(View.GONE);
            ivDelTopic.setVisibility(View.GONE);
            tvTopic.setText(topicTitle);
        }
        else {
            llTopic.setVisibility(View.GONE);
            if (editMode == 1)
            {
                tvAddTopic.setVisibility(View.GONE);
            }
            else {
                tvAddTopic.setVisibility(View.VISIBLE);
            }
        }
        photoAdapter = new CircleAddPhotoAdapter();
        // Three images per row in the photo grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvRecycler.setLayoutManager(layoutManager);
        rvRecycler.setAdapter(photoAdapter);
        // initListener attaches listeners to photoAdapter and topicAdapter, so this method must
        // run before it or those calls hit null.
        setupTopicList();

        // The detail arrives asynchronously; until fillDetail runs, the text box and grid stay
        // empty.
        if (editMode == 1)
        {
            // 编辑模式-先获取动态详情 并填充

            fetchDynamicDetail();

        }
    }


    // 3. 设置话题列表
    private void setupTopicList() {
        // The adapter is handed topicList itself; loadTopics mutates that same list and passes it
        // back through setList.
        topicAdapter = new TopicListAdapter(topicList);
        topicAdapter.setHasStableIds(true);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rlvTopicSelect.setLayoutManager(manager2);

        rlvTopicSelect.setAdapter(topicAdapter);
    }

    @Override
    public void initData() {
        // Starts paging from the first page so a repeated call replaces rather than appends.
        pageNum=1;
        //获取全部话题
        loadTopics();
    }

    @Override
    public void initListener() {
        // 3. 图片添加
        photoAdapter.setAddListener(() -> {
            // More than 8 means 9 images are already shown, remote and local together. Example: 4
            // remote plus 5 local gives 9, so the toast shows and the gallery stays closed.
            if (displayPaths.size() > 8) {
                ToastUtils.showShort("图片最多添加9张!");
                return;
            }
            openGallery();
        });

        // 4. 图片删除
        photoAdapter.setDeleteListener(position -> {
            // Local paths have no "http", so they must also leave localPaths and selectedMedia, or
            // they would be uploaded or preselected again.
            if (!displayPaths.get(position).contains("http"))
            {
                localPaths.remove(displayPaths.get(position));
                for (LocalMedia item : selectedMedia) {
                    if (TextUtils.equals(item.getCompressPath(), displayPaths.get(position))) {
                        // Breaking right after the removal stops the for-each loop before its
                        // iterator sees the changed list, and only the first matching entry is
                        // removed.
                        selectedMedia.remove(item);
                        break;
                    }
                }
                // Removal by index comes last because the lines above still read
                // displayPaths.get(position).
                displayPaths.remove(position);
            }
            else {
                // Remote URLs are removed by value, so only the first equal entry leaves
                // uploadedPaths.
                uploadedPaths.remove(displayPaths.get(position));
                displayPaths.remove(position);
            }

            photoAdapter.notifyDataSetChanged();
            // With no images left the large add banner replaces the empty grid.
            if (displayPaths.size() == 0) {
                rvRecycler.setVisibility(View.GONE);
                ivAddBanner.setVisibility(View.VISIBLE);
            } else {
                rvRecycler.setVisibility(View.VISIBLE);
                ivAddBanner.setVisibility(View.GONE);
            }
        });

        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AllTopicListBean bean = (AllTopicListBean) adapter.getItem(position);
                applyTopic(bean);
            }
        });

        // Refresh goes back to page 1 and replaces the list; load-more asks for the next page and
        // appends.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadTopics();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadTopics();
            }

        });
    }

    @OnClick({R2.id.iv_add_banner, R2.id.tv_send,
            R2.id.iv_cancel, R2.id.iv_del_topic, R2.id.tv_add_topic,R2.id.tv_topic,R2.id.iv_cancel2})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_banner) {
            openGallery();
        }
        else if (view.getId() == R.id.tv_send) {
            // Sending needs text or at least one image. Only non-empty text goes through
            // getCntScanEnd, and uploadAndSubmit runs as its callback.
            if (!TextUtils.isEmpty(edittext.getText().toString()) || displayPaths.size() != 0) {
                // 有内容或有图片就可以发布
                if (!TextUtils.isEmpty(edittext.getText().toString()))
                {
                    getCntScanEnd(edittext.getText().toString(), this::uploadAndSubmit);
                }else
                {
                    uploadAndSubmit();
                }
            } else {
                // This branch is reached only with empty text and no images, so the condition is
                // false here and the "请输入内容" message is the one shown.
                ToastUtils.showShort(!TextUtils.isEmpty(edittext.getText().toString()) ? "请选择图片" : "请输入内容");
            }
        }
        else if (view.getId() == R.id.iv_cancel) {
            finish();
        }
        else if (view.getId() == R.id.iv_del_topic) {
            clearTopic();
        }

        else if (view.getId() == R.id.tv_add_topic || view.getId() == R.id.tv_topic) {
            // While editing, the topic cannot be changed, so the picker never opens.
            if (editMode == 1)
            {
                return;
            }
            llTopicSelect.setVisibility(View.VISIBLE);
        }
        else if (view.getId() == R.id.iv_cancel2) {
            llTopicSelect.setVisibility(View.GONE);
        }

    }



    // 7. 清除话题
    private void clearTopic() {
        // Turns the post back into a plain one: releaseType 1 sends it to publishDynamic and
        // topicId 0 drops the old topic.
        llTopic.setVisibility(View.GONE);
        tvAddTopic.setVisibility(View.VISIBLE);
        releaseType = 1;
        topicId = 0;

        topicAdapter.setSelectedBean(null);
    }

    private void uploadAndSubmit() {
        // Only localPaths become files; remote URLs in uploadedPaths are already on the server and
        // go straight into the joined string.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < localPaths.size(); i++) {
            files.add(new File(localPaths.get(i)));
        }
        // Text-only posts and edits that keep only remote images skip the upload and its loading
        // dialog.
        if (files.size() == 0)
        {
            submitPost();
        }
        else {
            uploadFiles(files);
        }
    }

    private void uploadFiles(List<File> files) {
        // The dialog stays up through the submit request, whose callbacks dismiss it.
        loadingDialog = LoadingDialog.showLoading(this);
        PostRequest<LzyResponse<List<String>>> params = OkGo.<LzyResponse<List<String>>>post(UrlPaths.uploadFile)
                .tag(this);
        // All files go in one multipart request under the same "file" field.
        params.addFileParams("file", files);
        params.execute(new JsonCallback<LzyResponse<List<String>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<String>>> response) {
                // Only a non-empty URL list continues to submission.
                if (response.body().data != null && response.body().data.size() != 0) {
                    // The files are on the server now, so the picker's cached copies are removed.
                    PictureFileUtils.deleteCacheDirFile(NewDynamicReleaseActivity.this);
                    applyUploadedPaths(response.body().data);
                    submitPost();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<String>>> response) {
                ToastUtils.showShort(response.message());
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    // 上传完成后本地图片改为已上传的网络地址
    private void applyUploadedPaths(List<String> netPaths) {

        // Clearing localPaths means a second press of send after a failed submit reuses these URLs
        // instead of uploading again. New URLs are appended after any remote ones already there.
        localPaths.clear();
        uploadedPaths.addAll(netPaths);
    }

    /**
     * Joins uploadedPaths with commas, no leading or trailing comma. An empty list gives "".
     * Example: ["a\\b.jpg", "c.jpg"] becomes "a/b.jpg,c.jpg".
     */
    private String joinRemotePaths() {
        boolean isFirst = true;
        StringBuilder builder = new StringBuilder();
        for (String path : uploadedPaths) {
            if (isFirst) isFirst = false;
            else builder.append(",");
            builder.append(path);
        }
        // The regex matches one backslash, so each one in a returned path becomes a forward slash.
        joinedPicUrls = builder.toString().replaceAll("\\\\", "/");
        return joinedPicUrls;
    }

    private void loadTopics() {
        GetRequest<LzyResponse<List<AllTopicListBean>>> params = OkGo.<LzyResponse<List<AllTopicListBean>>>get(UrlPaths.getAllHt)
                .tag(this);
        // Sends page, num and userId as query parameters, with num fixed at pageSize.
        params.params("page", pageNum, new boolean[0]);
        params.params("num", pageSize, new boolean[0]);
        params.params("userId",UserPrefs.getUserId(), new boolean[0]);
        params.execute(new JsonCallback<LzyResponse<List<AllTopicListBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<AllTopicListBean>>> response) {

                refreshUI(true);
                // On page 1 a non-empty result replaces the list, while an empty one hides the
                // picker list and leaves the old items in topicList.
                if (pageNum == 1) {
                    if(response.body().data!=null&&response.body().data.size()!=0){
                        rlvTopicSelect.setVisibility(View.VISIBLE);
                        if (topicList != null) {
                            topicList.clear();
                        }
                        topicList.addAll(response.body().data);
                        topicAdapter.setList(topicList);
                    }
                    else
                    {
                        rlvTopicSelect.setVisibility(View.GONE);
                    }
                    refreshLayout.finishRefresh();
                }
                else {
                    refreshLayout.finishLoadMore();
                    if(response.body().data==null||response.body().data.size()==0){
                        pageNum--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.setNoMoreData(true);
                    }else {
                        topicList.addAll(response.body().data);
                        topicAdapter.setList(topicList);
                    }
                }


            }

            @Override
            public void onError(Response<LzyResponse<List<AllTopicListBean>>> response) {
                super.onError(response);
                refreshUI(true);
                // Undoing the increment lets the next load-more retry the same page. Example:
                // failing on page 3 leaves pageNum at 2.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    private void openGallery() {
        // Images only. The cap leaves room for remote images: with 4 in uploadedPaths, 5 can be
        // picked. Passing selectedMedia back keeps earlier picks selected and counted toward that
        // cap.
        PictureSelector.create(NewDynamicReleaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9 - uploadedPaths.size())
                .selectionMedia(selectedMedia)
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .compress(true)
                .previewImage(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void submitPost() {
        // Must run first, because every submit method reads joinedPicUrls rather than
        // uploadedPaths.
        joinRemotePaths();

        // Both branches hand edits to updateDynamic, so releaseType only chooses the endpoint for
        // new posts.
        if (releaseType == 2)
        {
            releaseTopicDynamic();
        }
        else {
            publishDynamic();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled; a cancelled picker leaves the selection unchanged.
        switch (resultCode) {
            case RESULT_OK:
                // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in
                // openGallery. The two must stay equal.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    if (intent != null) {
                        // The result replaces the old selection entirely. Earlier picks survive
                        // only because openGallery passes selectedMedia back in as the
                        // preselection.
                        selectedMedia = PictureSelector.obtainMultipleResult(intent);
                        refreshMediaPreview();
                    }
                }
                break;
        }
    }

    private void refreshMediaPreview() {
        // Both lists are rebuilt from scratch, remote URLs first and then the picked images, so
        // deleting and re-picking never duplicates entries.
        displayPaths.clear();
        localPaths.clear();
        displayPaths.addAll(uploadedPaths);
        for (LocalMedia item : selectedMedia) {
            displayPaths.add(item.getCompressPath());
            localPaths.add(item.getCompressPath());
        }
        // With nothing to show the grid and banner keep their current visibility.
        if (displayPaths.size() != 0) {
            rvRecycler.setVisibility(View.VISIBLE);
            ivAddBanner.setVisibility(View.GONE);
            photoAdapter.setPhotos(displayPaths);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation to every exit, including the one after a successful
        // post.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    private void publishDynamic() {
        if (editMode == 1) {
            updateDynamic();
            return;
        }
        Map<String, String> map = new HashMap<>();

        // Text and images are added only when non-empty, so a text-only post sends no dtHtPic key.
        map.put("cryptonym", String.valueOf(cryptonym));

        if (!TextUtils.isEmpty(edittext.getText().toString())) {
            map.put("dtHtDesc", edittext.getText().toString());
        }

        if (!TextUtils.isEmpty(joinedPicUrls)) {
            map.put("dtHtPic", joinedPicUrls);
        }
        map.put("userId", UserPrefs.getUserId());

        // The map becomes a JSON string body for postRequestUpJson.
        JSONObject object = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addDt, this, object.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort("发布成功!");
                insertJiFen(UserPrefs.getUserId(),"发布动态（话题动态）");//插入积分
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
            }
        });
    }




    private void updateDynamic()
    {
        Map<String, String> map = new HashMap<>();


        // Unlike the create requests, both keys are always sent, with "" when blank, so clearing
        // the text or removing every image reaches the server as an empty value.
        if (!TextUtils.isEmpty(edittext.getText().toString())) {
            map.put("dtHtDesc", edittext.getText().toString());
        }else {
            map.put("dtHtDesc", "");
        }

        if (!TextUtils.isEmpty(joinedPicUrls)) {
            map.put("dtHtPic", joinedPicUrls);
        }else{
            map.put("dtHtPic", "");
        }
        // dtId names the post being edited, and type carries releaseType, which in edit mode is
        // whatever the intent supplied.
        map.put("dtId", String.valueOf(dynamicId));
        map.put("type", String.valueOf(releaseType));

        JSONObject object = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateDtInfoById, this, object.toString(), new JsonCallback<LzyResponse<Integer>>() {
            // Only onSuccess is overridden here; the create methods also override onError to
            // dismiss the dialog.
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                ToastUtils.showShort("编辑成功");
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
                finish();
            }
        });
    }

    public void releaseTopicDynamic() {
        if (editMode == 1) {
            updateDynamic();
            return;
        }
        // Topic posts use dtHtPl-prefixed keys, and dtHtId carries the chosen topicId.
        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(edittext.getText().toString())) {
            map.put("dtHtPlDesc", edittext.getText().toString());
        }

        if (!TextUtils.isEmpty(joinedPicUrls)) {
            map.put("dtHtPlPic", joinedPicUrls);
        }
        map.put("cryptonym", String.valueOf(cryptonym));
        map.put("dtHtId", String.valueOf(topicId));
        map.put("userId", UserPrefs.getUserId());

        JSONObject object = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzDtHtPl, this, object.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort("发布成功!");
                insertJiFen(UserPrefs.getUserId(),"发布动态（话题动态）");//插入积分

                sendUMengMessage(UserPrefs.getUserId(), "参与的话题有新回复", "5", "", "", "", String.valueOf(topicId), "", String.valueOf(cryptonym), "");
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //  详情初始化
    private void fetchDynamicDetail() {
        // Asks for the post by userId, dtId and type, using the same releaseType that
        // updateDynamic later sends.
        GetRequest<LzyResponse<DtHtDetailsBean>> params = OkGo.<LzyResponse<DtHtDetailsBean>>get(UrlPaths.getDtInfoById).tag(this);
        params.params("userId", UserPrefs.getUserId(), new boolean[0]);
        params.params("dtId", dynamicId, new boolean[0]);
        params.params("type", releaseType, new boolean[0]);

        params.execute(new JsonCallback<LzyResponse<DtHtDetailsBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<DtHtDetailsBean>> response) {
                // A null body means the post was not found, and the form stays empty.
                if (response.body().data != null)
                {
                    dynamicDetail = response.body().data;
                    fillDetail(dynamicDetail);
                }
                else {
                    ToastUtils.showShort("数据不存在");
                }
            }
        });
    }

    private void fillDetail(DtHtDetailsBean detail) {

        // Fills the text box whatever the picture field holds.
        edittext.setText(detail.getDtHtDesc());
        if (!TextUtils.isEmpty(detail.getDtHtPic()))
        {
            // Reverses joinRemotePaths: "u1,u2" becomes two entries in uploadedPaths, which
            // refreshMediaPreview then puts at the front of the grid.
            String[] imgs = detail.getDtHtPic().split(",");

            Collections.addAll(uploadedPaths, imgs);
            refreshMediaPreview();
        }


    }

    // 话题选择逻辑
    private void applyTopic(AllTopicListBean topic) {
        // A non-null topic switches the post into topic mode: the chip shows its title, the picker
        // closes and releaseType 2 routes the send to releaseTopicDynamic.
        if (topic != null) {
            tvAddTopic.setVisibility(View.GONE);
            llTopicSelect.setVisibility(View.GONE);
            llTopic.setVisibility(View.VISIBLE);
            tvTopic.setText(topic.getTitle());
            releaseType = 2;
            topicId = topic.getId();

        }

        // Runs even for null, which clears the adapter's selection.
        topicAdapter.setSelectedBean(topic);

    }
}
