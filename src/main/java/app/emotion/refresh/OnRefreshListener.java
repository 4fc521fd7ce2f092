/*
 * Callback interface with one no-argument method for a refresh event.
 */
package app.emotion.refresh;

public interface OnRefreshListener {
    void onRefresh();
}
