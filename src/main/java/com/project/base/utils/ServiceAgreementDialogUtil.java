/*
 * Shows a modal consent dialog whose body text carries two tappable links, and sends link taps to
 * a web view screen. showAgreementDialog builds the dialog; once its view exists, tv_content is
 * filled with getAgreementText passed through toSpannable. toSpannable adds a LinkSpan over each
 * of two fixed character ranges. A tap on a link runs onAgreementLinkClick and then
 * navigateToWebView with index 1 or 2. The accept button only dismisses the dialog, the reject
 * button exits the app, and the last dialog built is kept in the static dialog field.
 */
package com.project.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.project.base.R;
import com.project.base.sydialoglib.SYDialog;

import app.dialog.DialogControl;

public class ServiceAgreementDialogUtil {

    /**
     * Overwritten on every showAgreementDialog call, so it only refers to the most recently built
     * dialog.
     */
    public static SYDialog dialog;

    /**
     * The link ranges in applyLinkSpans are hard character offsets into this text, so any edit to
     * the wording means recounting them.
     */
    public static String agreementText = "请你务必审慎阅读、充分理解“服务协议”和 “隐私政策”各条款，包括但不限于：为了向你提供及时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。那你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";

    public static String getAgreementText() {
        return agreementText;
    }

    /**
     * Offsets are absolute char positions, so the text must be at least 127 chars long or setSpan
     * throws IndexOutOfBoundsException; both spans use the same LinkSpan styling and differ only
     * in the index they pass on.
     */
    public static SpannableString applyLinkSpans(String text) {
        SpannableString spannableString = new SpannableString(text);
        
        // Apply LinkSpan to "《服务协议》" (index 114-120)
        spannableString.setSpan(new LinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 marks the first link; it travels unchanged to navigateToWebView as the
                // "index" extra.
                onAgreementLinkClick(1);
            }
        }), 114, 120, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        
        // Apply LinkSpan to "《隐私政策》" (index 121-127)
        spannableString.setSpan(new LinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgreementLinkClick(2);
            }
        }), 121, 127, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        
        return spannableString;
    }

    public static SpannableString toSpannable(String text) {
        return applyLinkSpans(text);
    }

    public static void onAgreementLinkClick(int index) {
        navigateToWebView(index);
    }

    public static void showAgreementDialog(final Activity activity) {
        // Back key and outside touches cannot close it, so the user has to pick one of the two
        // buttons; the height is 222dp converted to pixels for the current screen.
        dialog = new SYDialog.Builder(activity).setDialogView(R.layout.dialog_service_agreement).setDimAmount(0.5f)
                .setHeight(SizeUtils.dp2px(222f)).setCancelable(false).setCancelableOutside(false)
                .setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(final DialogControl dialogControl, View dialogView, int layoutId) {
                        TextView tvContent = dialogView.findViewById(R.id.tv_content);
                        tvContent.setText(ServiceAgreementDialogUtil.toSpannable(ServiceAgreementDialogUtil.getAgreementText()));
                        // Without LinkMovementMethod the ClickableSpans are drawn but never
                        // receive taps.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        dialogView.findViewById(R.id.tv_access).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogControl.dismiss();
                            }
                        });
                        dialogView.findViewById(R.id.tv_not_access).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining ends the whole app rather than just closing the
                                // dialog.
                                AppUtils.exitApp();
                            }
                        });
                    }
                }).setGravity(Gravity.CENTER).show();
    }

    public static void navigateToWebView(int index) {
        // type is always 1 from this class; index is the value from onAgreementLinkClick, 1 or 2
        // as set in applyLinkSpans.
        ARouter.getInstance().build("/jifu/activity/WebViewActivity").withInt("type", 1).withInt("index", index).navigation();
    }


    /**
     * Clickable span that forwards taps to a plain View.OnClickListener and draws its text in a
     * fixed blue with no underline or shadow.
     */
    public static class LinkSpan extends ClickableSpan implements View.OnClickListener {
        public final View.OnClickListener listener;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0F75EF"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
