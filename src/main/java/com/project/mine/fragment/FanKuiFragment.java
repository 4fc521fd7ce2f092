/*
 * Collects a feedback report made of a problem type, a description, optional contact text and
 * images picked through PictureSelector, then posts it to the server. The user picks one of five
 * types in a grid of radio items and picks images; the picker result arrives in onActivityResult
 * and fills imagePaths. Tapping commit validates the form and calls checkContentScan with
 * submitOrUpload as its continuation. submitOrUpload either posts at once or first uploads the
 * local files, joins the returned URLs into uploadedImageUrls and then posts. The fields
 * selectedType, selectedMedia, imagePaths and uploadedImageUrls carry the state between these
 * steps.
 */
package com.project.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClearEditText;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.AddPhotoAdapter;

import app.ui.dialog.LoadingDialog;
import app.countdown.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 意见反馈
 */
public class FanKuiFragment extends BaseFragment {

    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.iv_add_banner)
    public ImageView ivAddBanner;
    @BindView(R2.id.rlv_type)
    public RecyclerView rlvType;
    @BindView(R2.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R2.id.btn_commit)
    public Button btnCommit;
    @BindView(R2.id.rv_recycler)
    public RecyclerView rvRecycler;
    /**
     * Shows imagePaths and reports add and delete taps back through the listeners set in
     * addListener.
     */
    public AddPhotoAdapter photoAdapter;
    /**
     * Media returned by the picker. It is passed back to the picker so the current choices start
     * preselected, and it is kept index-aligned with imagePaths when an image is deleted.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed file paths of the picked images, rebuilt from selectedMedia on each picker
     * result; submitOrUpload uploads only the entries that do not contain "http".
     */
    public List<String> imagePaths = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> typeAdapter;
    public List<String> typeList = new ArrayList<>();
    /**
     * Adapter position of the chosen type, -1 until the user taps one. Commit is refused while it
     * is negative, and the server receives it plus one, so position 0 is sent as type 1.
     */
    public int selectedType = -1;
    /**
     * Comma-joined image URLs from the upload response, written by joinImagePaths and sent as the
     * img parameter.
     */
    public String uploadedImageUrls = "";
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fankui_fragment;
    }

    @Override
    public void initView(View view) {
        photoAdapter = new AddPhotoAdapter();
        // Picked images appear in a grid of four columns.
        rvRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecycler.setAdapter(photoAdapter);
        // Each type row is a radio button checked only when its position equals selectedType;
        // since a tap only changes selectedType and redraws every row, at most one row is checked.
        typeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_fankui_type) {

            @Override
            public void convert(@NotNull BaseViewHolder holder, String s) {
                if (selectedType == holder.getAdapterPosition()) {
                    ((RadioButton) holder.getView(R.id.radioButton)).setChecked(true);
                } else {
                    ((RadioButton) holder.getView(R.id.radioButton)).setChecked(false);
                }
                ((RadioButton) holder.getView(R.id.radioButton)).setText(s);
            }
        };
        // Types are laid out four per row, filling vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rlvType.setLayoutManager(manager);
        rlvType.setAdapter(typeAdapter);
    }

    @Override
    public void initData() {
        // The list order defines the server codes: the third entry sits at index 2 and is sent as
        // type 3.
        typeList.add("功能bug");
        typeList.add("功能交互");
        typeList.add("内容建议");
        typeList.add("网络环境");
        typeList.add("其它问题");
        typeAdapter.setList(typeList);
    }

    @Override
    public void addListener() {
        // Opening the picker again hands it selectedMedia, and onActivityResult replaces
        // imagePaths with the returned selection, so a second pick changes the set instead of
        // adding to it.
        photoAdapter.setAddClickListener(() -> {
            if (imagePaths.size() > 4) {
                ToastUtils.showShort("图片最多添加4张!");
            } else {
                openPhotoPicker();
            }
        });
        // Removes the same index from both lists; the size check keeps the selectedMedia removal
        // from going out of range. When the last image goes, the grid is hidden and the large add
        // image is shown again.
        photoAdapter.setDeleteListener(position -> {
            if (selectedMedia.size() != 0 && selectedMedia.size() > position) {
                selectedMedia.remove(position);
            }
            imagePaths.remove(position);
            photoAdapter.notifyDataSetChanged();
            if (imagePaths.size() == 0) {
                rvRecycler.setVisibility(View.GONE);
                ivAddBanner.setVisibility(View.VISIBLE);
            } else {
                rvRecycler.setVisibility(View.VISIBLE);
                ivAddBanner.setVisibility(View.GONE);
            }
        });
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap only records the position; notifyDataSetChanged redraws all rows so the
                // old choice is unchecked.
                selectedType = position;
                typeAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 点击事件
     */
    @OnClick({R2.id.iv_add_banner, R2.id.btn_commit})
    public void onViewClicked(View view) {
        // Both views reach this method through the debounced listeners set in
        // FanKuiFragment_ViewBinding.
        if (view.getId() == R.id.iv_add_banner) {
            openPhotoPicker();
        } else if (view.getId() == R.id.btn_commit) {
            // Checks run in order: type first, then description; the contact field is optional and
            // sent as typed.
            if (selectedType < 0) {
                ToastUtils.showShort("请选择问题类型");
            } else if (TextUtils.isEmpty(etContent.getText())) {
                ToastUtils.showShort("请描述您的问题");
            } else {
                checkContentScan(etContent.getText().toString(), this::submitOrUpload);
            }
        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * 第一步判断是否需要上传图片/上传图片/提交
     */
    private void submitOrUpload() {
        // Collects only paths without "http" for upload; for example two local paths and one
        // containing "http" give a two-file upload.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).contains("http")) {
                files.add(new File(imagePaths.get(i)));
            }
        }
        // With no local files the feedback is posted straight away, carrying whatever
        // uploadedImageUrls currently holds.
        if (files.size() == 0) {
            //没有图片
            submitFeedback();
        } else {
            //有图片
            uploadImages(files);
        }
    }


    /**
     * Passing selectedMedia preselects the current images, and PictureConfig.CHOOSE_REQUEST must
     * match the request code checked in onActivityResult.
     */
    private void openPhotoPicker() {
        // 进入相册
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(4)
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

    /**
     * 提交方法
     */
    private void submitFeedback() {
        // Sends the user and company ids from UserPrefs with the form values. The request is
        // tagged with this fragment so it can be cancelled by tag.
        OkGo.<LzyResponse<Object>>post(UrlPaths.addFeedback)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("type", selectedType + 1)
                .params("content", etContent.getText().toString())
                .params("contactInformation", etPhone.getText().toString())
                .params("img", uploadedImageUrls)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("反馈成功!");
                        // A successful post closes the whole host activity, not just this
                        // fragment.
                        getActivity().finish();
                    }
                });
    }

    /**
     * 上传图片方法
     */
    private void uploadImages(List<File> files) {
        // The dialog is dismissed when the upload answers, in onSuccess or onError.
        loadingDialog = LoadingDialog.showLoading(getActivity());
        // All files go in one multipart request under the field name "file"; the response data is
        // the list of stored image URLs.
        OkGo.<LzyResponse<List<String>>>post(UrlPaths.uploadFile)
                .tag(this)
                .addFileParams("file", files)
                .execute(new JsonCallback<LzyResponse<List<String>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> response) {
                        // The dialog is closed before the data check, so it is dismissed even when
                        // the early return below is taken.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A null or empty URL list ends the flow here and no feedback is posted.
                        if (response.body().data == null || response.body().data.size() == 0) {
                            return;
                        }
                        // Clears PictureSelector's cache directory, which holds the compressed
                        // copies just uploaded.
                        PictureFileUtils.deleteCacheDirFile(getContext());
                        joinImagePaths(response.body().data);
                        // The post reads uploadedImageUrls, so joinImagePaths must run before it.
                        submitFeedback();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<String>>> response) {
                        handleError(false, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 拼接图片链接
     *
     * @param urls List
     */
    private void joinImagePaths(List<String> urls) {
        // Joins the URLs with commas and no trailing comma, so [a, b, c] becomes "a,b,c". The
        // regex then turns every single backslash into a forward slash, so "dir\img.png" becomes
        // "dir/img.png".
        String promise = "";
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (String imgUrl : urls) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(",");
            }
            builder.append(imgUrl);
        }
        promise = builder.toString();
        promise = promise.replaceAll("\\\\", "/");
        uploadedImageUrls = promise;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is handled; cancelled picks leave
        // the current images unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    // Replaces selectedMedia with the picker's full selection, which began from
                    // the previous selection.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    rvRecycler.setVisibility(View.VISIBLE);
                    ivAddBanner.setVisibility(View.GONE);
                    // Clearing first keeps imagePaths an exact index-for-index mirror of
                    // selectedMedia.
                    if (imagePaths.size() != 0) {
                        imagePaths.clear();
                    }
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        // The compressed path is used because the picker is opened with
                        // compression on.
                        imagePaths.add(selectedMedia.get(i).getCompressPath());
                    }
                    photoAdapter.setPhotos(imagePaths);
                }
            }
        }
    }


}
