/*
 * Draws one-pixel grid lines for a list. getItemOffsets reserves one pixel to the right of and
 * below each cell. onDraw fills those strips, in the paint's colour, for every child on screen,
 * beneath the items.
 */
package com.project.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the cells of a grid list: one pixel on each cell's right and bottom edge, in the
 * given colour resource.
 */
public class MyGridLayoutDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size = 1;

    public MyGridLayoutDecoration(Context context, int colorRes) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs one pixel past the bottom edge, so it fills the corner where it
            // meets the bottom strip.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip spans from the cell's left edge to one pixel past its right edge.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
        }
    }
}
