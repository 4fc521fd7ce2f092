package com.project.base.widgets.refreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emotion.refresh.OnLoadMoreListener;
import app.emotion.refresh.OnRefreshListener;

/**
 * RecyclerView with a refresh row and a header row before the items and a load-more FooterView after
 * them (so an item's adapter position is its index + 2). setIAdapter wraps the caller's adapter. More
 * items are asked for when the footer row comes into view while the footer is idle.
 */
public class IRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private final FooterView footerView;
    private final LinearLayout headerContainer;
    private final View refreshHeader;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new FooterView(context);
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        refreshHeader = new View(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                LayoutManager lm = getLayoutManager();
                Adapter<?> a = getAdapter();
                if (loadMoreListener == null || a == null || !(lm instanceof LinearLayoutManager)) return;
                if (a.getItemCount() > 3 && ((LinearLayoutManager) lm).findLastVisibleItemPosition() == a.getItemCount() - 1
                        && footerView.isIdle()) {
                    post(() -> loadMoreListener.onLoadMore());
                }
            }
        });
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

    /** true starts a refresh (the listener is called), false ends it. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && refreshListener != null) refreshListener.onRefresh();
    }

    public View getLoadMoreFooterView() {
        return footerView;
    }

    public LinearLayout getHeaderContainer() {
        return headerContainer;
    }

    /** Footer back to idle: more may be loaded. */
    public void loadMoreComplete() {
        footerView.setStatus(FooterView.Status.GONE);
    }

    public void loadMoreLoading() {
        footerView.setStatus(FooterView.Status.LOADING);
    }

    /** Nothing more to load. */
    public void loadMoreEnd() {
        footerView.setStatus(FooterView.Status.THE_END);
    }

    private final class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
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
            return inner.getItemCount() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position == 1) return TYPE_HEADER;
            if (position == getItemCount() - 1) return TYPE_FOOTER;
            return inner.getItemViewType(position - 2);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = viewType == TYPE_REFRESH ? refreshHeader : viewType == TYPE_HEADER ? headerContainer
                    : viewType == TYPE_FOOTER ? footerView : null;
            if (fixed == null) return inner.onCreateViewHolder(parent, viewType);
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            fixed.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(fixed) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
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
