package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fling handling of a folder grid that scrolls sideways by pages of pageWidth: a fling moves to
 * the next or previous page, never further.
 */
public final class PagedFlingListener extends RecyclerView.OnFlingListener {
    public final RecyclerView recyclerView;
    public final int pageWidth;

    public PagedFlingListener(RecyclerView recyclerView, int pageWidth) {
        this.recyclerView = recyclerView;
        this.pageWidth = pageWidth;
    }

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        int offset = this.recyclerView.computeHorizontalScrollOffset();
        int page = offset / this.pageWidth;
        if (velocityX > 0) {
            page++;
        }
        int range = this.recyclerView.computeHorizontalScrollRange() - this.recyclerView.computeHorizontalScrollExtent();
        int target = Math.max(0, Math.min(page * this.pageWidth, Math.max(0, range)));
        this.recyclerView.smoothScrollBy(target - offset, 0);
        return true;
    }
}
