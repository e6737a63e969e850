package unnamed;

import android.widget.FrameLayout;

/**
 * Layout params of a widget on a workspace page (and of its resize frame): the cell and span,
 * which are floats so a resize can animate them, the grid size in cells, and the padding around
 * the widget in pixels. WorkspaceCanvas turns them into margins and a size.
 */
public final class PaddingPreview extends FrameLayout.LayoutParams {
    public float cellX;
    public float cellY;
    public float spanX;
    public float spanY;
    public int columnCount;
    public int rowCount;
    public int cellPadding;

    public PaddingPreview(float cellX, float cellY, float spanX, float spanY, int columnCount, int rowCount, int cellPadding) {
        super(-2, -2);
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.cellPadding = cellPadding;
    }
}
