/*
 * Works out a grid item's column (span index) and row (span group) from the span sizes of all
 * earlier items, given the grid's span count. The default size is 1, and subclasses override
 * getSpanSize. Example with count 3 and all sizes 1: item 4 is in row 1, column 1.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class SpanSizeCache {
    public final SparseIntArray spanSizeCache = new SparseIntArray();
    public final SparseIntArray spanIndexCache = new SparseIntArray();

    public final int getSpanGroupIndex(int i, int i2) {
        int spanSize = getSpanSize(i);
        int i3 = 0;
        int iC = 0;
        // An item that overfills the row starts a new row holding only itself, so the running
        // total becomes its size rather than 0.
        for (int i4 = 0; i4 < i; i4++) {
            int spanSize2 = getSpanSize(i4);
            iC += spanSize2;
            if (iC == i2) {
                i3++;
                iC = 0;
            } else if (iC > i2) {
                i3++;
                iC = spanSize2;
            }
        }
        // If the item cannot fit after the partial row, it goes to the next row. Example with
        // count 3 and sizes 2, 2: item 1 gets group 1.
        return iC + spanSize > i2 ? i3 + 1 : i3;
    }

    public int getSpanIndex(int i, int i2) {
        int spanSize = getSpanSize(i);
        // An item as wide as the grid always starts at column 0.
        if (spanSize == i2) {
            return 0;
        }
        int iC = 0;
        for (int i3 = 0; i3 < i; i3++) {
            int spanSize2 = getSpanSize(i3);
            iC += spanSize2;
            if (iC == i2) {
                iC = 0;
            } else if (iC > i2) {
                iC = spanSize2;
            }
        }
        // An item that does not fit the remainder starts a new row at column 0.
        return iC + spanSize <= i2 ? iC : 0;
    }

    public int getSpanSize(int i) {
        return 1;
    }

    public final void clearSpanSizeCache() {
        // Clears only the size cache, not the index cache.
        this.spanSizeCache.clear();
    }
}
