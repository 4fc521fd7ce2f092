/*
 * Fetches a list of poster image URLs for a course or live broadcast, shows them as banner pages,
 * and lets the user share the visible poster to WeChat moments or chats, or save it to the
 * gallery. Intent extras read in initView become request parameters in loadShareImages, which
 * initData starts. On success the URLs fill imageUrls and setupBanner builds the pages. The
 * banner's page views are collected in imageViews, and currentPosition, kept by the page listener,
 * picks which one onViewClicked captures into bitmap. A completed share calls insertJiFen with a
 * label chosen by which id is set.
 */
package com.project.jifu.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.DeviceUtil;
import com.project.base.utils.GlideUtils;
import com.project.jifu.R;
import com.project.jifu.R2;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.ui.dialog.LoadingDialog;
import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jifu/activity/ShareImageActivity")
public class ShareImageActivity extends BaseActivity {

    @BindView(R2.id.banner)
    public MZBannerView banner;
    @BindView(R2.id.rl_banner)
    public FrameLayout rlBanner;
    @BindView(R2.id.tv_wx_c)
    public TextView tvWxC;
    @BindView(R2.id.tv_wx_f)
    public TextView tvWxF;
    @BindView(R2.id.tv_creat_img)
    public TextView tvCreatImg;

    /**
     * Intent extras, may be null when the caller omits them; all four are sent as query
     * parameters.
     */
    public String courseId;                        // 课程id
    public String liveBroadcastId;                 // 直播id
    public String shareType;                       // 分享的页面类型
    public String codeUrl;

    public UMImage shareImage;
    public Bitmap bitmap;

    public List<String> imageUrls = new ArrayList<>();

    /**
     * Updated only by onPageSelected; 0 matches the first page shown before any swipe.
     */
    public int currentPosition = 0;                // 当前页面

    /**
     * Filled in creation order by the banner's holders and capped at imageUrls' size;
     * onViewClicked indexes it by currentPosition.
     */
    public ArrayList<ImageView> imageViews = new ArrayList<>();

    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_image;
    }

    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("生成海报");
        shareType = getIntent().getStringExtra("type");
        courseId = getIntent().getStringExtra("courseId");
        liveBroadcastId = getIntent().getStringExtra("liveBroadcastId");
        codeUrl = getIntent().getStringExtra("codeUrl");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        loadShareImages();
    }

    //设置banner
    private void setupBanner() {
        banner.setIndicatorVisible(false);
        // Called only after imageUrls has been filled, so the banner gets the full list of pages
        // at once.
        banner.setPages(imageUrls, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new MZViewHolder<String>() {
                    public ImageView imageView = null;

                    @Override
                    public View createView(Context context) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_share_image, null);
                        imageView = view.findViewById(R.id.iv_mage);
                        // With 3 URLs, a fourth created view is not added, so the list never grows
                        // past the page count.
                        if (imageViews.size() < imageUrls.size()) {
                            imageViews.add(imageView);
                        }
                        return view;
                    }

                    @Override
                    public void onBind(Context context, int i, String url) {
                        // Uses the imageView stored by this holder's createView, so createView
                        // must have run for the holder first.
                        GlideUtils.getInstance().loadImageIfContextValid(context, url, imageView);
                    }
                };
            }
        });
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the selected index is kept; scroll events are ignored.
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With looping off, swiping stops at the first and last poster.
        banner.setCanLoop(false);
    }


    /**
     * All three buttons share this handler and branch on the clicked id; both WeChat buttons first
     * check that the client is installed.
     */
    @OnClick({R2.id.tv_wx_c, R2.id.tv_wx_f, R2.id.tv_creat_img})
    public void onViewClicked(View view) {

        // nothing to capture until the banner pages exist
        if (currentPosition >= imageViews.size()) {
            return;
        }

        // Captures whatever the selected page's image view shows; if the result is null, the click
        // does nothing.
        bitmap = AppUtil.captureView(imageViews.get(currentPosition));

        if (bitmap != null) {

            if (view.getId() == R.id.tv_wx_c) {
                if (DeviceUtil.isWeChatInstalled(ShareImageActivity.this)) {
                    getshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.showShort("微信客户端未安装");
                }
            } else if (view.getId() == R.id.tv_wx_f) {
                if (DeviceUtil.isWeChatInstalled(ShareImageActivity.this)) {
                    getshare(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showShort("微信客户端未安装");
                }
            } else if (view.getId() == R.id.tv_creat_img) {
                AppUtil.saveImageToGallery(ShareImageActivity.this, bitmap);
                ToastUtils.showShort("保存成功!");
            }
        }
    }

    /**
     * 请求分享图片
     */
    private void loadShareImages() {

        // The dialog can be dismissed by the user while the request runs; both callbacks check it
        // for null before dismissing it.
        loadingDialog = LoadingDialog.showLoading(ShareImageActivity.this);
        loadingDialog.setCancelable(true);

        OkGo.<LzyResponse<List<String>>>get(UrlPaths.getShareImgByType)
                .params("type", shareType)
                .params("userId", UserPrefs.getUserId())
                .params("courseId", courseId)
                .params("liveBroadcastId", liveBroadcastId)
                .params("codeUrl", codeUrl)
                .execute(new JsonCallback<LzyResponse<List<String>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<String>>> response) {
                        super.onError(response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> response) {
                        refreshUI(true);
                        // Appends to the list without clearing it, then setupBanner hands the list
                        // to the banner.
                        imageUrls.addAll(response.body().data);
                        setupBanner();
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    public void getshare(SHARE_MEDIA share_media) {
        // Sets the WeChat app credentials in the share SDK's configuration before each share.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        shareImage = new UMImage(ShareImageActivity.this, bitmap);
        // The full poster image is also set as its own thumbnail.
        shareImage.setThumb(shareImage);
        new ShareAction(ShareImageActivity.this)
                .setPlatform(share_media)
                .withMedia(shareImage)
                .setCallback(shareListener)
                .share();
    }

    public UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // courseId wins when both ids are set; if neither is set, no points are recorded.
            if (!TextUtils.isEmpty(courseId)) {
                insertJiFen(UserPrefs.getUserId(), "课程分享");
            } else if (!TextUtils.isEmpty(liveBroadcastId)) {
                insertJiFen(UserPrefs.getUserId(), "直播分享");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShareImageActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShareImageActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onDestroy() {
        if (bitmap != null) {
            // Only the most recent capture is held in bitmap, and it is recycled before the
            // superclass teardown.
            bitmap.recycle();
        }
        super.onDestroy();
    }

}
