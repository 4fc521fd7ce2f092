package app.emotion.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Supplies animators that are built for a given control view.
 */
public interface AnimatorProvider {
    /**
     * 获取 controlView 动画列表
     *
     * @param controlView controlView
     */
    Animator[] createAnimators(View controlView);
}
