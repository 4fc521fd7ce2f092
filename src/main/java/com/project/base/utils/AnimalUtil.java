/*
 * Plays view animations: a press-then-bounce feedback effect, a rotation, and an activity launch
 * with a shared-element transition. `playClickAnimation` fades and shrinks a view. When that ends,
 * it may swap an `ImageView` image and then calls `playBounceAnimation`, which delegates to
 * `playElasticAnimation`. The elastic animation starts from exactly the alpha 0.7 and scale 0.9
 * the click animation ends on, so the chained animations show no jump.
 */
package com.project.base.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

public class AnimalUtil {

    public static void playClickAnimation(final View view, final int resourcenId, final int durationMillis,final AnimationEndCallback animationEndCallback) {
        float alpha = 1f;
        float scale = 1f;
        // Animates alpha from 1 to 0.7 and both scale axes from 1 to 0.9 over `durationMillis`.
        ObjectAnimator alphaObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", alpha, 0.7f),
                        PropertyValuesHolder.ofFloat("scaleX", scale, 0.9f),
                        PropertyValuesHolder.ofFloat("scaleY", scale, 0.9f));
        alphaObjectAnimator.setDuration(durationMillis).start();
        // The listener is added right after `start()` and still receives `onAnimationEnd`, because
        // the end arrives on a later frame.
        alphaObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only an `ImageView` gets the callback and the new image; any other view just
                // bounces.
                if (view instanceof ImageView) {
                    animationEndCallback.onAnimationEnd();
                    ((ImageView) view).setImageResource(resourcenId);
                }
                playBounceAnimation(view, durationMillis);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public static void playBounceAnimation(final View view, final int durationMillis) {
        playElasticAnimation(view, durationMillis);
    }

    public interface AnimationEndCallback {
        void onAnimationEnd();
    }

    public static void playElasticAnimation(final View view, final int durationMillis) {
        float alpha = 0.7f;
        float scale = 0.9f;
        // The seven scale keyframes split the duration into six equal steps with shrinking
        // overshoots of 1.3, 1.2 and 1.1. For example, 600 ms gives 100 ms per step, while alpha
        // returns from 0.7 to 1.
        ObjectAnimator alphaObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", alpha, 1f),
                        PropertyValuesHolder.ofFloat("scaleX", scale, 1.3f, 1.0f, 1.2f, 1.0f, 1.1f, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", scale, 1.3f, 1.0f, 1.2f, 1.0f, 1.1f, 1.0f));
        alphaObjectAnimator.setDuration(durationMillis).start();
    }

    /**
     * 旋转动画
     * @param from 起始角度
     * @param to 结束角度
     * @param imageView 旋转的控件
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void animateRotation(float from, final float to, final ImageView imageView) {
        int SDK_INT = Build.VERSION.SDK_INT;
        // Below Honeycomb the method does nothing.
        if (SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Applies the interpolated angle, in degrees, on every frame of the 500 ms
                    // decelerating animation.
                    imageView.setRotation((Float) valueAnimator.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    /**
     * 以共享元素转场动画启动另一个Activity
     * 允许两个Activity有同名的ShareName
     */
    public static void startActivityWithSharedElement(Activity activity,View v,String shareElementName,Class isRunActivity) {
        // The target activity must give its matching view the same transition name for the
        // shared-element transition to connect them.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, v, shareElementName);//这里指定了共享的视图元素
        Intent i = new Intent(activity, isRunActivity);
        activity.startActivity(i, options.toBundle());
    }



}
