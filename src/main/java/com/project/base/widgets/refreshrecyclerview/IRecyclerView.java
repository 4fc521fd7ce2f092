package com.project.base.widgets.refreshrecyclerview;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.emotion.refresh.OnLoadMoreListener;
import app.emotion.refresh.OnRefreshListener;

/**
 * RecyclerView with a refresh row and a header row before the items and a load-more FooterView after
 * them (so an item's adapter position is its index + 2). setIAdapter wraps the caller's adapter. More
 * items are asked for when a scroll brings the list's end into view while the footer is idle. With a
 * refresh listener, a pull down at the list's top opens the refresh row (a HeaderView); let go past
 * its height, it starts a refresh, which setRefreshing(false) ends.
 */
public class IRecyclerView extends RecyclerView {
    /**
     * These types sit at the bottom of the int range, so the wrapped adapter's own view types must
     * not use these three values.
     */
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private final FooterView footerView;
    private final LinearLayout headerContainer;
    private final HeaderView refreshHeader;
    /** Pull height at which a let-go refreshes (the header's height), and the most a pull opens. */
    private final int refreshHeight;
    private final int maxPull;
    private final int touchSlop;
    private float downY;
    private boolean pulling;
    private int pullHeight;
    private boolean loadMorePosted;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new FooterView(context);
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        refreshHeader = new HeaderView(context);
        refreshHeader.setVisibility(INVISIBLE);   // until pulled
        // This is 56 dp in pixels: at density 3 it is 168 px, which makes maxPull 336 px.
        refreshHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        maxPull = refreshHeight * 2;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0) maybeLoadMore();
            }
        });
    }

    /** A list inside a scrolling parent reaches its end by the parent's scroll. */
    private final ViewTreeObserver.OnScrollChangedListener parentScrolled = this::maybeLoadMore;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added on attach and removed on detach, so a detached list gets no scroll
        // calls from the tree it left.
        getViewTreeObserver().addOnScrollChangedListener(parentScrolled);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(parentScrolled);
        super.onDetachedFromWindow();
    }

    /** Asks for more, once, when the list has items, its footer is idle and its end is in view. */
    private void maybeLoadMore() {
        Adapter<?> a = getAdapter();
        // The refresh row, header and footer make 3 rows, so a count of 3 or less means the
        // wrapped adapter is empty. loadMorePosted stops a second call from being queued before
        // the first has run.
        if (loadMoreListener == null || a == null || a.getItemCount() <= 3 || !footerView.isIdle() || loadMorePosted) return;
        // the last item laid out whole within the list's bottom (an idle footer below it is 0 px high)
        ViewHolder last = findViewHolderForAdapterPosition(a.getItemCount() - 2);
        if (last == null || last.itemView.getBottom() > getHeight() - getPaddingBottom()) return;
        Rect shown = new Rect();
        Point at = new Point();
        // at is the list's top-left on screen, so at.y + getHeight() is its bottom edge. A visible
        // rect that ends above it means a parent clips the list's end.
        if (!getGlobalVisibleRect(shown, at) || shown.bottom < at.y + getHeight()) return;
        loadMorePosted = true;
        post(() -> {
            // This is cleared when the posted call runs; from then on only the footer's state
            // holds back further calls.
            loadMorePosted = false;
            loadMoreListener.onLoadMore();
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            // Each gesture starts unpulled. downY is also the base of the pull-up check below.
            pulling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() < downY) {
            maybeLoadMore();   // a pull up at the end, where the list itself scrolls no more
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With no listener, or a refresh under way, touches scroll the list as usual and no new
        // pull can start.
        if (refreshListener == null || refreshing) return super.onTouchEvent(e);
        int action = e.getActionMasked();
        ViewHolder top = findViewHolderForAdapterPosition(0);
        // While the refresh row is off screen or above the top padding, downY follows the finger,
        // so the pull counts only from where the list reaches its top.
        if (action == MotionEvent.ACTION_MOVE && !pulling && (top == null || top.itemView.getTop() < getPaddingTop())) {
            downY = e.getY();   // a pull starts where the list reaches its top
        }
        float pull = e.getY() - downY;
        if (action == MotionEvent.ACTION_MOVE && (pulling || pull > touchSlop)) {
            if (!pulling) {
                pulling = true;
                refreshHeader.onStart();
                refreshHeader.onStateChanged(true, 0, maxPull);   // 下拉刷新
            }
            // The row opens by half the finger's travel, from 0 to maxPull: 200 px down opens 100
            // px.
            setPullHeight((int) Math.max(0, Math.min(pull / 2, maxPull)));
            refreshHeader.onPullChanged(false, pullHeight >= refreshHeight, pullHeight);
            // Consuming the move keeps the list from scrolling while the row opens.
            return true;
        }
        if (pulling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            pulling = false;
            // The list may have started its own drag before the pull. A copy sent as CANCEL ends
            // that drag with no fling, and the copy is then recycled.
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);   // ends the list's own drag
            cancel.recycle();
            // At or past the refresh height, the row stays open at that height and the refresh
            // starts. Short of it, the row closes.
            if (pullHeight >= refreshHeight) {
                setPullHeight(refreshHeight);
                refreshHeader.onPullChanged(false, true, 0);   // 正在加载
                refreshHeader.refreshing = true;
                refreshHeader.onRefresh();
                // refreshing was false on entry, so this call reaches the refresh listener.
                setRefreshing(true);
            } else {
                setPullHeight(0);
                refreshHeader.onComplete();
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    private void setPullHeight(int height) {
        pullHeight = height;
        refreshHeader.setVisibility(height > 0 ? VISIBLE : INVISIBLE);
        // Layout params are null until the wrapper creates the row, which then takes its height
        // from pullHeight.
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            refreshHeader.setLayoutParams(lp);
        }
    }

    public void setIAdapter(Adapter adapter) {
        setAdapter(new Wrapper(adapter));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** true starts a refresh (the listener is called), false ends it: the refresh row shows 加载完成 and closes. */
    public void setRefreshing(boolean refreshing) {
        // Only a change acts: true twice calls the listener once, and false while idle does
        // nothing.
        boolean start = refreshing && !this.refreshing;
        boolean end = !refreshing && this.refreshing;
        this.refreshing = refreshing;
        if (start && refreshListener != null) refreshListener.onRefresh();
        // A refresh started by code opens no row, so ending it has nothing to close.
        if (end && pullHeight > 0) {
            refreshHeader.onPullChanged(true, false, 0);
            refreshHeader.onFinish();
            postDelayed(() -> {
                // The row closes after 300 ms. This is skipped if another refresh or a new pull
                // has begun in that time.
                if (this.refreshing || pulling) return;
                setPullHeight(0);
                refreshHeader.onComplete();
            }, 300);
        }
    }

    public View getLoadMoreFooterView() {
        return footerView;
    }

    public LinearLayout getHeaderContainer() {
        return headerContainer;
    }

    /** Footer back to idle: more may be loaded. */
    public void loadMoreComplete() {
        footer(FooterView.Status.GONE);
    }

    public void loadMoreLoading() {
        footer(FooterView.Status.LOADING);
    }

    /** Nothing more to load. */
    public void loadMoreEnd() {
        footer(FooterView.Status.THE_END);
    }

    /** Sets the footer's state on the main thread (the refresh listeners call from a worker thread). */
    private void footer(FooterView.Status status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            footerView.setStatus(status);
        } else {
            post(() -> footerView.setStatus(status));
        }
    }

    private final class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            // Inner positions are shifted by 2 (refresh row and header) before they are passed on:
            // an insert at inner 0 becomes wrapper position 2.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 2, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + 2, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 2, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 2, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Refresh row, header and footer: an empty inner adapter still gives 3.
            return inner.getItemCount() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position == 1) return TYPE_HEADER;
            // The footer is always last. The inner item at wrapper position p is inner p - 2.
            if (position == getItemCount() - 1) return TYPE_FOOTER;
            return inner.getItemViewType(position - 2);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = viewType == TYPE_REFRESH ? refreshHeader : viewType == TYPE_HEADER ? headerContainer
                    : viewType == TYPE_FOOTER ? footerView : null;
            if (fixed == null) return inner.onCreateViewHolder(parent, viewType);
            // Each fixed view is a single instance. It is taken out of any earlier parent so a new
            // holder can hold it, since a view has only one parent.
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            // The refresh row is created at the current pull height, which is 0 when closed.
            fixed.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    fixed == refreshHeader ? pullHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(fixed) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            // Fixed rows are not bound, so the inner adapter sees only its own positions.
            if (type == TYPE_REFRESH || type == TYPE_HEADER || type == TYPE_FOOTER) return;
            inner.onBindViewHolder(holder, position - 2);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
