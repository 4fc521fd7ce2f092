/*
 * Builds small popup menus and full-screen prompts, one layout per constructor overload. Each
 * constructor inflates its layout, wires clicks and shows the popup at once, so callers never call
 * show themselves. The collection/share overload differs: it builds and shows a separate
 * PopupWindow. Its share button then runs a chain. It lazily creates a ShareDialog, which reports
 * the chosen media to shareCallback. shareCallback checks for WeChat and calls share. Umeng
 * reports the outcome to shareListener, which awards points on success.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.base.R;
import com.project.base.adapter.CourseLenvesAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.utils.DeviceUtil;
import com.project.base.utils.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.countdown.ShareResultListener;
import app.countdown.UserPrefs;

import java.util.List;

public class CommonPopup extends PopupWindow {

    /**
     * Created on the first share tap and reused for later taps from the same popup.
     */
    public ShareDialog shareDialog;

    /**
     * Type 1 inflates a two-option layout and type 2 a three-option layout. All options share one
     * listener, which must tell them apart by view id.
     */
    public CommonPopup(Context context, View anchor, int type, View.OnClickListener listener) {
        View v = null;
        TextView tv1 = null;
        TextView tv2 = null;
        TextView tv3 = null;
        if (type == 1) {
            v = View.inflate(context, R.layout.pop_ziti, null);
            tv1 = (TextView) v.findViewById(R.id.tv_1);
            tv2 = (TextView) v.findViewById(R.id.tv_2);
            tv1.setOnClickListener(listener);
            tv2.setOnClickListener(listener);
        } else if (type == 2) {
            v = View.inflate(context, R.layout.pop_drown, null);
            tv1 = (TextView) v.findViewById(R.id.tv_1);
            tv2 = (TextView) v.findViewById(R.id.tv_2);
            tv3 = (TextView) v.findViewById(R.id.tv_3);

            tv1.setOnClickListener(listener);
            tv2.setOnClickListener(listener);
            tv3.setOnClickListener(listener);
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        // Shown right away below the anchor; update applies the size and touch settings just set.
        showAsDropDown(anchor);
        update();
    }

    /**
     * Assigned only by the collection/share constructor and handed to ShareDialog, which calls it
     * with a media code and a channel.
     */
    public ShareResultListener shareCallback;

    /**
     * Read when a list item is clicked, not at construction, so setOnItemClickListener can be
     * called after the list popup is already showing.
     */
    public ItemClickListener itemClickListener;

    public interface ItemClickListener { // 接口
        void onItemClick(View view, int position);
    }

    /**
     * The menu shown here is the local popupWindow, not this object, so calling dismiss on this
     * instance does not close it. An isCollection of 1 shows the collected icon, text and theme
     * colour; any other value shows the uncollected state.
     */
    public CommonPopup(Context context, ImageView anchor, int isCollection, CollectionClickListener collectionListener,String url, String title, String describe) {
        // The true argument makes the popup focusable, and the transparent background lets outside
        // taps close it.
        final PopupWindow popupWindow = new PopupWindow(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        View view = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.ll_1);
        LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.ll_2);
        TextView tv_collection = (TextView) view.findViewById(R.id.tv_collection);
        ImageView iv_collection = (ImageView) view.findViewById(R.id.iv_collection);

        if (isCollection == 1) {
            iv_collection.setImageResource(R.mipmap.icon_course_collec);
            tv_collection.setText("已收藏");
            tv_collection.setTextColor(ContextCompat.getColor(context,R.color.ThemeColor));
        } else {
            iv_collection.setImageResource(R.mipmap.icon_uncourse_collec);
            tv_collection.setText("收藏");
            tv_collection.setTextColor(ContextCompat.getColor(context,R.color.color_fff));
        }

        // The listener receives the text and icon views so it can switch the collected state
        // itself after its own request.
        ll1.setOnClickListener(v -> {
            if (collectionListener != null)
                collectionListener.onCollect(v, tv_collection, iv_collection);
        });

        // Only media codes 2 and 3 lead to a share, and only when WeChat is installed. For
        // example, code 3 without WeChat shows a toast, and code 1 does nothing at all.
        shareCallback = (shareMedia, shareChannel) -> {
            if (shareMedia == 2 || shareMedia == 3) {
                if (DeviceUtil.isWeChatInstalled(context)) {
                    share(shareChannel, context, url, title, describe);
                } else {
                    ToastUtils.showShort("微信客户端未安装");
                }
            }
        };
        // The menu closes before the share dialog opens. The context must be a FragmentActivity,
        // or this cast throws ClassCastException on tap.
        ll2.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (shareDialog == null) {
                shareDialog = new ShareDialog();
                shareDialog.initialize(shareCallback);
            }
            shareDialog.showInActivity((FragmentActivity) context);
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(anchor, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Outside touches do not close this list popup, so it stays until an item handler or other
     * code dismisses it. The adapter is attached after the popup is already shown.
     */
    public CommonPopup(Context context, View anchor, List<String> list) {
        View v = View.inflate(context, R.layout.pop_zhipai, null);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(v);
        showAsDropDown(anchor);
        update();

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv_zhipai);
        BaseQuickAdapter adapter = new CourseLenvesAdapter(R.layout.course_item_lenve, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Forwards the clicked view and its position in the list. Clicks made before a listener is
        // set are ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Same as the three-argument overload below except for the contextMenuAnim animation style;
     * the type argument is not read.
     */
    public CommonPopup(Context context, View anchor, View.OnClickListener listener, int type) {
        View v = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll1 = (LinearLayout) v.findViewById(R.id.ll_1);
        ll1.setOnClickListener(listener);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.contextMenuAnim);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAsDropDown(anchor);
        update();
    }

    public CommonPopup(Context context, View anchor, View.OnClickListener listener) {
        View v = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll1 = (LinearLayout) v.findViewById(R.id.ll_1);
        ll1.setOnClickListener(listener);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAsDropDown(anchor);
        update();
    }

    /**
     * Covers the whole screen with black at alpha 0x99 (about 60%). Outside touches are disabled,
     * so only tv_middle closes it.
     */
    public CommonPopup(Context context, View anchor) {
        View v = View.inflate(context, R.layout.pop_cov_textone, null);
        TextView tv_middle = (TextView) v.findViewById(R.id.tv_middle);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable color = new ColorDrawable(0x99000000);
        setBackgroundDrawable(color);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(v);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        update();

        tv_middle.setOnClickListener(v1 -> {
            dismiss();
        });
    }

    /**
     * A confirm prompt. The commit button goes to the caller's listener, which must dismiss the
     * popup itself if it should close. The other button only dismisses.
     */
    public CommonPopup(Context context, View anchor, String content, View.OnClickListener listener) {
        View v = View.inflate(context, R.layout.pop_text_twobtn, null);
        TextView popupContent = (TextView) v.findViewById(R.id.popup_content);
        TextView commit = (TextView) v.findViewById(R.id.popupwindow_content_commit);
        TextView dismiss = (TextView) v.findViewById(R.id.popupwindow_content_dismiss);
        popupContent.setText(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable color = new ColorDrawable(0x99000000);
        setBackgroundDrawable(color);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(v);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        update();

        commit.setOnClickListener(listener);
        dismiss.setOnClickListener(v1 -> {
            dismiss();
        });
    }

    /**
     * Same two-button pattern with a title, but no dim background is set and outside touches are
     * enabled.
     */
    public CommonPopup(Context context,View anchor,String title,String content, View.OnClickListener listener) {
        View v = View.inflate(context, R.layout.pop_versions, null);
        TextView popupTitle = (TextView) v.findViewById(R.id.popup_1);
        TextView popupContent = (TextView) v.findViewById(R.id.tv_content);
        TextView commit = (TextView) v.findViewById(R.id.popupwindow_content_commit);
        TextView dismiss = (TextView) v.findViewById(R.id.popupwindow_content_dismiss);
        popupTitle.setText(title);
        popupContent.setText(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        update();

        commit.setOnClickListener(listener);
        dismiss.setOnClickListener(v1 -> {
            dismiss();
        });
    }

    /**
     * Shares a web link with the app icon as thumbnail. The context must be an Activity for
     * ShareAction, and the outcome is reported to shareListener.
     */
    public void share(SHARE_MEDIA share, Context context, String url, String title, String describe) {
        UMImage image = new UMImage(context, R.mipmap.icon);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(describe);//描述
        web.setThumb(image);  //缩略图
        new ShareAction((Activity) context)
                .setPlatform(share)
                .withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * A successful share awards points to the stored user id through insertJiFen. Errors and
     * cancels only show a toast; onStart does nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            BaseActivity.insertJiFen(UserPrefs.getUserId(), "完成一次朋友圈分享");//积分一次
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Implemented by callers to toggle the collected state; it receives the tapped row plus the
     * text and icon to update.
     */
    public interface CollectionClickListener {
        void onCollect(View view, TextView tv_collection, ImageView iv_collection);
    }
}
