/*
 * Places children on a grid whose cell size is this view's available width or height divided by a
 * column or row count. While measuring, children with PaddingPreview params first get their
 * margins and size rewritten from cell position, span and cell padding, then FrameLayout measures
 * everything. Afterwards, children with WeightedLayoutParams and a positive column count that came
 * out narrower than one column are re-measured at that width. During layout, FrameLayout places
 * all children, then each visible weighted child is moved by its horizontal and vertical bias.
 */
package com.solsavel.launcher.ui;

public final class WorkspaceCanvas
        extends android.widget.FrameLayout
{
    public WorkspaceCanvas(android.content.Context context)
    {
        // Delegates with a null attribute set, so no XML attributes reach the superclass on this
        // path.
        this(context, null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        int parentWidth, parentHeight, childCount, index, childLeft, childTop, childRight, childBottom;
        float horizontalBias, verticalBias;
        android.view.View child;
        android.view.ViewGroup.LayoutParams params;
        unnamed.WeightedLayoutParams weightedParams;
        // FrameLayout lays out every child first, and the loop below moves only weighted children,
        // so all others keep the superclass position.
        super.onLayout(changed, left, top, right, bottom);
        // Sizes come from the layout bounds and do not subtract this view's padding.
        parentWidth = right - left;
        parentHeight = bottom - top;
        childCount = this.getChildCount();
        index = 0;
        for (;;)
        {
            if (index >= childCount)
                return;

            child = this.getChildAt(index);
            params = child.getLayoutParams();
            if (params instanceof unnamed.WeightedLayoutParams)
                weightedParams = (unnamed.WeightedLayoutParams)params;
            else
                weightedParams = null;

            if (weightedParams != null && child.getVisibility() != android.view.View.GONE)
            {
                horizontalBias = weightedParams.horizontalBias;
                childLeft = child.getMeasuredWidth();
                // The left edge comes from CoreUtils.computeScrollOffset given the horizontal
                // bias, the parent width and the child's measured width; the top is derived the
                // same way on the vertical axis.
                childLeft = unnamed.CoreUtils.computeScrollOffset(horizontalBias, parentWidth, childLeft);
                verticalBias = weightedParams.verticalBias;
                childTop = child.getMeasuredHeight();
                childTop = unnamed.CoreUtils.computeScrollOffset(verticalBias, parentHeight, childTop);
                childRight = child.getMeasuredWidth();
                childBottom = child.getMeasuredHeight();
                childRight += childLeft;
                childBottom += childTop;
                // The child keeps its measured size; only its origin changes.
                child.layout(childLeft, childTop, childRight, childBottom);
            }

            index = index + 1;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        float cellValue;
        int availableWidth, availableHeight, childCount, index, columns, minWidth, childWidthSpec,
                paddingTop, paddingBottom, verticalPadding, childHeightSpec, columnCount, rowCount,
                cellSize, leftMargin, topMargin, spanSize;
        unnamed.WeightedLayoutParams weightedParams;
        unnamed.PaddingPreview previewParams;
        android.view.View child;
        android.view.ViewGroup.LayoutParams params;

        availableWidth = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        availableHeight = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
        childCount = this.getChildCount();
        index = 0;
        for (;;)
        {
            // The superclass measures only after every PaddingPreview child has had its params
            // rewritten, so FrameLayout sees the new margins, width and height rather than the
            // previous pass's values.
            if (index >= childCount)
            {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                childCount = this.getChildCount();
                index = 0;
                for (;;)
                {
                    if (index >= childCount)
                        return;

                    child = this.getChildAt(index);
                    params = child.getLayoutParams();
                    if (params instanceof unnamed.WeightedLayoutParams)
                        weightedParams = (unnamed.WeightedLayoutParams)params;
                    else
                        weightedParams = null;

                    if (weightedParams != null)
                    {
                        columns = weightedParams.columns;
                        if (columns > 0 && child.getVisibility() != android.view.View.GONE)
                        {
                            // Children narrower than one column are re-measured at exactly the column width
                            minWidth = java.lang.Math.max(1, columns);
                            // Both max calls keep the divisor and the result at least 1. With a
                            // width of 1000 and 3 columns the minimum is 333, so a child measured
                            // at 300 is re-measured at 333 and one at 400 is left alone.
                            minWidth = java.lang.Math.max(1, availableWidth / minWidth);
                            if (child.getMeasuredWidth() < minWidth)
                            {
                                childWidthSpec = android.view.View.MeasureSpec.makeMeasureSpec(minWidth, 1073741824);
                                paddingTop = this.getPaddingTop();
                                paddingBottom = this.getPaddingBottom();
                                verticalPadding = paddingBottom + paddingTop;
                                // The height spec is rebuilt from the parent's spec, its vertical
                                // padding and the child's height param, so only the width is
                                // forced.
                                childHeightSpec = android.view.ViewGroup.getChildMeasureSpec(heightMeasureSpec, verticalPadding, weightedParams.height);
                                child.measure(childWidthSpec, childHeightSpec);
                            }
                        }
                    }

                    index = index + 1;
                }
            }

            child = this.getChildAt(index);
            params = child.getLayoutParams();
            if (params instanceof unnamed.PaddingPreview)
                previewParams = (unnamed.PaddingPreview)params;
            else
                previewParams = null;

            if (previewParams != null)
            {
                // Place the child on the grid: margins from its cell position, size from its span, inset by the cell padding
                rowCount = previewParams.rowCount;
                columnCount = previewParams.columnCount;
                cellValue = previewParams.cellX;
                // Count and cell size are each clamped to at least 1, so a zero count never
                // divides by zero and an available size of 0 still yields a nonzero cell.
                cellSize = java.lang.Math.max(1, columnCount);
                cellSize = availableWidth / cellSize;
                cellSize = java.lang.Math.max(1, cellSize);
                leftMargin = unnamed.CoreUtils.roundToInt(cellValue * cellSize);
                leftMargin = leftMargin + previewParams.cellPadding;
                // Width 1000 with 4 columns gives a 250 cell; cellX 1.5 gives 375, and a
                // cellPadding of 8 makes the left margin 383.
                previewParams.leftMargin = leftMargin;
                cellValue = previewParams.cellY;
                cellSize = java.lang.Math.max(1, rowCount);
                cellSize = availableHeight / cellSize;
                cellSize = java.lang.Math.max(1, cellSize);
                topMargin = unnamed.CoreUtils.roundToInt(cellValue * cellSize);
                topMargin = topMargin + previewParams.cellPadding;
                previewParams.topMargin = topMargin;
                cellValue = previewParams.spanX;
                cellSize = java.lang.Math.max(1, columnCount);
                cellSize = availableWidth / cellSize;
                cellSize = java.lang.Math.max(1, cellSize);
                spanSize = unnamed.CoreUtils.roundToInt(cellValue * cellSize);
                // Padding comes off both sides of the span: spanX 2 over 250-wide cells is 500,
                // minus 16 gives 484. The max keeps the width at least 1 when padding exceeds the
                // span.
                spanSize = spanSize - previewParams.cellPadding * 2;
                previewParams.width = java.lang.Math.max(1, spanSize);
                cellValue = previewParams.spanY;
                cellSize = java.lang.Math.max(1, rowCount);
                cellSize = availableHeight / cellSize;
                cellSize = java.lang.Math.max(1, cellSize);
                spanSize = unnamed.CoreUtils.roundToInt(cellValue * cellSize);
                spanSize = spanSize - previewParams.cellPadding * 2;
                previewParams.height = java.lang.Math.max(1, spanSize);
            }

            index = index + 1;
        }
    }

    public WorkspaceCanvas(android.content.Context context,
                           android.util.AttributeSet attrs)
    {
        // The class declares no fields, so all setup is left to FrameLayout.
        super(context, attrs);
    }

}
