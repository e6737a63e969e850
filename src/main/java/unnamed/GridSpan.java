/*
 * Holds the ordered views of one span of a StaggeredGridLayoutManager and caches the start edge of
 * its first view and the end edge of its last. The edge getters fill these caches lazily through
 * layoutManager.r and return a caller-supplied default when the span is empty. clear drops the
 * views and resets the caches. The visibility and focus searches walk the list in a direction
 * chosen by layoutManager.w.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

//list of views associated with a span, this manages the views and croordinates
public final class GridSpan {
    public final StaggeredGridLayoutManager layoutManager;
    public final ArrayList views;
    /**
     * Integer.MIN_VALUE marks an edge as not yet measured; getStartOffset and getEndOffset
     * recompute an edge only in that state.
     */
    public int cachedStart;
    public int cachedEnd;
    public int dataOffset;
    public final int spanIndex;

    public GridSpan(StaggeredGridLayoutManager layoutManager, int index) {
        this.layoutManager = layoutManager;
        this.views = new ArrayList();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.dataOffset = 0;
        this.spanIndex = index;
    }

    /**
     * Reads the last view's end edge through layoutManager.r.b. This throws on an empty list, so
     * getEndOffset checks the size first. The getClass call throws if the view has no layout
     * params.
     */
    public final void updateEndOffset() {
        View view_end = (View) views.get(views.size() - 1);
        WorkspaceLayoutParams params = (WorkspaceLayoutParams) view_end.getLayoutParams();
        this.cachedEnd = layoutManager.r.b(view_end);
        params.getClass();
    }

    public final void clear() {
        views.clear();
        cachedStart = Integer.MIN_VALUE;
        cachedEnd = Integer.MIN_VALUE;
        dataOffset = 0;

    }

    /**
     * With layoutManager.w set, the scan runs from the last view back to the first, otherwise from
     * the first forward; findLastVisible uses the opposite order.
     */
    public final int findFirstVisible() {
        if (layoutManager.w) {
            return findVisiblePosition(views.size() - 1, -1);
        } else
            return findVisiblePosition(0, views.size());
    }

    public final int findLastVisible() {
        if (layoutManager.w) {
            return findVisiblePosition(0, views.size());
        } else
            return findVisiblePosition(views.size() - 1, -1);
    }

    /**
     * Scans from ogIndex toward ogEndPosition (exclusive) and returns the ViewPositionUtils
     * position of the first view that overlaps the bounds from r.j and r.g yet extends past at
     * least one of them. For bounds 0..100, a view at 20..80 is skipped and a view at -10..50 is
     * returned. It returns -1 when no view qualifies.
     */
    public final int findVisiblePosition(int ogIndex, int ogEndPosition) {
        int start = layoutManager.r.j();
        int end = layoutManager.r.g();
        int direction = ogEndPosition > ogIndex ? 1 : -1;
        int index = ogIndex;
        while (index != ogEndPosition) {
            View candidate = (View) views.get(index);
            int candidateStart = layoutManager.r.e(candidate);
            int candidateEnd = layoutManager.r.b(candidate);
            boolean startsBeforeEnd = candidateStart <= end;
            boolean endsAfterStart = candidateEnd >= start;
            //support partial matches
            if (startsBeforeEnd & endsAfterStart & (candidateStart < start || candidateEnd > end)) {
                return ViewPositionUtils.getPosition(candidate);
            }
            index += direction;
        }
        return -1;
    }

    /**
     * Returns the cached end edge, the caller's default for an empty span, or else measures the
     * last view and caches the result.
     */
    public final int getEndOffset(int defaultValue) {
        if (cachedEnd != Integer.MIN_VALUE) return cachedEnd;
        if (views.size() == 0) return defaultValue;
        updateEndOffset();
        return cachedEnd;
    }

    /**
     * A stop_at of -1 walks forward from the first view; any other value walks backward from the
     * last. Either walk stops at the first view beyond start_from (the side depends on
     * layoutManager.w) or at the first view without focusable content. It returns the last
     * focusable view passed, or null. Example: forward, w false, start_from 10, focusable views at
     * positions 4, 6 and 12 give the view at 6.
     */
    public final View findFocusableView(int start_from, int stop_at) {
        View candidate = null;

        if (stop_at == -1) {
            // walk forward from the first view
            int total = views.size();
            for (int index = 0; index < total; ++index) {
                View view = (View) views.get(index);
                //stop once the item lies outside our search range
                if ((layoutManager.w && ViewPositionUtils.getPosition(view) <= start_from)
                        || (!layoutManager.w && ViewPositionUtils.getPosition(view) >= start_from))
                    break;

                if (!view.hasFocusable())
                    break;
                else
                    candidate = view;
            }

            return candidate;
        }
        // walk backward from the last view
        else {
            int index = views.size() - 1;

            while (index >= 0) {
                View view = (View) views.get(index);
                //stop once the item lies outside our search range
                if ((layoutManager.w && ViewPositionUtils.getPosition(view) >= start_from)
                        || (!layoutManager.w && ViewPositionUtils.getPosition(view) <= start_from)) {
                    break;
                }
                if (!view.hasFocusable())
                    break;
                else
                    candidate = view;

                index--;
            }
            return candidate;
        }
    }

    /**
     * Uses the same lazy caching as getEndOffset, but measures the first view's start edge through
     * r.e.
     */
    public final int getStartOffset(int defaultValue) {
        if (cachedStart != Integer.MIN_VALUE) return cachedStart;

        if (views.size() == 0) return defaultValue;

        View view_start = (View) views.get(0);
        WorkspaceLayoutParams params = (WorkspaceLayoutParams) view_start.getLayoutParams();
        this.cachedStart = layoutManager.r.e(view_start);
        params.getClass();
        return cachedStart;
    }

}
