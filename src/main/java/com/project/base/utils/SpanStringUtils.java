/*
 * Turns bracketed emotion codes in a string into inline images sized to a TextView's text. Each
 * regex match is looked up with EmotionUtils.getEmotionResId for the given featureKey. Found
 * resources are decoded, scaled to a square and attached as an ImageSpan over the match, while
 * unknown codes and undecodable resources stay as plain text.
 */
package com.project.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanStringUtils {
    public static SpannableString buildEmotionText(int featureKey, Context context, TextView textView, String content) {
        SpannableString spannableString = new SpannableString(content);
        Resources resources = context.getResources();
        // Matches "[" then one or more CJK ideographs or word characters then "]"; the pattern is
        // compiled anew on every call.
        Pattern compile = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
        Matcher matcher = compile.matcher(spannableString);
        while (matcher.find()) {
            String group = matcher.group();
            int start = matcher.start();
            Integer emotionResId = EmotionUtils.getEmotionResId(featureKey, group);
            if (emotionResId != null) {
                // The cast applies to getTextSize before multiplying: 20.5f becomes 20, then 20 *
                // 13 / 10 = 26 pixels per side.
                int size = (int) textView.getTextSize() * 13 / 10;
                Bitmap bitmap = BitmapFactory.decodeResource(resources, emotionResId.intValue());
                if (bitmap != null) {
                    // Passing true enables bitmap filtering, which smooths the image when it is
                    // scaled.
                    ImageSpan imageSpan = new ImageSpan(context, Bitmap.createScaledBitmap(bitmap, size, size, true));
                    spannableString.setSpan(imageSpan, start, group.length() + start, 33);
                }
            }
        }
        return spannableString;
    }
}
