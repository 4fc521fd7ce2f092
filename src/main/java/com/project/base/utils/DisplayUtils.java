/*
 * Hides the soft keyboard, and an optional emotion panel, when a touch-down lands outside the
 * focused EditText. Callers pass views that should keep the keyboard open, and a touch inside any
 * of them returns early.
 */
package com.project.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;

import java.util.List;

public class DisplayUtils {

    public static void hideKeyboardOnTouch(Activity activity, MotionEvent ev, List<View> notHideViews, EmotionKeyboard emotionKeyboard) {
        // Only ACTION_DOWN is handled, so moves and lifts in the same gesture are ignored.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (notHideViews != null && !notHideViews.isEmpty()) {
                for (int i = 0; i < notHideViews.size(); i++) {
                    if (isPointInView(notHideViews.get(i), ev)) {
                        return;
                    }
                }
            }
            View v = activity.getCurrentFocus();
            // This is false when nothing has focus or the focused view is not an EditText, so v is
            // non-null wherever it is used below.
            if (isOutsideEditText(v, ev)) {
                if (emotionKeyboard != null) {
                    emotionKeyboard.hideEmotionLayout();
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }


    /**
     * 确定新的事件点(ev参数)坐标是否在pView的区域内
     */
    public static boolean isPointInView(View pView, MotionEvent pEvent) {
        boolean result = false;
        if (pView == null || pEvent == null) {
            return result;
        }
        int[] l = {0, 0};
        pView.getLocationInWindow(l);
        int left = l[0], top = l[1], right = left + pView.getWidth(),
                bottom = top + pView.getHeight();
        // The bounds come from the view's position in its window and its size. The comparisons are
        // strict, so a touch exactly on an edge counts as outside.
        if (pEvent.getRawX() > left && pEvent.getRawX() < right
                && pEvent.getRawY() > top && pEvent.getRawY() < bottom) {
            result = true;
        }
        return result;
    }

    /**
     * 如果是EditText进行处理
     */
    public static boolean isOutsideEditText(View pView, MotionEvent pEvent) {
        boolean result = false;
        if (pView != null && pView instanceof EditText) {
            result = !isPointInView(pView, pEvent);
        }
        return result;
    }
}
