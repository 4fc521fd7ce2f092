/*
 * A VideoView that fills whatever size its parent's measure specs allow, instead of keeping the
 * video's aspect ratio, so the picture can be stretched. The key and prepared-listener overrides
 * only pass through to the parent.
 */
package com.project.base.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }

    // 按测量规格的大小铺满，不按视频宽高比例计算
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size under EXACTLY or AT_MOST, and the given 0 under
        // UNSPECIFIED. So wrap_content inside an unbounded parent measures as 0.
        int mVideoWidth = getDefaultSize(0, widthMeasureSpec);
        int mVideoHeight = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(mVideoWidth, mVideoHeight);
    }
}
