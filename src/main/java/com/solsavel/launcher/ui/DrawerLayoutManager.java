package com.solsavel.launcher.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import unnamed.RowHeightCache;
import kotlin.ranges.RangesKt;

/**
 * GridLayoutManager that caches the height of every row, so that scroll offset and scroll range
 * stay accurate when rows differ in height.
 */
public final class DrawerLayoutManager extends GridLayoutManager {

    public final RowHeightCache spanCache;
    public boolean needsSpanRecalc;
    public int lastSpanCount;

    public DrawerLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        RowHeightCache cache = new RowHeightCache();
        // a single row boundary and no rows until the first layout pass
        cache.rowStarts = new int[1];
        // rowHeights holds one entry per row, so it is always one shorter than rowStarts. Every
        // lookup below relies on this.
        cache.rowHeights = new int[0];
        spanCache = cache;
        needsSpanRecalc = true;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // rows need to be rebuilt in findReferenceChild after a layout pass.
        needsSpanRecalc = true;
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        // Reports zero while no child is attached.
        if (getChildCount() == 0) {
            return 0;
        }
        return getHeight();
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        // Calling this first also rebuilds rows and records heights before they are read below.
        View referenceChild = findReferenceChild();
        if (referenceChild != null) {
            // Scroll offset is the top of the child's row plus padding, minus the child's current top
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) referenceChild.getLayoutParams();
            int position = lp.getViewLayoutPosition();
            int spanIndex = 0;
            int high = ((int[]) spanCache.rowHeights).length - 1;
            // binary search for the row that contains the position
            while (spanIndex < high) {
                // The upper-biased midpoint finds the last row whose start is <= position, and the
                // loop always ends. With rowStarts [0,4,8,10] and position 6 it ends on row 1.
                // With no rows the loop is skipped and row 0 is used.
                int mid = (spanIndex + high + 1) >>> 1;
                if (((int[]) spanCache.rowStarts)[mid] <= position) {
                    spanIndex = mid;
                    continue;
                }
                high = mid - 1;
            }

            int firstRowStart = spanCache.rowTop(spanIndex);
            int rowStart = firstRowStart - (getDecoratedTop(referenceChild) - lp.topMargin);
            int padding = getPaddingTop();
            int scrollOffset = padding + rowStart;
            // A negative result is reported as zero rather than passed on.
            if (scrollOffset >= 0) {
                return scrollOffset;
            }
        }
        return 0;
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        // This call also refreshes the rows and heights. The range is zero while no child
        // qualifies.
        if (findReferenceChild() == null) {
            return 0;
        }
        int padding = getPaddingTop();
        // Index rowHeights.length is one past the last row.
        int rowStart = spanCache.rowTop(((int[]) spanCache.rowHeights).length);
        return padding + rowStart + getPaddingBottom();
    }

    /**
     * Returns the adapter position shown at the given scroll offset, interpolated within its row.
     */
    public final int getSpanOffsetForPosition(int position) {
        // Called for its side effect, so rows and heights are current before the lookup.
        findReferenceChild();
        if (((int[]) spanCache.rowHeights).length == 0) {
            return 0;
        }
        int row = spanCache.rowAtOffset(position);
        int columnsInRow = spanCache.rowHeight(row);
        // The divisor is kept at 1 or more, so the division below never divides by zero.
        if (columnsInRow < 1) {
            columnsInRow = 1;
        }
        int column = RangesKt.coerceIn(position - spanCache.rowTop(row), 0, columnsInRow - 1);

        int[] rowStarts = (int[]) spanCache.rowStarts;
        int rowStart = rowStarts[row];
        // Spreads the row's items across its divisor. Start 8, next start 12, divisor 100 and 50
        // into the row give 8 + 4 * 50 / 100 = 10.
        return rowStart + (rowStarts[row + 1] - rowStart) * column / columnsInRow;
    }

    /**
     * Scrolls so that the given scroll offset is at the top, using the cached row heights.
     */
    public final void scrollToPositionWithSpanOffset(int position) {
        findReferenceChild();
        if (((int[]) spanCache.rowHeights).length == 0) {
            return;
        }
        int row = spanCache.rowAtOffset(position);
        scrollToPositionWithOffset(((int[]) spanCache.rowStarts)[row], spanCache.rowTop(row) - position);
    }

    /**
     * Rebuilds the rows if needed, records the heights of the rows that are laid out and returns
     * the child with the lowest adapter position.
     */
    public final View findReferenceChild() {
        if (needsSpanRecalc) {
            needsSpanRecalc = false;
            // itemCount + 1 slots are enough: each item opens at most one row, plus the closing
            // boundary. With no items, rowStarts stays [0].
            int itemCount = getItemCount();
            int spanCount = getSpanCount();
            int[] starts = new int[itemCount + 1];
            int rowCount = 0;
            int usedSpans = 0;
            for (int position = 0; position < itemCount; position++) {
                int spanSize = RangesKt.coerceIn(getSpanSizeLookup().getSpanSize(position), 1, spanCount);
                // A row opens at item 0 and whenever the next item would overflow the span count.
                // With 4 spans and sizes 1,1,1,1,2,2,4, rowStarts is [0,4,6,7].
                if (position == 0 || usedSpans + spanSize > spanCount) {
                    starts[rowCount] = position;
                    rowCount++;
                    usedSpans = 0;
                }
                usedSpans += spanSize;
            }
            starts[rowCount] = itemCount;
            int[] rowStarts = Arrays.copyOf(starts, rowCount + 1);
            // Heights are reset only when the boundaries really change, so measured heights
            // survive layout passes that keep the same rows.
            if (!Arrays.equals(rowStarts, (int[]) spanCache.rowStarts)) {
                spanCache.rowStarts = rowStarts;
                spanCache.rowHeights = new int[rowCount];
                spanCache.dirty = true;
            }
        }
        // When n differs from the last value seen, all cached heights are cleared and must be
        // measured again.
        if (getWidth() != lastSpanCount) {
            lastSpanCount = getWidth();
            int[] heights = (int[]) spanCache.rowHeights;
            Arrays.fill(heights, 0, heights.length, 0);
            spanCache.dirty = true;
        }

        View minBoundView = null;
        int minPosition = Integer.MAX_VALUE;
        for (int i = 0, L = getChildCount(); i < L; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

            int position = lp.getViewLayoutPosition();
            // Skips children for which lp.a.j() holds, and positions outside 0 up to the final
            // boundary, which equals the item count.
            if (lp.isItemRemoved() || position < 0
                    || position >= ((int[]) spanCache.rowStarts)[((int[]) spanCache.rowHeights).length]) {
                continue;
            }

            // Cache height
            int verticalMargin = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int row = 0;
            int high = ((int[]) spanCache.rowHeights).length - 1;
            // binary search for the row that contains the position
            while (row < high) {
                // Same search as in n(); with no rows it stays at row 0, which the length check
                // below rejects.
                int mid = (row + high + 1) >>> 1;
                if (((int[]) spanCache.rowStarts)[mid] <= position) {
                    row = mid;
                    continue;
                }
                high = mid - 1;
            }
            if (row >= 0) {
                int[] heights = (int[]) spanCache.rowHeights;
                // Zero values are never stored. A row keeps the value of the last child checked in
                // it.
                if (row < heights.length && verticalMargin > 0 && heights[row] != verticalMargin) {
                    heights[row] = verticalMargin;
                    spanCache.dirty = true;
                }
            }

            // Returns the child with the lowest position, or null when no child qualifies.
            if (position < minPosition) {
                minPosition = position;
                minBoundView = child;
            }
        }
        return minBoundView;
    }
}
