package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a sideways folder grid on whole pages of pageWidth: when a drag ends between pages
 * without a fling, the grid settles on the nearer page.
 */
public final class PagedScrollHelper extends RecyclerView.OnScrollListener {
    public final int pageWidth;

    public PagedScrollHelper(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        int rest = offset % this.pageWidth;
        if (rest == 0) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        int target = rest * 2 >= this.pageWidth ? offset - rest + this.pageWidth : offset - rest;
        target = Math.max(0, Math.min(target, Math.max(0, range)));
        if (target != offset) {
            recyclerView.smoothScrollBy(target - offset, 0);
        }
    }
}
