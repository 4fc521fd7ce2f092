/*
 * Zooms only the drawing of a list. The scale detector sees every touch, clamps the running scale
 * to 1x–3x, keeps the pinch focus and redraws. dispatchDraw then scales the canvas about that
 * focus while the children are drawn. Layout and touch coordinates stay unscaled.
 */
package com.project.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose content can be pinch-zoomed (1x to 3x), for reading a courseware's pages
 * shown as images.
 */
public class ZoomRecyclerView extends RecyclerView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private float scale = MIN_SCALE;
    private float focusX;
    private float focusY;
    private final ScaleGestureDetector scaleDetector;

    public ZoomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors multiply: a scale of 2.5 times a factor of 1.5 gives 3.75, which is
                // clamped to 3.
                scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scaleDetector.onTouchEvent(e);
        // The detector's answer is ignored, so the same touches still scroll the list.
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, focusX, focusY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
