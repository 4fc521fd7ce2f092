/*
 * Callback interface with one no-argument method for a load-more event.
 */
package app.emotion.refresh;

public interface OnLoadMoreListener {
    void onLoadMore();
}
