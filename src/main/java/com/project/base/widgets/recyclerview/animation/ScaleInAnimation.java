/*
 * Supplies two animators that grow a view's width and height scale together from a configurable
 * start factor up to normal size, so the view keeps its proportions while it appears.
 */
package com.project.base.widgets.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.emotion.animation.AnimatorProvider;

/**
 * 缩放动画
 */
public class ScaleInAnimation implements AnimatorProvider {

    /**
     * With this default both axes start at half size, going from 0.5 to 1.
     */
    public static final float DEFAULT_SCALE = .5f;

    public final float scale;

    public ScaleInAnimation() {
        this(DEFAULT_SCALE);
    }

    public ScaleInAnimation(float scale) {
        this.scale = scale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Both axes share the same start value, so the growth is uniform.
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", scale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        };
    }

}
