/*
 * Callbacks for a pull-to-refresh lifecycle: start, state and pull changes, finish, completion and
 * refresh.
 */
package app.emotion.refresh;

public interface RefreshCallbacks {
    void onStart();

    void onStateChanged(boolean opened, int newstate, int oldstate);

    void onPullChanged(boolean pullDown, boolean moved, int moveX);

    void onFinish();

    void onComplete();

    void onRefresh();
}
