/*
 * Draws the pull-to-refresh header. It inflates a layout with a progress bar and a status label,
 * and it receives refresh progress through RefreshCallbacks to change the label text.
 * onStateChanged stores the pull position in pullOffset, and onPullChanged later compares the
 * current pull distance against it. onFinish and onComplete clear the refreshing field.
 */
package com.project.base.widgets.refreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.base.R;

import app.emotion.refresh.RefreshCallbacks;

public class HeaderView extends RelativeLayout implements RefreshCallbacks {


    public TextView statusText;
    public ProgressBar progressBar;
    public Animation rotateUpAnimation;
    public Animation rotateDownAnimation;
    public boolean refreshing = false;
    public int pullOffset;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.header, this);
        progressBar = (ProgressBar) findViewById(R.id.loading);
        statusText = (TextView) findViewById(R.id.tv);
        rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
        // Both rotations share one linear interpolator, so each turns at a constant speed.
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateUpAnimation.setInterpolator(interpolator);
        rotateDownAnimation.setInterpolator(interpolator);
    }

    @Override
    public void onStateChanged(boolean refreshEnable, int pullPosition, int pullMaxPosition) {
        // onPullChanged reads this value: a later pull at or below it switches the label to the
        // loading text.
        pullOffset = pullPosition;
            statusText.setText("下拉刷新");
    }

    @Override
    public void onPullChanged(boolean refreshing, boolean exceedMax, int pull) {
        // This branch tests the refreshing parameter, not the field of the same name. For example,
        // with pullOffset at 120 and no refresh running, a pull of 80 sets the loading text and a
        // pull of 150 leaves the label unchanged.
        if (!refreshing) {
            if (pull <= pullOffset) {
                statusText.setText("正在加载");
            }
        } else {
            statusText.setText("加载完成");
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onFinish() {

        refreshing = false;
    }

    @Override
    public void onComplete() {
        refreshing = false;
    }
}
