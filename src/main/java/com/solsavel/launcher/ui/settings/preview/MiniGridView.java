/*
 * Draws a grid of rows × columns rounded cells that exactly fill the view, separated by a 3 dp
 * gap, all in cellColor. The setter keeps cellPaint in step and redraws. Changing rows or columns
 * directly does not invalidate the view.
 */
package com.solsavel.launcher.ui.settings.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tiny draw-only grid of rounded cells, all painted in one colour.
 */
public final class MiniGridView extends View {
    /**
     * Its colour is set only through setCellColor.
     */
    public final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cellRect = new RectF();
    public int rows = 5;
    public int columns = 4;

    public MiniGridView(Context context) {
        this(context, null);
    }

    public MiniGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getCellColor() {
        return cellColor;
    }

    public final void setCellColor(final int value) {
        cellColor = value;
        cellPaint.setColor(value);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 3f * density;
        // Each cell's width is the width left after the gaps, shared equally; e.g. width 100 px, 4
        // columns at density 2 gives gap 6 and cellW (100 − 18) / 4 = 20.5.
        float cellW = (getWidth() - gap * (columns - 1)) / columns;
        float cellH = (getHeight() - gap * (rows - 1)) / rows;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Each cell starts one cell-plus-gap after the previous one, so the last cell ends
                // exactly at the view's edge.
                float left = col * (cellW + gap);
                float top = row * (cellH + gap);
                cellRect.set(left, top, left + cellW, top + cellH);
                // The gap also serves as the corner radius, so corners scale with density.
                canvas.drawRoundRect(cellRect, gap, gap, cellPaint);
            }
        }
    }

    /**
     * Read by getCellColor; the paint colour only follows it when it is set through setCellColor.
     */
    public int cellColor;
}
