/*
 * Fling handler that snaps a RecyclerView horizontally to page boundaries that are pageWidth
 * pixels apart.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PagedScroller extends FlingListener {
    public final RecyclerView recyclerView;
    public final int pageWidth;

    public PagedScroller(RecyclerView recyclerView, int i) {
        this.recyclerView = recyclerView;
        this.pageWidth = i;
    }

    /**
     * Rounds the offset down to a page, moves one page on when i is positive, clamps to the
     * scrollable range and passes the delta to k0. With pageWidth 1000, offset 2500 and i 1 the
     * target is 3000 and the delta 500; with i 0 the delta is -500. A pageWidth of 0 throws
     * ArithmeticException.
     */
    @Override
    public final boolean scrollByPage(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;

        int i3 = recyclerView.computeHorizontalScrollOffset();
        int i4 = this.pageWidth;
        int i5 = i3 / i4;

        if (i > 0) {
            i5++;
        }
        int i6 = i5 * i4;
        int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();

        if (computeHorizontalScrollRange < 0) {
            computeHorizontalScrollRange = 0;
        }
        recyclerView.k0(UiUtils.clamp(i6, 0, computeHorizontalScrollRange) - i3, 0, false);
        return true;
    }
}
