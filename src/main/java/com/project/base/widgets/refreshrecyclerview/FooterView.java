/*
 * Shows the footer row of a refreshable list. It inflates a layout with loading, error,
 * end-of-list and video-end views, and shows at most one of them according to a Status value.
 * setStatus stores the status and recomputes visibility right away, so the visible child matches
 * the status whenever it is changed through that method. Tapping the error view calls the
 * registered OnRetryListener, if one is set. isIdle reports whether the footer is neither loading
 * nor at an end state.
 */
package com.project.base.widgets.refreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.project.base.R;

public class FooterView extends FrameLayout {

    /**
     * updateVisibility maps each value except GONE to exactly one visible child; GONE hides them
     * all.
     */
    public enum Status {
        GONE,
        LOADING,
        ERROR,
        THE_END,
        VIDEO_END
    }

    public interface OnRetryListener {
        void onRetry(FooterView footerView);
    }

    public Status status;
    public OnRetryListener retryListener;
    public View loadingView;
    public View errorView;
    public View theEndView;
    public LinearLayout videoEndView;


    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain the four ids looked up below. Passing true attaches the inflated
        // views as children of this frame.
        LayoutInflater.from(context).inflate(R.layout.footer, this, true);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        theEndView = findViewById(R.id.theEndView);
        videoEndView = (LinearLayout) findViewById(R.id.ll_load_end);
        // The listener is read at click time, so a listener set after construction still takes
        // effect. When none is set, a click does nothing.
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry(FooterView.this);
                }
            }
        });
        // This must come after the view lookups, because setStatus calls updateVisibility, which
        // dereferences every view field.
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        updateVisibility();
    }

    public void setOnRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    private void updateVisibility() {
        // It is hidden first so that only the VIDEO_END branch has to show it.
        videoEndView.setVisibility(GONE);
        switch (status) {
            case GONE:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(GONE);
                break;
            case LOADING:
                loadingView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(GONE);
                break;
            case ERROR:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                theEndView.setVisibility(GONE);
                break;
            case THE_END:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(VISIBLE);
                break;
            // Only this case shows videoEndView; every other status leaves it hidden.
            case VIDEO_END:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(GONE);
                videoEndView.setVisibility(VISIBLE);
                break;
        }
    }

    // True when nothing is loading and the end has not been reached
    public boolean isIdle() {
        // Only GONE and ERROR give true; LOADING, THE_END and VIDEO_END give false.
        return status == Status.GONE || status == Status.ERROR;
    }
}
