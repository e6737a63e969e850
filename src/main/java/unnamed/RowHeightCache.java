package unnamed;

/**
 * Row geometry of DrawerLayoutManager. rowStarts holds the adapter position where each row starts
 * plus the item count at the end (one entry more than rows), rowHeights the measured height of
 * each row (0 while unmeasured). dirty marks the running tops as stale.
 */
public final class RowHeightCache {
    public Object rowStarts;
    public Object rowHeights;
    public boolean dirty;
    // tops[i] is the summed height of rows 0 to i-1; rebuilt when dirty.
    private int[] tops = new int[1];
    // Unmeasured rows count with the average of the measured ones, so offsets stay smooth.
    private int fallbackHeight;

    public RowHeightCache() {
        this.dirty = true;
    }

    private int[] heights() {
        return (int[]) this.rowHeights;
    }

    private void refresh() {
        if (!this.dirty && this.tops.length == heights().length + 1) {
            return;
        }
        int[] heights = heights();
        long sum = 0;
        int measured = 0;
        for (int height : heights) {
            if (height > 0) {
                sum += height;
                measured++;
            }
        }
        this.fallbackHeight = measured == 0 ? 0 : (int) (sum / measured);
        int[] tops = new int[heights.length + 1];
        for (int i = 0; i < heights.length; i++) {
            tops[i + 1] = tops[i] + rowHeight(i);
        }
        this.tops = tops;
        this.dirty = false;
    }

    /**
     * Height of the row, or the average measured height while the row is unmeasured.
     */
    public final int rowHeight(int row) {
        int[] heights = heights();
        if (row < 0 || row >= heights.length) {
            return 0;
        }
        int height = heights[row];
        return height > 0 ? height : this.fallbackHeight;
    }

    /**
     * Offset of the row's top from the top of the first row; heights.length gives the total.
     */
    public final int rowTop(int row) {
        refresh();
        int[] tops = this.tops;
        if (row <= 0) {
            return 0;
        }
        return tops[Math.min(row, tops.length - 1)];
    }

    /**
     * The row containing the offset, clamped to the existing rows.
     */
    public final int rowAtOffset(int offset) {
        refresh();
        int rows = heights().length;
        if (rows == 0) {
            return 0;
        }
        int low = 0;
        int high = rows - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (this.tops[mid] <= offset) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
