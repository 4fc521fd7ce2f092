/*
 * Presents a share sheet and reports the chosen option through a ShareResultListener. initialize
 * must run before the dialog is shown: it stores the listener and sets animation, layout, gravity
 * and dim, registering this as the view-created callback. onViewCreated then wires every option
 * view to onClick, which maps the tapped id to a numeric code and a SHARE_MEDIA value. Share and
 * save options report after an 800 ms delay and then dismiss, while cancel reports and dismisses
 * at once.
 */
package com.project.base.utils;

import android.os.Handler;
import android.view.View;

import com.project.base.R;
import com.project.base.widgets.BaseDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.countdown.ShareResultListener;

public class ShareDialog extends BaseDialog implements BaseDialog.OnViewCreatedListener, View.OnClickListener {
    /**
     * May be null; every callback checks it, so the dialog still closes when no listener was
     * given.
     */
    public ShareResultListener shareListener;

    public void initialize(ShareResultListener shareResultListener) {
        this.shareListener = shareResultListener;
        getDisplayMetrics();
    }

    /**
     * Configures appearance and layout rather than reading metrics; passing this to setLayout is
     * what makes onViewCreated get called.
     */
    private void getDisplayMetrics() {
        setAnimStyle(R.style.AnimUpInDownOut);
        setLayout(R.layout.dialog_share_layout, this);
        setGravity(80);
        // A dim amount of zero leaves the screen behind the sheet unshaded.
        setDimAmount(0.0f);
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_friendcircle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_data_img).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Codes sent to the listener follow the branch order: 1 qq, 2 wechat, 3 friend circle, 4
        // sina, 5 save image, 6 cancel, each paired with its SHARE_MEDIA value.
        int id = view.getId();
        if (id == R.id.tv_share_qq) {
            // The Handler binds to the looper of the thread handling the click, so the delayed
            // report and dismiss run there 800 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shareListener != null) {
                        shareListener.onShareResult(1, SHARE_MEDIA.QQ);
                    }
                    dismissAllowingStateLoss();
                }
            }, 800);
        } else if (id == R.id.tv_share_wechat) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shareListener != null) {
                        shareListener.onShareResult(2, SHARE_MEDIA.WEIXIN);
                    }
                    dismissAllowingStateLoss();
                }
            }, 800);
        } else if (id == R.id.tv_share_friendcircle) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shareListener != null) {
                        shareListener.onShareResult(3, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                    dismissAllowingStateLoss();
                }
            }, 800);
        } else if (id == R.id.tv_share_sina) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shareListener != null) {
                        shareListener.onShareResult(4, SHARE_MEDIA.SINA);
                    }
                    dismissAllowingStateLoss();
                }
            }, 800);
        } else if (id == R.id.tv_data_img) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shareListener != null) {
                        // The media value for saving comes from convertToEmun applied to "save"
                        // rather than from a named constant.
                        shareListener.onShareResult(5, SHARE_MEDIA.convertToEmun("save"));
                    }
                    dismissAllowingStateLoss();
                }
            }, 800);
        } else if (id == R.id.tv_cancel) {
            // Cancel skips the delay, reporting code 6 with POCKET immediately.
            if (shareListener != null) {
                shareListener.onShareResult(6, SHARE_MEDIA.POCKET);
            }
            dismissAllowingStateLoss();
            dismiss();
        }
    }
}
