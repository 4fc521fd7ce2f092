/*
 * A FrameLayout that stacks a loading view, an error view and a caller-supplied content view, and
 * keeps one of them visible according to state. setContentLayout must run first: it inflates the
 * three views, adds them at full size and shows the view for the current state. notifyResult may
 * be called from any thread; it sets success or error and switches the views on the UI thread
 * through the Activity. The error view's reload button returns the page to loading and calls the
 * ReloadListener, so the caller can load again and report back through notifyResult.
 */
package com.project.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.project.base.R;

public class ContentPage extends FrameLayout {
    //定义三个状态
    public enum PageState{
        /**
         * refreshViews switches on the enum constants themselves, not on these int values.
         */
        STATE_LOADING(0),
        STATE_SUCCESS(1),
        STATE_ERROR(2);
        public  int value;

        public  int getValue() {
            return value;
        }

        private PageState(int value) {
            this.value = value;
        }
    }


    /**
     * Starts as loading, so the refreshViews at the end of setContentLayout first shows the
     * loading view.
     */
    public PageState state=PageState.STATE_LOADING;
    //显示三个页面
    public View loadingView;
    public View errorView;
    public View successView;
    /**
     * Kept so that notifyResult can post view changes through runOnUiThread.
     */
    public Activity activity;

    public ContentPage(Context context) {
        this(context,null);
    }

    public ContentPage(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ContentPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //转换为Activiyt
        if (context instanceof  Activity){
            activity=(Activity) context;
        }else{
            // For example, a ContentPage created with an application Context throws here.
            throw new RuntimeException("context is not activity");
        }
    }

    /**封装loadData页面逻辑，根据请求数据的情况给用户咯页面展示的状态
     */
    public void notifyResult(boolean success){
        //根据请求结果，更新界面
        state=success?PageState.STATE_SUCCESS:PageState.STATE_ERROR;
        //更新界面
        //需要在主线程中执行
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because views may only be changed there; setContentLayout
                // must have run first, since refreshViews uses all three views.
                refreshViews();
            }
        });
    }

    /**封装页面展示成哪一个界面的逻辑
     *
     */
    private void refreshViews() {
        //隐藏所有view,使对应的view visibility==invisibled
        loadingView.setVisibility(INVISIBLE);
        // Everything is hidden first, so exactly one view is visible afterwards; INVISIBLE keeps
        // each view's layout space.
        successView.setVisibility(INVISIBLE);
        errorView.setVisibility(INVISIBLE);
        //使对应的view可见。
        switch (state){
            case STATE_LOADING:
                loadingView.setVisibility(VISIBLE);
                break;
            case  STATE_SUCCESS:
                successView.setVisibility(VISIBLE);
                break;
            case STATE_ERROR:
                errorView.setVisibility(VISIBLE);
                break;


        }
    }

    public ReloadListener reloadListener;

    /**
     * Views that already exist are reused but added again, and addView throws for a view that
     * already has a parent, so call this once per page.
     */
    public void setContentLayout(int layoutid) {
        //创建三个view addView到ContentPage中
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //1. create loading view
        if (loadingView == null) {
            loadingView = View.inflate(getContext(), R.layout.page_loading, null);
        }

        addView(loadingView, params);

        //2. create error view
        if (errorView == null) {
            errorView = View.inflate(getContext(), R.layout.page_error, null);

            // The error layout must contain R.id.btn_reload, or findViewById returns null and
            // setOnClickListener throws.
            Button btn_retry = errorView.findViewById(R.id.btn_reload);
            btn_retry.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    //用户点击重试，切换到加载状态并通知重新加载
                    state = PageState.STATE_LOADING;
                    // Loading is shown before the listener runs, so the user sees feedback while
                    // the reload happens.
                    refreshViews();
                    if (reloadListener != null) {
                        reloadListener.reload();
                    }

                }
            });

        }
        addView(errorView, params);
        //3. create success view。
        if (successView == null) {
            // layoutid is inflated without a parent, then sized to match parent by params.
            successView = View.inflate(getContext(), layoutid, null);
        }
        if (successView == null) {
            throw new IllegalArgumentException("The method createSuccessView() can not return null!");
        }

        addView(successView, params);

        // Shows the view for the current state, which is loading unless notifyResult has already
        // run.
        refreshViews();
    }

    public void setOnReloadListener(ReloadListener listener) {
        reloadListener = listener;
    }

    public interface ReloadListener {

        void reload();
    }

}
