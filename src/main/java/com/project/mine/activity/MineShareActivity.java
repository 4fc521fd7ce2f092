/*
 * Shows the invitation card and shares a snapshot of it. initData asks getShareInfoByType for type
 * SHARE_TYPE, then puts the returned picture in the card and colours the user's name with the
 * returned font colour. initListener wires the two WeChat buttons to share, which captures the
 * card view as a bitmap at click time. Whatever the card shows at that moment is what gets shared,
 * whether or not the picture has loaded. A finished share passes the user id and a fixed reason to
 * insertJiFen; the poster and record buttons only navigate.
 */
package com.project.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.ARouter.APath;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MyInvitationShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.countdown.UserPrefs;

/**
 * 分享有礼: the invitation card, the share picture of getShareInfoByType with the user's name in the
 * picture's font colour, shared as an image to WeChat friends or moments; 生成海报 opens the posters
 * of the same share type (ShareImageActivity), 邀请记录 the users invited (MyInvitationActivity).
 */
public class MineShareActivity extends BaseActivity<BaseViewModel> {

    /** The invitation's share type, as getShareInfoByType and getShareImgByType take it. */
    private static final String SHARE_TYPE = "3";

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_share;
    }

    @Override
    public void initView() {
        // Only the text is set here; the name's colour is set later, when the share info arrives
        // in initData.
        setTitleText("分享有礼");
        ((TextView) findViewById(R.id.tv_share_name)).setText(UserPrefs.getUserNickName());
    }

    @Override
    public void initData() {
        // Tagged with the activity, so OkGo can cancel the request by that tag.
        OkGo.<LzyResponse<MyInvitationShareBean>>get(UrlPaths.getShareInfoByType)
                .tag(this)
                .params("type", SHARE_TYPE)
                .execute(new JsonCallback<LzyResponse<MyInvitationShareBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyInvitationShareBean>> response) {
                        refreshUI(true);
                        MyInvitationShareBean share = response.body().data;
                        // The name colour is applied after the picture request starts.
                        // Color.parseColor accepts forms such as "#RRGGBB", so the server's font
                        // colour has to come in a form it can parse.
                        GlideUtils.getInstance().loadImageIfContextValid(MineShareActivity.this, share.getUrl(),
                                (ImageView) findViewById(R.id.iv_share));
                        ((TextView) findViewById(R.id.tv_share_name)).setTextColor(Color.parseColor(share.getFontColor()));
                    }

                    @Override
                    public void onError(Response<LzyResponse<MyInvitationShareBean>> response) {
                        refreshErrorUI(false, response);
                    }
                });
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_wx_f).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.tv_wx_c).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        // The poster screen gets the same SHARE_TYPE, so its posters are those of the invitation.
        findViewById(R.id.tv_poster).setOnClickListener(v -> ARouter.getInstance().build(APath.SHARE_IMAGE_ACTIVITY)
                .withString("type", SHARE_TYPE).navigation());
        findViewById(R.id.tv_record).setOnClickListener(v -> startActivity(new Intent(this, MyInvitationActivity.class)));
    }

    /** Shares the card as it is shown (the share service reports a missing WeChat as an error). */
    private void share(SHARE_MEDIA platform) {
        // The frame holding the picture and the name is drawn into a bitmap. If the capture gives
        // null, the click does nothing and shows no message.
        Bitmap card = AppUtil.captureView(findViewById(R.id.fl_share_card));
        if (card == null) return;
        new ShareAction(this).setPlatform(platform).withMedia(new UMImage(this, card)).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // The same reason text is sent for WeChat friends and for moments, because both
                // buttons share this listener.
                insertJiFen(UserPrefs.getUserId(), "完成一次朋友圈分享");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Errors and cancels only show a toast; no points call is made for them.
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShort("分享取消");
            }
        }).share();
    }
}
