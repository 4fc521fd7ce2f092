/*
 * Inserts emoticons into a text field from an emoticon grid. getInstance keeps one shared manager,
 * setEditText registers the target field, and each listener made by createOnItemClickListener
 * edits that field when a grid cell is tapped. The context saved by getInstance is later passed to
 * SpanStringUtils to render the text, so getInstance and setEditText must both run before any
 * click is handled.
 */
package com.project.base.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import app.emotion.adapter.EmotionAdapter;

public class GlobalOnItemClickManagerUtils {
    public static GlobalOnItemClickManagerUtils instance = null;
    public static Context appContext; // 用于存储上下文
    public ClearEditText editText;

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        // Stored on every call, even when the instance already exists, and always taken as the
        // application context of the given one.
        appContext = context.getApplicationContext();
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils();
                }
            }
        }
        return instance;
    }

    public void setEditText(ClearEditText editText) {
        this.editText = editText;
    }

    public AdapterView.OnItemClickListener createOnItemClickListener(int type) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                // Clicks from any other adapter type are ignored.
                if (adapter instanceof EmotionAdapter) {
                    EmotionAdapter mAdapter = (EmotionAdapter) adapter;
                    // 最后一项为删除键
                    if (position == mAdapter.getCount() - 1) {
                        // The last cell acts as backspace: a DEL key-down is sent so the field
                        // deletes as if the key were pressed.
                        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        String emotionName = mAdapter.getItem(position);
                        int currentItem = editText.getSelectionStart();
                        StringBuilder sb = new StringBuilder(editText.getText().toString());
                        sb.insert(currentItem, emotionName);
                        editText.setText(SpanStringUtils.buildEmotionText(type, getAppContext(), editText, sb.toString()));
                        // Any other cell inserts its name at the selection start, re-renders the
                        // whole text with type, and moves the cursor past the insert: cursor 3
                        // plus a 4-character name gives selection 7.
                        editText.setSelection(currentItem + emotionName.length());
                    }
                }
            }
        };
    }

    // 获取上下文
    public static Context getAppContext() {
        return appContext;
    }

    public static ClearEditText getEditText(GlobalOnItemClickManagerUtils manager) {
        return manager.editText;
    }
}
