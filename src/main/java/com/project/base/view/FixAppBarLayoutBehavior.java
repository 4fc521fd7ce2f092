/*
 * An AppBarLayout behavior that swaps its own OverScroller into the parent's scroller field by
 * reflection, so it can cut short the parent's fling. Before the parent handles each nested
 * pre-scroll, that scroller is aborted if it is still running. A non-touch nested scroll is also
 * stopped once the bar's offset is back at zero. Only the attribute-set constructor installs the
 * scroller. With the no-argument constructor, scroller stays null and the abort step is skipped.
 */
package com.project.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 修复下拉回弹过程不能触发 touch事件
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public OverScroller scroller;
    public AppBarLayout previewLayout;

    private void initScroller(Context context) {
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);

        // 通过反射替换父类的 scroller，以便在嵌套滚动时中止其动画
        try {
            // scroller lives in an ancestor class, in the header behavior hierarchy. If
            // reflection fails the error is swallowed and the parent keeps its own scroller.
            Class<?> clazz = getClass().getSuperclass();
            Field field = null;
            // Walks up from the direct superclass, because getDeclaredField sees only fields
            // declared by that exact class, not inherited ones.
            while (field == null && clazz != null) {
                try {
                    field = clazz.getDeclaredField("scroller");
                } catch (NoSuchFieldException e) {
                    clazz = clazz.getSuperclass();
                }
            }

            field.setAccessible(true);
            // From here on, the parent's fling runs on this same instance, which is why aborting
            // it in onNestedPreScroll stops that fling.
            field.set(this, scroller);
        } catch (Exception e) {}
    }

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // A spare AppBarLayout is built only to ask isInEditMode, so the reflection is skipped in
        // a layout editor preview.
        previewLayout = new AppBarLayout(context);
        if (previewLayout.isInEditMode()) {
            return;
        }

        initScroller(context);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (scroller != null) {
            // computeScrollOffset returns true while an animation is still unfinished, so only a
            // live fling is aborted.
            if (scroller.computeScrollOffset()) {
                scroller.abortAnimation();
            }
        }
        //非触摸（惯性）滚动且AppBarLayout偏移为0时，停止嵌套滚动
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }

}
