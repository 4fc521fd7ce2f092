// Stand-in for dinuscxj CircleProgressBar (com.dinuscxj.progressbar.CircleProgressBar): a ProgressBar (0-100)
// drawn as the platform draws it.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {
    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // Drawn as a plain horizontal bar, not a ring.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
