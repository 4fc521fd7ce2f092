/*
 * A text view the user can drag within its parent, which glides to the nearer side edge on
 * release. ACTION_DOWN records the raw touch point and the parent size and clears dragging.
 * ACTION_MOVE shifts the view by raw deltas, clamped to the parent bounds, and sets dragging.
 * ACTION_UP animates to a 20dp inset from the left or right edge. The edge is chosen by comparing
 * the finger's screen x with half the parent width. While dragging, the event is consumed without
 * reaching super, so a drag does not also fire a click.
 */
package com.project.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.project.base.app.MyApp;
import com.project.base.utils.DeviceUtil;

public class DragTextActionButton extends AppCompatTextView {

    public DragTextActionButton(Context context) {
        super(context);
    }

    public DragTextActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTextActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //父布局高度
    public int parentHeight;
    //父布局宽度
    public int parentWidth;
    //移动标识，去除单击事件
    public boolean dragging;
    //拖动的临时XY坐标
    public int lastTouchX;
    /**
     * These are screen coordinates, so deltas stay correct while the view moves under the finger.
     * View-relative coordinates would shift along with it.
     */
    public int lastTouchY;

    /**
     * 判断数是否不在拖动中，不是返回true，否则返回false
     *
     * @return boolean
     */
    private boolean isNotDragging() {
        return !dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取触摸点在屏幕上的坐标
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        //按下、松开和移动
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);

                // Reset on each press, so a tap without movement reaches super.onTouchEvent and
                // clicks.
                dragging = false;

                //同时拦截父控件的点击事件
                getParent().requestDisallowInterceptTouchEvent(true);

                //记录按下坐标
                lastTouchX = rawX;
                lastTouchY = rawY;

                // The parent size is captured on each press and used to clamp moves. If there is
                // no parent, it keeps its previous values.
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap with no movement leaves the release to super.onTouchEvent below, which
                // handles the click and press state.
                if (isNotDragging()) {
                    break;
                }
                setPressed(false);
                if (rawX >= parentWidth / 2) {
                    // xBy moves by a delta, so the view ends at x = parentWidth - width - inset.
                    // For example, with parent 1080, width 200 and an inset of 60px, it lands at
                    // 820.
                    animate().setInterpolator(new DecelerateInterpolator())
                            .setDuration(500)
                            .xBy(parentWidth - getWidth() - getX() - DeviceUtil.dipToPx(MyApp.getInstance(), 20f))
                            .start();

                } else {
                    // Animates x from where the view is now to the 20dp inset from the left.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), DeviceUtil.dipToPx(MyApp.getInstance(), 20f));
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(500);
                    animator.start();

                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Without a known parent size, moves are ignored and the touch stays a possible
                // click.
                if (parentHeight <= 0 || parentWidth == 0) {
                    dragging = false;
                } else {
                    //暂时的XY
                    int dx = rawX - lastTouchX;
                    int dy = rawY - lastTouchY;
                    //计算拖动的距离
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    // An unchanged integer point does not count as a drag, so jitter within one
                    // pixel keeps the touch a click.
                    if (distance == 0) {
                        break;
                    }
                    //移动中标识
                    dragging = true;
                    //实际赋值的XY
                    float x = getX() + dx;
                    float y = getY() + dy;
                    //检测是否到达边缘
                    x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                    if (y < 0) {
                        y = 0;
                    } else if (y + getHeight() > parentHeight) {
                        y = parentHeight - getHeight();
                    }

                    setX(x);
                    setY(y);
                    // The last point is updated after each move, so the next delta is measured
                    // from here.
                    lastTouchX = rawX;
                    lastTouchY = rawY;
                    String msg = "isDrag=" + dragging + "getX=" + getX() + ";getY=" + getY() + ";parentWidth=" + parentWidth;

                }
                break;
        }
        //如果是拖动动作，不继续下面的代码
        return !isNotDragging() || super.onTouchEvent(event);
    }
}
