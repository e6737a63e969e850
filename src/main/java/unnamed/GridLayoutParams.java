/*
 * Grid layout parameters that add column and row cells to RecyclerLayoutParams. Only the width and
 * height constructor sets them, to column -1 and row 0; the others leave both at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends RecyclerLayoutParams {

    public int column;

    public int row;

    public GridLayoutParams(int width, int height) {
        super(width, height);
        column = -1;
        row = 0;
    }

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
