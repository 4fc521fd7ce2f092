// Stand-in for the circle progress view of com.white:progressview (not served): a determinate
// ProgressBar keeping progress and max (drawn plainly as a bar).
package com.white.progressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressView extends ProgressBar {

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    /** Animates the bar up to its progress over the given ms; the stand-in shows the progress at once. */
    public void runProgressAnim(long duration) {
        invalidate();
    }
}
