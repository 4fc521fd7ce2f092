/*
 * Progress bar with a maximum of 100 that also holds a download status. The status starts as
 * Waiting, and only Finish changes the progress.
 */
package com.project.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Circular download progress button: a 0-100 progress and the download's status. */
public class CircleProgressBar extends ProgressBar {
    public enum ProgressStatus { Loading, Waiting, Pause, Finish, Error }

    private ProgressStatus status = ProgressStatus.Waiting;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is the determinate bar that setProgress drives.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public ProgressStatus getStatus() {
        return status;
    }

    /** Finish shows a full ring. */
    public void setStatus(ProgressStatus status) {
        this.status = status;
        if (status == ProgressStatus.Finish) setProgress(100);
    }
}
