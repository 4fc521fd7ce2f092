/*
 * Slide positions of a view: open on either side, or closed.
 */
package app.emotion.state;

public enum SlideState {
    /**
     * 左边开启
     */
    LEFTOPEN,
    /**
     * 右边开启
     */
    RIGHTOPEN,
    /**
     * 关闭状态
     */
    CLOSE
}
