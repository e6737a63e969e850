/*
 * Lays out the grid children in equal-width columns. onMeasure and onLayout each work out the cell
 * width the same way: the width minus the horizontal padding, divided by columns. The two methods
 * must stay in step, because layout places children at the sizes that measure gave them.
 * setColumns changes the column count, and any change triggers a new measure and layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app grid row of universal search: its children (drawer cells) in equal columns, row by row;
 * each row is as tall as its tallest cell.
 */
public final class AppGridView extends ViewGroup {
    public int columns = 4;

    public AppGridView(Context context) {
        super(context);
    }

    /**
     * Clamps the count to at least 1, so the division and modulo below never see zero;
     * setColumns(0) stores 1. An unchanged count skips the relayout.
     */
    public final void setColumns(int columns) {
        int value = Math.max(1, columns);
        if (value != this.columns) {
            this.columns = value;
            requestLayout();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = this.columns;
        // Integer division drops the remainder. A width of 1000 with 16 padding on each side and 3
        // columns gives 968 / 3 = 322, which leaves 2 px unused at the right.
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        // Each child gets an exact width but an unspecified height, so it reports its natural
        // height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row closes at its last column or at the final child, so a short last row still
            // counts. For example, 6 children in 4 columns add the heights of a row of 4 and a row
            // of 2.
            if (i % columns == columns - 1 || i == count - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // resolveSize lets an EXACTLY or AT_MOST parent spec limit the summed height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int columns = this.columns;
        int cellWidth = Math.max(0, (right - left - getPaddingLeft() - getPaddingRight()) / columns);
        int y = getPaddingTop();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int column = i % columns;
            int x = getPaddingLeft() + column * cellWidth;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (column == columns - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
