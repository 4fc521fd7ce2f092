/*
 * An EditText that shows a clear icon on its right side while it has focus and non-empty text, and
 * empties the text when that icon is tapped. It listens to its own focus and text changes: focus
 * changes record the focused flag, text changes consult it, and both toggle the icon by swapping
 * the right compound drawable. Taps are detected by testing the touch-up position against the
 * icon's area.
 */
package com.project.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.project.base.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {

    /*** 删除按钮的引用*/
    public Drawable clearIcon;
    public boolean focused;
    public Activity activity;
    public Context context;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The drawable is captured before setClearIconVisible(false) removes it from the view, because
     * clearIcon keeps the only reference used to show it again; setBounds is needed since
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    private void init() {//获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.login_close);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());//默认设置隐藏图标
        setClearIconVisible(false);//设置焦点改变的监听
        setOnFocusChangeListener(this);//设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /*** 因为我们不能直接给EditText设置点击事件,所以我们用记住我们按下的位置来模拟点击事件* 当我们按下的位置在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和* EditText的宽度 - 图标到控件右边的间距之间，并且竖直方向落在图标范围内，我们就算点击了图标*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a touch-up counts, and only while the icon is shown; x must lie between the
            // left edge of the total right padding, which includes the icon, and the start of the
            // plain right padding. For a height of 100 and an icon 40 high, restHeight is 30 and y
            // must lie strictly between 30 and 70.
            if (getCompoundDrawables()[2] != null) {
                //获得点击的x坐标
                int touchStartX = (int) event.getX();
                //获得点击的y坐标
                int touchStartY = (int) event.getY();
                //获得drawable的高度
                int drawableHeight = getCompoundDrawables()[2].getBounds().height();
                //获得文字居中时，上面或下面的空白高度
                int restHeight = (getHeight() - drawableHeight) / 2;
                //判断触摸的位置是否在右边的drawable上面
                boolean clearIconEvent = touchStartX > (getWidth() - getTotalPaddingRight()) && (touchStartX < (getWidth() - getPaddingRight()));
                //判断点击的y坐标是否在刚才获得y方向的范围内
                if (clearIconEvent && touchStartY > restHeight && touchStartY < (restHeight + drawableHeight)) {
                    //用户点击了Drawable，设置组合控件的文字内容为空
                    setText("");
                }
            }
        }
        // super still runs for every event, so normal touch handling continues; clearing the text
        // triggers onTextChanged, which hides the icon while focused.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        //假如是显示就设置 一般样式 不显示设置null
        Drawable right = visible ? clearIcon : null;
        //设置图标
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 监听焦点变化
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // focused is stored because onTextChanged relies on it to decide whether the icon may
        // show, so text set while unfocused leaves the icon hidden.
        this.focused = hasFocus;
        if (hasFocus) {
            //是否有输入文本内容长度
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 输入内容发生的变化
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 文本即将发生的变化
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 文本已经发生的变化
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

}
