// Stand-in for Android-PickerView's OptionsPickerBuilder: keeps the listener; looks are ignored.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleColor(int c) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int c) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int c) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int c) {
        return this;
    }

    public OptionsPickerBuilder setBgColor(int c) {
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    /**
     * The flag is dropped in this stub, so the dialog that build gives cancels as a plain
     * AlertDialog does, unlike the library, which applies the flag.
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean b) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener);
    }
}
