/*
 * Supplies one fade-in animator that takes a view's alpha from a configurable start value up to
 * fully opaque.
 */
package com.project.base.widgets.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.emotion.animation.AnimatorProvider;

/**
 * 透明度动画
 */
public class AlphaInAnimation implements AnimatorProvider{

    /**
     * With this default the view fades in from fully transparent.
     */
    public static final float DEFAULT_ALPHA = 0f;
    public final float alpha;

    public AlphaInAnimation() {
        this(DEFAULT_ALPHA);
    }

    public AlphaInAnimation(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // For example, new AlphaInAnimation(0.3f) animates alpha from 0.3 to 1.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", alpha, 1f)
        };
    }

}
