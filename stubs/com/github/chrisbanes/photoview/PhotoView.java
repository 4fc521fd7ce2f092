// Stand-in for PhotoView: an ImageView that reports its (fixed, unzoomed) scale and photo taps.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getScale() {
        return 1f;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        // Every click reports the centre, 0.5 and 0.5, unlike PhotoView, which reports where on
        // the photo the tap fell.
        setOnClickListener(v -> listener.onPhotoTap(this, 0.5f, 0.5f));
    }
}
