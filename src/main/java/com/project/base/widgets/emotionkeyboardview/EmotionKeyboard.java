package com.project.base.widgets.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches the input bar of a screen between the soft keyboard and an emotion panel: the emotion
 * button shows the panel (hiding the keyboard) or, when it is shown, hides it and brings the keyboard
 * back; a tap on the text field hides the panel.
 */
public class EmotionKeyboard {
    private final Activity activity;
    private final InputMethodManager imm;
    private View emotionView;
    private View contentView;
    private EditText editText;

    /**
     * Instances come only from with().
     */
    private EmotionKeyboard(Activity activity) {
        this.activity = activity;
        this.imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        // Focus lets showSoftInput bring the keyboard up on this field.
        editText.requestFocus();
        editText.setOnTouchListener((v, event) -> {
            if (isEmotionShown()) hideEmotionLayout();
            // Returning false lets the field still handle the touch (cursor, keyboard).
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(v -> {
            if (isEmotionShown()) {
                hideEmotionLayout();
                // The panel is hidden before the keyboard returns, so the two never show together.
                showSoftInput();
            } else {
                showEmotionLayout();
            }
        });
        return this;
    }

    public EmotionKeyboard build() {
        // ADJUST_RESIZE shrinks the window for the keyboard, keeping the input bar above it.
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The screen starts with the keyboard hidden, so bindToEditText must come before build.
        hideSoftInput();
        return this;
    }

    private boolean isEmotionShown() {
        return emotionView != null && emotionView.getVisibility() == View.VISIBLE;
    }

    private void showEmotionLayout() {
        // The keyboard goes first, then the panel takes its place.
        hideSoftInput();
        if (emotionView != null) emotionView.setVisibility(View.VISIBLE);
    }

    /** Hides the emotion panel (the soft keyboard is left as it is). */
    public void hideEmotionLayout() {
        if (emotionView != null) emotionView.setVisibility(View.GONE);
    }

    private void showSoftInput() {
        // Without a bound edit text, the keyboard calls do nothing.
        if (editText == null) return;
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    private void hideSoftInput() {
        if (editText != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Back closes a shown emotion panel first; answers whether it did. */
    public boolean interceptBackPress() {
        if (isEmotionShown()) {
            hideEmotionLayout();
            return true;
        }
        return false;
    }
}
