/*
 * Computes the offsets around each RecyclerView item from six spacing values: the gaps between
 * neighbours and the outer margins on each edge. getItemOffsets reads the item's adapter position
 * and the adapter's item count. It then picks one of four helpers by layout manager type,
 * orientation and span count, and a grid with one span is handled as a plain list. Each helper
 * overwrites all four sides of outRect. A staggered grid or any other manager keeps the zero
 * offsets set by super. The fields are public and are read on every offset query, so changing them
 * takes effect on the next layout pass.
 */
package com.project.base.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * ItemDecoration
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In horizontal lists and horizontal grids, each item gets half of this on each inner side. In
     * vertical grids, it is shared out across the columns of a row.
     */
    public int horizontalSpacing; // item之间的水平间距
    public int verticalSpacing;  // item之间的垂直间距
    public int leftMargin;            // 左边距
    public int rightMargin;           // 右边距
    public int topMargin;             // 上边距
    public int bottomMargin;          // 下边距

    /**
     * 设置item的间距
     *
     * @param horizontalSpacing 水平间距
     * @param verticalSpacing   垂直间距
     */
    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing) {
        // Puts items apart with no outer margins.
        this(horizontalSpacing, verticalSpacing, 0, 0, 0, 0);
    }

    /**
     * 设置item的间距
     *
     * @param horizontalSpacing 水平间距
     * @param verticalSpacing   垂直间距
     * @param edgeSpacing       边距
     */
    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing, int edgeSpacing) {
        // Uses one value for all four outer margins.
        this(horizontalSpacing, verticalSpacing, edgeSpacing, edgeSpacing, edgeSpacing, edgeSpacing);
    }

    /**
     * 设置item的间距
     *
     * @param horizontalSpacing 水平间距
     * @param verticalSpacing   垂直间距
     * @param leftMargin        左边距
     * @param topMargin         上边距
     * @param rightMargin       右边距
     * @param bottomMargin      底边距
     */
    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // super leaves outRect at zero. Every branch below then replaces all four sides, except
        // for staggered or unknown managers, which keep the zeros.
        super.getItemOffsets(outRect, view, parent, state);
        int spanPos = parent.getChildAdapterPosition(view);
        //总的条数
        int itemCount = parent.getAdapter().getItemCount();

        //GridLayoutManager
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // The literal 1 equals the library's VERTICAL orientation constant.
            GridLayoutManager currentManager = (GridLayoutManager) parent.getLayoutManager();
            //列数
            int spanCount = currentManager.getSpanCount();
            //当前是Vertical
            if (1 == currentManager.getOrientation()) {
                //只有一列，直接使用LinearLayout的操作
                if (spanCount == 1) {
                    setVerticalLinearOffsets(outRect, spanPos, itemCount);
                } else {
                    setVerticalGridOffsets(outRect, spanPos, itemCount, spanCount);
                }
                //当前是Horizontal
            } else if (currentManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                //只有一列，直接使用LinearLayout的操作
                if (spanCount == 1) {
                    setHorizontalLinearOffsets(outRect, spanPos, itemCount);
                } else {
                    setHorizontalGridOffsets(outRect, spanPos, itemCount, spanCount);
                }
            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // Only plain linear managers reach this branch. GridLayoutManager extends
            // LinearLayoutManager and is caught by the earlier branch.
            LinearLayoutManager currentManager = (LinearLayoutManager) parent.getLayoutManager();
            //Vertical
            if (1 == currentManager.getOrientation()) {
                setVerticalLinearOffsets(outRect, spanPos, itemCount);
                //Horizontal
            } else if (currentManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                setHorizontalLinearOffsets(outRect, spanPos, itemCount);
            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
        }
    }

    /**
     * 水平方向 线性布局
     *
     * @param outRect
     * @param spanPos
     * @param itemCount
     */
    private void setHorizontalLinearOffsets(Rect outRect, int spanPos, int itemCount) {
        //第一个
        if (spanPos == 0) {
            // The first item gets the outer left margin and half the spacing on its right, and its
            // neighbour adds the other half. For example, a spacing of 10 gives 5 + 5. An odd
            // spacing loses a pixel: 9 / 2 = 4, so the gap is 8.
            outRect.set(leftMargin, topMargin, horizontalSpacing / 2, bottomMargin);
            //最后一个
        } else if (spanPos == itemCount - 1) {
            // With a single item, the first branch wins, so its right side gets half the spacing
            // instead of rightMargin.
            outRect.set(horizontalSpacing / 2, topMargin, rightMargin, bottomMargin);
            //中间
        } else {
            outRect.set(horizontalSpacing / 2, topMargin, horizontalSpacing / 2, bottomMargin);
        }
    }

    /**
     * 垂直方向 线性布局
     *
     * @param outRect
     * @param spanPos
     * @param itemCount
     */
    private void setVerticalLinearOffsets(Rect outRect, int spanPos, int itemCount) {
        //第一个
        if (spanPos == 0) {
            // Each item after the first carries the whole verticalSpacing on its top and nothing
            // below, so each gap is exactly verticalSpacing. A lone item matches this first branch
            // and gets no bottomMargin.
            outRect.set(leftMargin, topMargin, rightMargin, 0);
            //最后一个
        } else if (spanPos == itemCount - 1) {
            outRect.set(leftMargin, verticalSpacing, rightMargin, bottomMargin);
        } else {
            outRect.set(leftMargin, verticalSpacing, rightMargin, 0);
        }
    }

    /**
     * 垂直方向 网格布局
     *
     * @param outRect
     * @param spanPos
     * @param itemCount
     * @param spanCount
     */
    private void setVerticalGridOffsets(Rect outRect, int spanPos, int itemCount, int spanCount) {
        // The left and right offsets of every cell add up to itemWidth, so all columns shrink by
        // the same amount. For example, with margins 20 and 20, spacing 10 and 3 spans: totalSpace
        // is 60 and itemWidth is 20. rightDis is 0 and the step is (0 - 20) / 2 = -10, so the left
        // offsets are 20, 10, 0 and the right offsets are 0, 10, 20. That gives gaps of 0 + 10 and
        // 10 + 0, and edges of 20. The caller routes spanCount 1 elsewhere, so the division never
        // sees zero. Integer division can drift by a pixel.
        int totalSpace = leftMargin + rightMargin + horizontalSpacing * (spanCount - 1);
        int itemWidth = totalSpace / spanCount;
        //所有行
        int lines = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        //当前第几行
        int line = spanPos / spanCount;
        //当前在每一行的第几个
        int posInLine = spanPos % spanCount;
        //每个item分摊的间距减去右边距
        int rightDis = itemWidth - rightMargin;
        //当前item的左侧偏移
        int leftDis = (rightDis - leftMargin) / (spanCount - 1) * (posInLine + 1 - 1) + leftMargin;
        //当前item的右侧偏移
        int right = itemWidth - leftDis;

        //第一行
        if (line == 0) {
            // The row count is the item count divided by span count, rounded up, so 7 items in 3
            // spans make 3 rows. When there is only one row, this branch wins and bottomMargin is
            // not applied.
            outRect.set(leftDis, topMargin, right, 0);
            //最后一行
        } else if (line == lines - 1) {
            // For example, with 7 items and 3 spans, position 6 is on row 2 = lines - 1 and gets
            // bottomMargin.
            outRect.set(leftDis, verticalSpacing, right, bottomMargin);
        } else {//中间行
            outRect.set(leftDis, verticalSpacing, right, 0);
        }
    }

    /**
     * 水平方向 网格布局
     *
     * @param outRect
     * @param spanPos
     * @param itemCount
     * @param spanCount
     */
    private void setHorizontalGridOffsets(Rect outRect, int spanPos, int itemCount, int spanCount) {
        //所有列
        int lines = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        //当前第几列
        int line = spanPos / spanCount;
        //当前在该列的第几个
        int posInLine = (spanPos + 1) % spanCount;

        // In a horizontal grid, each column holds spanCount items from top to bottom, and line is
        // the column index. (spanPos + 1) % spanCount is 1 for the top cell and 0 for the bottom
        // cell. For example, with 3 spans, positions 0, 1, 2 map to 1, 2, 0: top, middle, bottom.
        if (posInLine == 1) {
            // The first column takes leftMargin and the last takes rightMargin. Inner sides take
            // half the spacing, so neighbouring columns sit a full spacing apart.
            int left = line == 0 ? leftMargin : horizontalSpacing / 2;
            int right = line == lines - 1 ? rightMargin : horizontalSpacing / 2;
            outRect.set(left, topMargin, right, 0);
        } else if (posInLine == 0) {
            int left = line == 0 ? leftMargin : horizontalSpacing / 2;
            int right = line == lines - 1 ? rightMargin : horizontalSpacing / 2;
            // The bottom cell of a column adds bottomMargin under it. Every cell below the top one
            // adds verticalSpacing above it.
            outRect.set(left, verticalSpacing, right, bottomMargin);
        } else {
            int left = line == 0 ? leftMargin : horizontalSpacing / 2;
            int right = line == lines - 1 ? rightMargin : horizontalSpacing / 2;
            outRect.set(left, verticalSpacing, right, 0);
        }
    }
}
