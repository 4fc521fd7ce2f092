/*
 * Lets the user create a new topic, or edit an existing one, with a title, a description, a
 * category, an anonymity flag and up to nine pictures. topicId is read from the "id" extra in
 * initView, and a non-zero value means edit mode. In edit mode, initData loads the topic detail,
 * which then loads the category list so the saved category can be matched to its name. In create
 * mode, initData loads the category list directly. On submit, local picture paths are uploaded
 * first. The returned URLs, together with any remote URLs being kept, are joined into picUrls, and
 * then addTopic or updateTopic posts the form and closes the screen.
 */
package com.project.circles.topic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.ClearEditText;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleAddPhotoAdapter;
import com.project.circles.bean.TopicBean;

import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 创建话题
 */
public class CircleReleaseTopicActivity extends BaseActivity {

    @BindView(R2.id.edittext_title)
    public ClearEditText edittext_title;//标题
    @BindView(R2.id.edittext_content)
    public ClearEditText edittext_content;//内容
    @BindView(R2.id.iv_add_banner)
    public ImageView ivAddBanner;//添加按钮
    @BindView(R2.id.rv_recycler)
    public RecyclerView rvRecycler;
    /**
     * Renders picPaths in the grid; adapter positions match picPaths indexes, which the delete
     * listener relies on.
     */
    public CircleAddPhotoAdapter photoAdapter;//话题图片

    @BindView(R2.id.ll_niming)
    public LinearLayout ll_niming;//匿名
    @BindView(R2.id.icon_niming)
    public ImageView icon_niming;
    /**
     * UI toggle state, mirrored into niming as 1 or 0; niming is the value actually sent to the
     * server.
     */
    public boolean isNiming = false;//是否匿名
    @BindView(R2.id.tv_classify)
    public TextView tv_classify;//分类
    /**
     * Current picker selection, passed back to the picker so earlier choices stay ticked; in edit
     * mode it holds no entries for pictures loaded from the server.
     */
    public List<LocalMedia> dataList = new ArrayList<>();
    /**
     * Mix of local compressed file paths and remote URLs; entries containing "http" are treated as
     * already uploaded.
     */
    public List<String> picPaths = new ArrayList<>();
    /**
     * Comma-joined picture URLs sent as dtHtPic; in create mode without pictures it is never
     * assigned.
     */
    public String picUrls;//图片链接
    public int niming = 0;//是否匿名
    /**
     * 0 means no category chosen, and submit is refused while it stays 0.
     */
    public int classifyId = 0;
    /**
     * Filled in step with classifyNames, so index i in one list matches index i in the other.
     */
    public List<NameIdBean> classifyBeans = new ArrayList<>();
    public List<String> classifyNames = new ArrayList<>();
    public String classifyName;

    /**
     * 0 selects create mode; any other value is the id of the topic being edited.
     */
    public int topicId = 0;
    /**
     * Edit-mode accumulator: the kept remote URLs first, then the newly uploaded ones.
     */
    public List<String> picUrlList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_release_topic;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Three-column picture grid.
     */
    private void initList() {
        photoAdapter = new CircleAddPhotoAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvRecycler.setLayoutManager(gridLayoutManager);
        rvRecycler.setAdapter(photoAdapter);
    }

    /**
     * Posts the root company id as JSON and appends the returned categories to both lists; null or
     * empty data returns early, leaving the picker with no options.
     */
    private void loadLabelList() {
        Map<String, Object> map = new HashMap<>();
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        JSONObject jsonObject = new JSONObject(map);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.labelList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<NameIdBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {
                if (response.body().data == null || response.body().data.size() == 0)
                    return;
                classifyBeans.addAll(response.body().data);

                for (int i = 0; i < classifyBeans.size(); i++) {
                    classifyNames.add(classifyBeans.get(i).getName());
                }

                // loadTopicDetail sets classifyId before calling this, so the saved category's
                // name can be shown; e.g. classifyId 5 and a bean with id 5 put that bean's name
                // in tv_classify.
                if (topicId != 0) {
                    for (int i = 0; i < classifyBeans.size(); i++) {
                        if (topicId != 0 && classifyId == classifyBeans.get(i).getId()) {
                            classifyName = classifyBeans.get(i).getName();
                            tv_classify.setText(classifyName);
                        }
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        setTitleText("创建话题");//标题
        topicId = getIntent().getIntExtra("id", 0);

        // 标题右侧文字
        setOperationText("提交", R.color.ThemeColor, v -> {
            // Only the title and the category are required; the description and pictures are
            // optional.
            if (TextUtils.isEmpty(edittext_title.getText().toString())) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            if (classifyId == 0) {
                ToastUtils.showShort("请选择分类");
                return;
            }
            // The upload and post work is handed to getCntScanEnd as a callback, together with the
            // title text.
            getCntScanEnd(edittext_title.getText().toString(), () -> {
                loadingDialog = LoadingDialog.showLoading(this);
                List<File> files = new ArrayList<>();
                // Entries containing "http" are skipped, so in edit mode only newly picked local
                // files are uploaded; e.g. one remote URL plus one local path gives a single file.
                for (int i = 0; i < picPaths.size(); i++) {
                    if (!picPaths.get(i).contains("http"))
                        files.add(new File(picPaths.get(i)));
                }

                // Without local files, edit mode joins the remaining remote URLs directly. Create
                // mode posts without joining, so picUrls keeps whatever it already held.
                if (files.size() == 0) {
                    if (topicId != 0) {
                        joinPicUrls(picPaths);
                        updateTopic();
                    } else {
                        addTopic();
                    }
                } else {
                    uploadFiles(files);
                }
            });
        });

    }

    /**
     * Joins with commas and no trailing separator; e.g. ["a", "b"] gives "a,b", and an empty list
     * gives "". Each backslash is then turned into "/", so "x\y" becomes "x/y".
     */
    private void joinPicUrls(List<String> picPaths) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;
        for (String str : picPaths) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(",");
            }
            stringBuilder.append(str);
        }
        String result = stringBuilder.toString();

        picUrls = result.replaceAll("\\\\", "/");
    }

    private void uploadFiles(List<File> files) {
        // Sends every file as a multipart "file" parameter and tags the request with this
        // activity.
        OkGo.<LzyResponse<List<String>>>post(UrlPaths.uploadFile)
                .tag(this)
                .addFileParams("file", files)
                .execute(new JsonCallback<LzyResponse<List<String>>>() {

                    @Override
                    public void onError(Response<LzyResponse<List<String>>> response) {
                        // Dismisses the loading dialog so the screen is usable again after a
                        // failed upload.
                        refreshErrorUI(false, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> response) {
                        // An empty upload result does not post the topic; it only dismisses the
                        // loading dialog.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            // Clears the picker's cache directory once the uploaded URLs are back.
                            PictureFileUtils.deleteCacheDirFile(CircleReleaseTopicActivity.this);
                            if (topicId != 0) {
                                // Kept remote URLs go before the new uploads, so the saved order
                                // can differ from the on-screen order; e.g. [local1, remote1] is
                                // saved as remote1 followed by the URL for local1.
                                for (int i = 0; i < picPaths.size(); i++) {
                                    if (picPaths.get(i).contains("http")) {
                                        picUrlList.add(picPaths.get(i));
                                    }
                                }
                                picUrlList.addAll(response.body().data);
                                joinPicUrls(picUrlList);
                            } else {
                                joinPicUrls(response.body().data);
                            }

                            if (topicId != 0) {
                                updateTopic();
                            } else {
                                addTopic();
                            }
                        } else if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Created when a submit passes validation, and dismissed by the upload error path or the post
     * callbacks.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initData() {
        initList();
        if (topicId != 0) {
            loadTopicDetail();
        } else {
            loadLabelList();
        }
    }

    /**
     * Wires the adapter's add and delete callbacks; reached through initEvent and uses
     * photoAdapter, so initList must already have run.
     */
    public void initListener() {
        //添加图片
        photoAdapter.setAddListener(() -> {
            if (picPaths.size() > 9) {
                ToastUtils.showShort("图片最多添加9张!");
            } else {
                openImagePicker();
            }
        });

        //删除图片
        photoAdapter.setDeleteListener(position -> {
            // dataList can be shorter than picPaths when remote pictures are shown, so its removal
            // is guarded while picPaths is always trimmed at the same position.
            if (dataList.size() != 0 && dataList.size() > position)
                dataList.remove(position);
            picPaths.remove(position);
            photoAdapter.notifyDataSetChanged();

            // Shows either the picture grid or the large add button, never both.
            if (picPaths.size() == 0) {
                rvRecycler.setVisibility(View.GONE);
                ivAddBanner.setVisibility(View.VISIBLE);
            } else {
                rvRecycler.setVisibility(View.VISIBLE);
                ivAddBanner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests the topic by id and fills the form from the response; a null body data leaves the
     * form empty.
     */
    private void loadTopicDetail() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(topicId));
        JSONObject jsonObject = new JSONObject(map);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectHtById, this, jsonObject.toString(), new JsonCallback<LzyResponse<TopicBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<TopicBean>> response) {
                if (response.body().data != null) {
                    TopicBean topicBean = response.body().data;


                    // Set before loadLabelList so that request's callback can find and display the
                    // category name.
                    classifyId = topicBean.getDtHtType();
                    loadLabelList();

                    edittext_title.setText(topicBean.getTitle());
                    edittext_content.setText(topicBean.getDtHtDesc());
                    // Restores only niming and the icon state; isNiming keeps its own value.
                    niming = topicBean.getCryptonym();
                    if (niming == 1) {
                        icon_niming.setActivated(true);
                    } else {
                        icon_niming.setActivated(false);
                    }

                    // Splits the stored comma-joined string, the inverse of joinPicUrls, into
                    // picPaths; these entries are remote URLs and are not uploaded again.
                    if (topicBean.getDtHtPic() != null && !topicBean.getDtHtPic().equals("")) {
                        picUrls = topicBean.getDtHtPic();
                        String[] picArray;
                        picArray = picUrls.split(",");
                        Collections.addAll(picPaths, picArray);
                        if (picPaths.size() != 0) {
                            photoAdapter.setPhotos(picPaths);
                            rvRecycler.setVisibility(View.VISIBLE);
                            ivAddBanner.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }


    /**
     * Posts the new topic with the ids and the flag sent as strings, plus the current user id; on
     * success it shows an awaiting-review toast, dismisses the dialog and closes the screen.
     */
    private void addTopic() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", edittext_title.getText().toString());
        map.put("dtHtDesc", edittext_content.getText().toString());
        map.put("dtHtPic", picUrls);
        map.put("dtHtType", String.valueOf(classifyId));
        map.put("cryptonym", String.valueOf(niming));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);


        HttpManager.getInstance().postRequestUpJson(UrlPaths.addHt, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                ToastUtils.showShort("等待审核");
                loadingDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Same fields as addTopic plus the topic id, and without userId.
     */
    private void updateTopic() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(topicId));
        map.put("title", edittext_title.getText().toString());
        map.put("dtHtDesc", edittext_content.getText().toString());
        map.put("dtHtPic", picUrls);
        map.put("dtHtType", String.valueOf(classifyId));
        map.put("cryptonym", String.valueOf(niming));

        JSONObject jsonObject = new JSONObject(map);


        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateHt, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                ToastUtils.showShort("编辑成功");
                loadingDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Handles clicks on the three views wired up by the view binding.
     */
    @OnClick({R2.id.iv_add_banner, R2.id.ll_niming, R2.id.tv_classify})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_add_banner) {//添加
            openImagePicker();
        } else if (id == R.id.ll_niming) {//是否匿名
            // Each tap flips the flag, so two taps send 0 again.
            isNiming = !isNiming;

            if (isNiming) {
                icon_niming.setActivated(true);
                niming = 1;
            } else {
                icon_niming.setActivated(false);
                niming = 0;
            }
        } else if (id == R.id.tv_classify) {//选择分类
            // options1 indexes classifyNames. The id is then found by name, so with duplicate
            // names the last match wins; e.g. names ["A", "B"] and option 1 give
            // classifyBeans[1]'s id. An empty category list makes the selection a no-op.
            OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                if (classifyBeans.size() != 0) {
                    classifyName = classifyNames.get(options1);
                    tv_classify.setText(classifyName);
                    for (int i = 0; i < classifyNames.size(); i++) {
                        if (classifyName.equals(classifyNames.get(i))) {
                            classifyId = classifyBeans.get(i).getId();
                        }
                    }
                }
            })
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setBgColor(R.color.color_fff)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
            pvOptions.setPicker(classifyNames);
            pvOptions.show();
        }
    }

    public void initEvent() {
        initListener();
    }

    /**
     * Opens the gallery for up to nine images, with the camera available and compression on;
     * onActivityResult reads each image's compressed path.
     */
    private void openImagePicker() {
        PictureSelector.create(CircleReleaseTopicActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .selectionMedia(dataList)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled, foreign or empty results.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST || data == null)
            return;

        //添加图片
        if (dataList.size() != 0)
            dataList.clear();
        if (picPaths.size() != 0)
            picPaths.clear();
        dataList = PictureSelector.obtainMultipleResult(data);
        rvRecycler.setVisibility(View.VISIBLE);
        ivAddBanner.setVisibility(View.GONE);

        for (int i = 0; i < dataList.size(); i++) {
            picPaths.add(dataList.get(i).getCompressPath());
        }
        photoAdapter.setPhotos(picPaths);
    }

}
