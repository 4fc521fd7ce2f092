// Stand-in for DragCloseHelper (drag a picture down to close its screen): a vertical drag of the
// child view past a quarter of the parent's height closes, a shorter one settles back.
package com.dragclosehelper;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class DragCloseHelper {

    public interface DragCloseListener {
        boolean intercept();

        void dragStart();

        void dragging(float percent);

        void dragCancel();

        void dragClose(boolean isShareElementMode);
    }

    public interface ClickListener {
        void onClick(View view, boolean isLongClick);
    }

    private final Activity activity;
    private boolean shareElementMode;
    private View parent, child;
    private DragCloseListener listener;
    private float downY;
    private boolean dragging;

    public DragCloseHelper(Activity activity) {
        this.activity = activity;
    }

    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    public void setDragCloseViews(View parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    public void setDragCloseListener(DragCloseListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the listener is attached only if setDragCloseViews ran first, and isLongClick
     * is always false, unlike the library, which also reports long presses.
     */
    public void setClickListener(ClickListener clickListener) {
        if (child != null) child.setOnClickListener(v -> clickListener.onClick(v, false));
    }

    /** True when the event belongs to a drag-to-close gesture. */
    public boolean handleEvent(MotionEvent event) {
        if (listener == null || child == null || listener.intercept()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (!dragging && dy > 0) {
                    dragging = true;
                    listener.dragStart();
                }
                if (dragging) {
                    child.setTranslationY(Math.max(0, dy));
                    listener.dragging(Math.min(1f, Math.max(0, dy) / Math.max(1, parent.getHeight())));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (child.getTranslationY() > parent.getHeight() / 4f) {
                    listener.dragClose(shareElementMode);
                } else {
                    child.setTranslationY(0);
                    listener.dragCancel();
                }
                return true;
            default:
                return false;
        }
    }
}
