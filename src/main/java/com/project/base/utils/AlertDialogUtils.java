/*
 * Builds and shows the app's modal dialogs as static helpers: choice dialogs, score entry,
 * sign-in, event sign-up form, text and image ads, a share poster, a report form and a bottom
 * share sheet. Most builders first climb `getParent()` to the root activity so the dialog attaches
 * to the outermost window. Each button runs its optional callback, null-checked, and then the
 * dialog dismisses itself. Dialogs are built either as an `AlertDialog` whose window content is
 * replaced after `show()`, or through `SYDialog.Builder`, whose child listener receives the
 * inflated view `v` and wires its widgets. The three-choice dialog can open the report dialog,
 * which posts the chosen reason to the server.
 */
package com.project.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.R;
import com.project.base.adapter.DialogReportAdapter;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.sydialoglib.SYDialog;
import com.yzq.zxinglibrary.encode.CodeCreator;

import app.dialog.DialogControl;
import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 弹出框
 */

public class AlertDialogUtils {
    /**
     * 三选一弹出框
     * @param activity
     * @param change 第一个按钮回调
     */
    public static void showThreeChoiceDialog(Activity activity, String show, String each,
                                             final ClickCallback change, final String homeWorksetId, final String  homeWorkId,
                                             final String  questionId, final String type
                                             ){
        // A null or finishing activity cannot host a dialog, so the method returns without showing
        // anything.
        if(activity==null || activity.isFinishing()){
            return ;
        }
        // Embedded child activities are replaced by their topmost parent, so the dialog uses the
        // root activity's window.
        while (activity.getParent()!=null){
            activity=activity.getParent();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window content is replaced only after `show()`, because `AlertDialog` installs its
        // own layout when first shown and would overwrite an earlier `setContentView`.
        dialog.show();
        Window window = dialog.getWindow();
        // The window fills the screen so that `rl_view` acts as a full-screen backdrop, and a tap
        // on it dismisses the dialog.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.pop_window_view_three_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final TextView tv_change = (TextView) window.findViewById(R.id.tv_airsetting_pop_change);
        TextView tv_close = (TextView) window.findViewById(R.id.tv_airsetting_pop_close);
        TextView tv_cacnle = (TextView) window.findViewById(R.id.tv_airsetting_pop_cacnle);
        View  view_one =(View) window.findViewById(R.id.view_one);
        // A null or empty `show` hides the first button and its divider `view_one`, leaving only
        // the second button and cancel; for example, `show = ""` gives a two-button dialog.
        if(TextUtils.isEmpty(show)){
            tv_change.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }else {
            tv_change.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
        }
        RelativeLayout rl_view = (RelativeLayout) window.findViewById(R.id.rl_view);
        rl_view.setOnClickListener(v -> dialog.dismiss());
        tv_change.setText(show);
        tv_close.setText(each);
        tv_change.setOnClickListener(v -> {
            if (change != null) {
                change.onConfirm();
            }
            dialog.dismiss();
        });
        // If the same `change` object also implements `SecondaryClickCallback`, the second button
        // calls `onSecondaryClick`; otherwise the second button opens the report dialog with the
        // ids passed to this method.
        if(change instanceof SecondaryClickCallback)
            tv_close.setOnClickListener(v -> {
                if (change != null) {
                    ((SecondaryClickCallback)change).onSecondaryClick();
                }
                dialog.dismiss();
            });
        else {
            // `activity` is reassigned in the parent loop, so a lambda cannot capture it; this
            // final copy holds the root activity for the click handler.
            final Activity rootActivity = activity;
            tv_close.setOnClickListener(v -> {
                showReportDialog(rootActivity,homeWorksetId,homeWorkId,questionId,type);
                dialog.dismiss();
            });
        }
        tv_cacnle.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Extends `ClickCallback` so that one object passed as `change` can handle both the first and
     * the second button.
     */
    public interface SecondaryClickCallback extends ClickCallback{
        void onSecondaryClick();
    }

    /**
     * Single-action callback used by most dialogs here; every caller null-checks it before
     * invoking.
     */
    public interface ClickCallback {
        void onConfirm();
    }


    /**
     * 两选一弹出框
     * @param change 第一个按钮回调
     * @param close 第二个按钮回调
     */
    public static void showTwoChoiceDialog(Activity activity, String show, String each, final ClickCallback change,

                                           final ClickCallback close){
           // Unlike the three-choice dialog, a tap outside does not close this one, but back still
           // cancels it, because `setCancelable` is left at its default.
           if(activity==null || activity.isFinishing()){
            return ;
        }
        while (activity.getParent()!=null){
            activity=activity.getParent();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        dialog.show();
        // The height is the display height minus the status bar; for example, a 1920 px display
        // with a 63 px status bar gives 1857 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getAvailableScreenHeight(activity));
        window.setContentView(R.layout.pop_window_three_layout);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_change = (TextView) window.findViewById(R.id.tv_airsetting_pop_change);
        TextView tv_close = (TextView) window.findViewById(R.id.tv_airsetting_pop_close);
        TextView tv_cacnle = (TextView) window.findViewById(R.id.tv_airsetting_pop_cacnle);
        tv_change.setText(show);
        tv_close.setText(each);
        tv_change.setOnClickListener(v -> {
            if (change != null) {
                change.onConfirm();
            }
            dialog.dismiss();
        });
        // The second button runs its own `close` callback, independent of `change`.
        tv_close.setOnClickListener(v -> {
            if (close != null) {
                close.onConfirm();
            }
            dialog.dismiss();
        });
        tv_cacnle.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * 分数提交回调
     */
    public interface ScoreListener{
        /**
         * Receives the `EditText` itself rather than its text, so the caller reads and parses the
         * value.
         */
        void onScoreSubmit(EditText et_score);
    }

    /**
     * 分数填写弹出框
     *
     * @param listener 提交按钮回调
     */
    public static void showScoreDialog(Activity activity, String show, final ScoreListener listener) {
        // The `SYDialog` builder closes on back or on a tap outside, and its child listener
        // receives the inflated score layout as `v`.
        new SYDialog.Builder(activity)
                .setDialogView(R.layout.layout_ad_pingfen)
                .setCancelable(true)
                .setCancelableOutside(true)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View v, int iid) {
                        // Accepts a whole number from 0 to 100 with no leading zero: "7", "42" and
                        // "100" match, while "05", "101" and "1.5" do not. `find()` with `^` and
                        // `$` anchors means the whole text must match.
                        Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        EditText et_score = v.findViewById(R.id.edittext);
                        TextView tv_commit = v.findViewById(R.id.tv_commit);
                        TextView tv_ping_name = v.findViewById(R.id.tv_ping_name);
                        et_score.addTextChangedListener(new TextWatcher() {
                            public int textLength =0;
                            public int etposition=0;
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                textLength = s.length();
                                etposition = et_score.getSelectionStart();
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Invalid text only triggers a toast and is left in the field, so
                                // the commit handler must check the value again.
                                boolean isOk = p.matcher(s.toString()).find();
                                if (isOk || "".equals(s.toString())) {
                                    System.out.print("OK!");
                                } else {
                                    System.out.print("False!");
                                    ToastUtils.showShort("请输入正确的数值");
                                }
                            }
                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        tv_ping_name.setText(show +"当前作业分数");
                        tv_cancel.setOnClickListener(v1 -> {
                            dialog.dismiss();
                        });

                        tv_commit.setOnClickListener(v1 -> {
                            // Commit rejects an empty field, then rejects values over 100; for
                            // example, "150" shows a toast and keeps the dialog open.
                            if(et_score.getText().length() == 0){
                                ToastUtils.showShort("请输入分数");
                                return ;
                            }
                            if(Integer.parseInt(et_score.getText().toString())>100){
                                ToastUtils.showShort("请输入100以下的分数值");
                                return ;
                            }
                            if(listener!=null){
                                // The listener runs before dismissal, while the field still holds
                                // the submitted text.
                                listener.onScoreSubmit(et_score);
                            }
                            dialog.dismiss();

                        });
                    }
                })
                .show();

    }

    /**
     * Neither back nor an outside tap closes this dialog, so tapping the sign image is the only
     * way out. The success toast appears as soon as the view is built, before any tap, and
     * `activity` is used directly without climbing to a parent.
     */
    public static void showSignDialog(Activity activity, final ClickCallback callback) {
        new SYDialog.Builder(activity)
                .setDialogView(R.layout.layout_ad_sign)
                .setCancelable(false)
                .setCancelableOutside(false)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View v, int iid) {
                        ImageView iv_sign = v.findViewById(R.id.iv_sign);
                        GlideUtils.getInstance().loadResourceImage(activity, R.mipmap.sign, iv_sign);
                        ToastUtils.showShort("今日签到成功!");
                        iv_sign.setOnClickListener(v1 -> {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .show();

    }

    /**
     * Receives the four form fields themselves, so the caller reads their values after validation
     * passes.
     */
    public interface EventSignUpListener{
        void onSubmit(EditText ed_name, EditText ed_number, EditText ed_IdCard, EditText ed_ems);
    }

    /**
     * 活动报名弹窗
     * @param callback
     */
    public static void showEventSignUpDialog(Activity activity, final EventSignUpListener callback){
        // The height is fixed through SizeUtils.dp2px(222f). The dialog closes on back or on a tap
        // outside.
        new SYDialog.Builder(activity)
                .setDialogView(R.layout.layout_ad_event_baoming)
                .setCancelable(true)
                .setHeight(SizeUtils.dp2px(222f))
                .setCancelableOutside(true)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View v, int iid) {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(v1 -> dialog.dismiss());
                        EditText ed_name = (EditText) v.findViewById(R.id.ed_name);
                        EditText ed_number = (EditText) v.findViewById(R.id.ed_number);
                        EditText ed_IdCard = (EditText) v.findViewById(R.id.ed_IdCard);
                        EditText ed_ems = (EditText) v.findViewById(R.id.ed_ems);
                        TextView tv_commit = v.findViewById(R.id.tv_commit);
                        tv_commit.setOnClickListener(v1 -> {
                            // Fields are checked in this order: name, number, then `ed_ems`. The
                            // first empty one shows its own hint as the toast. `ed_IdCard` is
                            // never checked for emptiness.
                            if(ed_name.getText().length() == 0){
                                ToastUtils.showShort(ed_name.getHint());
                                return;
                            }
                            if(ed_number.getText().length() == 0){
                                ToastUtils.showShort(ed_number.getHint());
                                return;
                            }
                            if(ed_ems.getText().length() == 0){
                                ToastUtils.showShort(ed_ems.getHint());
                                return;
                            }
                            // Phone format is checked only after the emptiness checks pass. A
                            // false result stops submission, and the dialog stays open.
                            if(!AppUtil.validatePhone(ed_number)){
                                return;
                            }
                            if(callback!=null){
                                callback.onSubmit(ed_name, ed_number, ed_IdCard, ed_ems);
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .show();
    }


    /**
     * 广告弹框
     * @param layoutId 布局
     * @param show 按钮文字
     * @param title 标题
     * @param content 内容
     * @param callback 按钮回调
     */
    public static void showAdDialog(Activity activity, int layoutId, String show, String title, String content, final ClickCallback callback){
        // The caller's layout must contain `tv_ad_title`, `tv_content`, `tv_commit` and
        // `iv_close`. Back and outside taps are disabled, so only the close icon or the button
        // dismisses the dialog.
        new SYDialog.Builder(activity)
                .setDialogView(layoutId)
                .setDimAmount(0.5f)
                .setCancelable(false)
                .setCancelableOutside(false)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View v, int iid) {
                        TextView tv_ad_title = v.findViewById(R.id.tv_ad_title);
                        TextView tv_content = v.findViewById(R.id.tv_content);
                        TextView tv_commit = v.findViewById(R.id.tv_commit);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(v1 -> dialog.dismiss());
                        // Lets long ad text scroll inside the `TextView` instead of being cut off.
                        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
                        tv_commit.setText(show);
                        tv_ad_title.setText(title);
                        tv_content.setText(content);
                        tv_commit.setOnClickListener(v1 -> {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .show();
    }


    /**
     * 图片广告弹框
     * @param layoutId 布局
     * @param img 图片地址
     * @param callback 图片点击回调
     */
    public static void showAdImageDialog(Activity activity, int layoutId, String img, final ClickCallback callback){
        // The caller's layout must contain `iv_close` and `iv_ad`. Tapping the image runs the
        // callback and closes the dialog, while the close icon only dismisses it.
        new SYDialog.Builder(activity)
                .setDialogView(layoutId)
                .setDimAmount(0.5f)
                .setWidthRatio(0.8f)
                .setHeightRatio(1.0f)
                .setCancelable(false)
                .setCancelableOutside(false)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View v, int iid) {
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(v1 -> dialog.dismiss());
                        ImageView iv_ad = v.findViewById(R.id.iv_ad);
                        GlideUtils.loadImage(activity, img, iv_ad);
                        iv_ad.setOnClickListener(v1 -> {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .show();
    }


    /**
     * Called after the poster views are filled and before the dialog is shown, passing the poster
     * container and the dialog.
     */
    public interface ShareImageListener {
        void onLayoutReady(LinearLayout ll_b_photo, Dialog dialog);
    }
    /**
     * 生成分享的图片
     *
     * @param fileUrl 图片地址
     */
    public static Dialog showShareImageDialog(final Activity activity , String liveBroadcastId, String fileUrl , ShareImageListener shareImageListener) {
        // Returns null for a null or finishing activity, so callers must null-check the returned
        // dialog.
        Activity fathActivity = activity;
        if(fathActivity==null || fathActivity.isFinishing()){
            return null;
        }
        while (fathActivity.getParent()!=null){
            fathActivity=fathActivity.getParent();
        }
        final Dialog pictureDialog = new Dialog(fathActivity, R.style.Dialog);
        View shareView = LayoutInflater.from(fathActivity).inflate(R.layout.dialog_share_img, null);
        pictureDialog.setContentView(shareView);
        Window window = pictureDialog.getWindow();
        pictureDialog.setCancelable(true);
        pictureDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.AnimUpInDownOut);  // 添加动画
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams par = window.getAttributes();
        // The width is the full display width in pixels and the height matches the parent.
        // Combined with the transparent background and centre gravity, the poster floats over the
        // screen.
        par.width = window.getWindowManager().getDefaultDisplay().getWidth();
       par.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(par);

        LinearLayout ll_b_photo = shareView.findViewById(R.id.ll_b_photo);
        LinearLayout ll_parent = shareView.findViewById(R.id.ll_parent);
        ImageView item_ivb_photo = shareView.findViewById(R.id.item_ivb_photo);
        ImageView iv_b_QR = shareView.findViewById(R.id.iv_b_QR);
        // Encodes a share link carrying `liveBroadcastId` and the current user id as the
        // invitation id into a 400×400 QR bitmap. No logo is passed.
        Bitmap bitmap = CodeCreator.createQRCode("https://share.example/liveShare/index.html?liveBroadcastId=" + liveBroadcastId+
                "&invitationUserId="+ UserPrefs.getUserId(),400,400,null);
        iv_b_QR.setImageBitmap(bitmap);
        TextView tv_b_name = shareView.findViewById(R.id.tv_b_name);
        // A nickname that is a mobile number is masked: the first three characters are kept, six
        // asterisks are inserted, and the text from index 9 on is appended. An 11-character number
        // therefore keeps its first three and last two characters.
        if(AppUtil.isChinaMobileNumber(UserPrefs.getUserNickName())){
            tv_b_name.setText(UserPrefs.getUserNickName().substring(0,3)+"******"+UserPrefs.getUserNickName().substring(9));
        }else {
            tv_b_name.setText(UserPrefs.getUserNickName());
        }
        GlideUtils.getInstance().loadTransformedImage(fathActivity, fileUrl, item_ivb_photo, 0, R.color.color_f5);
        if(shareImageListener!=null) {
            shareImageListener.onLayoutReady(ll_b_photo,pictureDialog);
        }
        // Tapping anywhere on the outer container closes the poster.
        ll_parent.setOnClickListener(view -> pictureDialog.dismiss());

        // The dialog is shown only after the listener has had the filled layout, and the same
        // instance is returned.
        pictureDialog.show();
        return pictureDialog;
    }

    /**
     * 屏幕高度减去状态栏高度
     */
    public static int getAvailableScreenHeight(Context context) {
        // Looks up the platform `status_bar_height` dimension by name and subtracts it from the
        // default display height in pixels.
        Resources res = context.getResources();

        int statusId = res.getIdentifier("status_bar_height", "dimen", "android");
        int usedHeight = statusId > 0 ? res.getDimensionPixelSize(statusId) : -1;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int availableHeight = wm.getDefaultDisplay().getHeight() - usedHeight;
        return availableHeight;

    }

    /**
     * 举报弹框
     */
    public static void showReportDialog(final Activity activity, String type, String id1, String id2, String id3) {
        // A null or finishing activity shows nothing. Back and outside taps are disabled, so
        // cancel or a successful submit closes the dialog.
        if(activity==null || activity.isFinishing()){
            return ;
        }
        Activity fathActivity=activity;
        while (fathActivity.getParent()!=null){
            fathActivity=fathActivity.getParent();
        }
        // Final copy of the root activity so the anonymous listener and its network callback can
        // capture it.
        final Activity rootActivity = fathActivity;


        new SYDialog.Builder(fathActivity)
                .setDialogView(R.layout.dialog_report)
                .setDimAmount(0.5f)
                .setCancelable(false)
                .setCancelableOutside(false)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View v, int iid) {

                        RecyclerView rv_report = v.findViewById(R.id.rv_report);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_sure = v.findViewById(R.id.tv_sure);
                        //举报理由
                      List<NameIdBean>  reportlist = new ArrayList<>();
                        if (reportlist.size() != 0) {
                            reportlist.clear();
                        }
                        // Builds the four fixed reasons, with the first one preselected, and shows
                        // them in a two-column grid.
                        for (int i = 0; i < 4; i++) {
                            NameIdBean bean = new NameIdBean();
                            if (i == 0) {
                                bean.setDanSelect(true);
                                bean.setName("垃圾广告");
                            } else {
                                bean.setDanSelect(false);
                                if (i == 1) {
                                    bean.setName("违法违规");
                                } else if (i == 2) {
                                    bean.setName("涉嫌侵权");
                                } else {
                                    bean.setName("暴力色情");
                                }
                            }

                            reportlist.add(bean);
                        }

                        DialogReportAdapter reportadpter = new DialogReportAdapter(R.layout.layout_item_ad_report, reportlist);
                        rv_report.setLayoutManager(new GridLayoutManager(rootActivity,2));
                        rv_report.setAdapter(reportadpter);
                        tv_cancel.setOnClickListener(v1 -> dialog.dismiss());
                        tv_sure.setOnClickListener(v1 -> {
                            String reason = "";
                            // Takes the name of the last entry whose `isDanSelect()` is true. If
                            // none is selected, `reason` stays an empty string and is still sent.
                            for (int i = 0; i < reportlist.size(); i++) {
                                if (reportlist.get(i).isDanSelect()) {
                                    reason = reportlist.get(i).getName();
                                }
                            }
                            sendReport(dialog, reason);
                        });
                    }

                    /**
                     * 提交举报
                     */
                    private void sendReport(DialogControl dialog, String reason) {
                        // Posts the reporting user id, the reason and the three caller ids as form
                        // parameters, tagged with this listener instance. This callback dismisses
                        // the dialog only in `onSuccess`, so the dialog stays open unless the
                        // request succeeds.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("userid", UserPrefs.getUserId());
                        params.put("reason", reason);
                        params.put("type", type);
                        params.put("typeId", id1);
                        params.put("commentId", id2);
                        params.put("accusationUserId", id3);
                        OkGo.<Object>post(UrlPaths.insertAccusation).tag(this).params(params).execute(new JsonCallback<Object>(rootActivity) {
                            @Override
                            public void onSuccess(Response<Object> response) {
                                ToastUtils.showShort("举报成功");
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Unlike most builders here, this one does not climb to a parent activity. The content is
     * replaced after `show()` for the same reason as in the choice dialogs, and back still closes
     * the sheet while an outside tap does not.
     */
    public static void showShareBottomDialog(final Activity activity , ShareListener listener){
        if(activity==null || activity.isFinishing()){
            return ;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window window = alertDialog.getWindow();

        // A transparent decor with zero padding removes the default dialog frame, so the layout
        // can span the full width at the bottom edge.
        window.getDecorView().setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        window.getDecorView().setPadding(0,0,0,0); //消除边距
        window.setContentView(R.layout.dialog_share_bottom);

        //设置宽高（单位：像素），及显示位置
        window.setLayout(window.getContext().getResources().getDisplayMetrics().widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM); //底部显示

        // Each share action runs its listener method and then closes the sheet, while cancel only
        // closes it.
        TextView tv_wx_c  = window.findViewById(R.id.tv_wx_c);
        TextView tv_wx_f  = window.findViewById(R.id.tv_wx_f);
        TextView tv_creat_img  = window.findViewById(R.id.tv_creat_img);
        TextView tv_cancel_share  = window.findViewById(R.id.tv_cancel_share);
        tv_wx_c.setOnClickListener(v -> {
            if (listener != null) {
                listener.WXC_Click();
            }
            alertDialog.dismiss();
        });
        tv_wx_f.setOnClickListener(v -> {
            if (listener != null) {
                listener.WXF_Click();
            }
            alertDialog.dismiss();
        });
        tv_creat_img.setOnClickListener(v -> {
            if (listener != null) {
                listener.IMG_Click();
            }
            alertDialog.dismiss();
        });
        tv_cancel_share.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * One method per share button in the bottom sheet; all three are called only when the listener
     * is non-null.
     */
    public interface ShareListener {
        void IMG_Click();
        void WXC_Click();
        void WXF_Click();
    }

}
