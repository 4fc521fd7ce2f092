/*
 * Flows an adapter's views as tags in rows. setAdapter registers an observer, so each data change
 * calls rebuild, which replaces every child with a new adapter view. onMeasure and onLayout walk
 * the children with the same wrap rule: a tag starts a new row only when the row already holds one
 * and the tag would overrun the width. The height is the sum of the rows, each as tall as its
 * tallest tag.
 */
package com.project.base.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays the views of a BaseAdapter out as tags: left to right, wrapping to a new line when a tag
 * does not fit. Rebuilds its children when the adapter's data change.
 */
public class TagCloudLayout extends ViewGroup {
    private BaseAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public TagCloudLayout(Context context) {
        super(context);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the old adapter so its changes no longer rebuild this layout.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        rebuild();
    }

    private void rebuild() {
        // Views are never recycled: every child is discarded and convertView is always null.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(i, null, this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every tag goes on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = Integer.MAX_VALUE;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int maxX = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            // x > 0 puts a tag wider than the row on its own row instead of leaving an empty row
            // before it. For example, with width 300 and tags 120, 120 and 100, the third starts
            // at x 240; 340 > 300, so it wraps.
            if (x > 0 && x + c.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += c.getMeasuredWidth();
            maxX = Math.max(maxX, x);
            lineHeight = Math.max(lineHeight, c.getMeasuredHeight());
        }
        // Only an exact width is kept; otherwise the widest row sets the width.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : maxX;
        // Adds the last row, which the loop never adds to y.
        setMeasuredDimension(w, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width given at layout; each child keeps the size onMeasure gave it.
        int width = r - l;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > 0 && x + c.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, c.getMeasuredHeight());
        }
    }
}
