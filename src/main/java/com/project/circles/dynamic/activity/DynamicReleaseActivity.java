/*
 * Collects a text body, up to nine gallery images and an anonymity toggle, then posts them as one
 * item to the server. Picker results arrive in onActivityResult, which rebuilds selectedPaths from
 * each image's compressed path and gives that list to the adapter; the adapter's delete callback
 * trims the lists in place. The operation button validates input and calls submit. If there are
 * files, submit uploads them first, joins the returned URLs into uploadedPicUrls and only then
 * calls postDynamic; otherwise it calls postDynamic at once. The loading dialog is opened only by
 * the upload step and is null-checked wherever it is dismissed.
 */
package com.project.circles.dynamic.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleAddPhotoAdapter;

import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DynamicReleaseActivity extends BaseActivity {


    public UserPrefs presenter;

    @BindView(R2.id.edittext)
    public EditText edittext;
    @BindView(R2.id.iv_add_banner)
    public ImageView ivAddBanner;
    @BindView(R2.id.rv_recycler)
    public RecyclerView rvRecycler;
    public CircleAddPhotoAdapter photoAdapter;

    /**
     * Given back to the picker as its preselection, so reopening the gallery shows the current
     * picks; each picker result replaces it wholesale.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed file paths of the chosen images, in picker order; deletes edit this list in place
     * and then only notify the adapter.
     */
    public List<String> selectedPaths = new ArrayList<>();
    @BindView(R2.id.ll_niming)
    public LinearLayout ll_niming;
    @BindView(R2.id.icon_niming)
    public ImageView icon_niming;

    public boolean anonymous = false;
    /**
     * Mirrors anonymous as 1 or 0 and is sent as the string "1" or "0" under the cryptonym key.
     */
    public int anonymousFlag = 0;
    /**
     * Comma-separated URLs returned by the upload; stays empty when no image is uploaded.
     */
    public String uploadedPicUrls = ""; // 上传后的图片地址
    /**
     * Created only in uploadFiles, so it is null for text-only posts; every dismissal checks for
     * null.
     */
    public LoadingDialog loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_dynamic_release;
    }

    @Override
    public void initView() {


        setTitleText("发布动态");

        presenter = new UserPrefs(DynamicReleaseActivity.this);

        setOperationText("发布", R.color.ThemeColor, v -> {
            // When both text and images are empty, a toast is shown and nothing is sent.
            if (TextUtils.isEmpty(edittext.getText().toString()) &&
                    selectedPaths.size() == 0) {
                if (TextUtils.isEmpty(edittext.getText().toString())) {
                    ToastUtils.showShort("请输入内容");
                } else {
                    ToastUtils.showShort("请选择图片");
                }
            } else {

                // Text goes through getCntScanEnd with submit as the callback, so sending waits on
                // that call; image-only posts go straight to submit.
                if (TextUtils.isEmpty(edittext.getText().toString())) {
                    submit();
                } else {
                    getCntScanEnd(edittext.getText().toString(), () -> submit());
                }
            }
        });

    }

    private void submit() {

        // Runs before any upload or post request, so it is not tied to whether the post later
        // succeeds.
        insertJiFen(UserPrefs.getUserId(), "发布动态（话题动态）");


        // 先上传图片
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < selectedPaths.size(); i++) {
            fileList.add(new File(selectedPaths.get(i)));
        }
        // 上传图片
        if (fileList.size() == 0) {
            postDynamic();
        } else {
            uploadFiles(fileList);
        }
    }


    @OnClick({R2.id.iv_add_banner, R2.id.ll_niming})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_banner) {
            openGallery();
        } else if (view.getId() == R.id.ll_niming) {
            // Each tap flips the flag; the icon's activated state and anonymousFlag are kept in
            // step with it.
            anonymous = !anonymous;
            if (anonymous) {
                icon_niming.setActivated(true);
                anonymousFlag = 1;
            } else {
                icon_niming.setActivated(false);
                anonymousFlag = 0;
            }
        }
    }

    /**
     * Compression is enabled, so each returned LocalMedia carries the compressed path that
     * onActivityResult reads; the result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void openGallery() {
        // 进入相册
        PictureSelector.create(DynamicReleaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)// 最大图片选择数量
                .selectionMedia(selectedMedia)
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)//自由裁剪
                .circleDimmedLayer(true)
                .compress(true)
                .previewImage(true)//是否可预览
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true) // 裁剪是否可放大缩小图片
                .isCamera(true)//是否显示拍照按钮
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public void initListener() {
        photoAdapter.setAddListener(new CircleAddPhotoAdapter.AddListener() {
            @Override
            public void onAdd() {
                if (selectedPaths.size() > 9) {
                    ToastUtils.showShort("商品图片最多添加9张!");
                    return;
                }
                openGallery();
            }
        });
        photoAdapter.setDeleteListener(new CircleAddPhotoAdapter.DeleteListener() {
            @Override
            public void onDelete(int pos) {

                // selectedMedia is removed from only when pos is in range, while selectedPaths is
                // always removed from.
                if (selectedMedia.size() != 0 && selectedMedia.size() > pos) {
                    selectedMedia.remove(pos);
                }
                selectedPaths.remove(pos);
                photoAdapter.notifyDataSetChanged();
                // An empty list hides the grid and shows the add-image button again, the reverse
                // of onActivityResult.
                if (selectedPaths.size() == 0) {
                    rvRecycler.setVisibility(View.GONE);
                    ivAddBanner.setVisibility(View.VISIBLE);
                } else {
                    rvRecycler.setVisibility(View.VISIBLE);
                    ivAddBanner.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void initData() {


        // initListener dereferences photoAdapter, so it relies on this method having run first.
        photoAdapter = new CircleAddPhotoAdapter();
        // Three columns, so nine images fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvRecycler.setLayoutManager(layoutManager);
        rvRecycler.setAdapter(photoAdapter);
    }

    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // Only successful picker results with data are handled; a cancelled pick leaves the
            // current selection untouched.
            if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
                // The whole selection comes back here, so paths are cleared and rebuilt rather
                // than appended.
                selectedMedia = PictureSelector.obtainMultipleResult(data);

                rvRecycler.setVisibility(View.VISIBLE);
                ivAddBanner.setVisibility(View.GONE);

                if (selectedPaths.size() != 0) {
                    selectedPaths.clear();
                }

                for (int i = 0; i < selectedMedia.size(); i++) {
                    selectedPaths.add(selectedMedia.get(i).getCompressPath());
                }
                photoAdapter.setPhotos(selectedPaths);

            }

        }
    }


    /**
     * Joins with commas and turns backslashes into slashes, e.g. ["a\b.jpg", "c.jpg"] becomes
     * "a/b.jpg,c.jpg".
     */
    private void joinPicUrls(List<String> picUrls) {
        StringBuilder sb = new StringBuilder();
        boolean isone = true;
        for (String item : picUrls) {
            if (isone) {
                isone = false;
            } else {
                sb.append(",");
            }
            sb.append(item);
        }
        uploadedPicUrls = sb.toString();
        // 将反斜线替换为正斜线
        uploadedPicUrls = uploadedPicUrls.replaceAll("\\\\", "/");
    }





    private void postDynamic() {
        // The request is built only when there is text or at least one URL in uploadedPicUrls;
        // when both are empty this returns without sending anything.
        if (TextUtils.isEmpty(uploadedPicUrls) && TextUtils.isEmpty(edittext.getText().toString())) {
            return;
        }
        // The request body holds four keys: user id, anonymity flag as text, the description and
        // the joined picture URLs.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("userId", UserPrefs.getUserId());
        mParams.put("cryptonym", String.valueOf(anonymousFlag));// 是否匿名
        mParams.put("dtHtDesc", edittext.getText().toString());
        mParams.put("dtHtPic", uploadedPicUrls);
        JSONObject jsonObject = new JSONObject(mParams);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addDt, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                refreshErrorUI(false, response);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                ToastUtils.showShort("提交成功!");
                // Closes the screen only after the server accepts the post.
                finish();
            }
        });
    }



    private void uploadFiles(List<File> files) {
        // loading
        loadingDialog = LoadingDialog.showLoading(this);
        // 上传多张图片
        PostRequest request = OkGo.post(UrlPaths.uploadFile).tag(this);
        // All files go under the single multipart key "file" in one request tagged with this
        // activity.
        request.addFileParams("file", files)
                .execute(new JsonCallback<LzyResponse<List<String>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<String>>> response) {
                        refreshErrorUI(false, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> response) {
                        // The post is sent only when the upload returns at least one URL.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            // Clears the picture selector's cache directory once the files are on
                            // the server, before the URLs are joined and posted.
                            PictureFileUtils.deleteCacheDirFile(DynamicReleaseActivity.this);
                            List<String> list = response.body().data;
                            joinPicUrls(list);
                            postDynamic();
                        }
                    }
                });
    }


}
