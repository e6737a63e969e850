/*
 * Helpers for dragging RecyclerView items: applyItemOffset moves the dragged view and lifts it
 * above its siblings, and resetItemView undoes both. The two direction methods rewrite flag bits
 * by layout direction, and computeScrollDelta sizes each auto-scroll step. The lift and its undo
 * are tied together by a view tag that holds the old elevation. The per-frame scroll cap is read
 * from resources on first use and cached in dragScrollCap.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DragTouchHelper {
    public static final QuintInterpolator scrollEaseInterpolator = new QuintInterpolator((byte) 0);
    public static final QuintInterpolator dragEaseInterpolator = new QuintInterpolator((byte) 1);
    public final ArrayList items;
    public final CardActionAdapter dragAdapter;
    public final DragCallback dragCallback;
    /**
     * A value of -1 means not yet read; computeScrollDelta fills it on its first call.
     */
    public int dragScrollCap;

    public DragTouchHelper(ArrayList items, CardActionAdapter dragAdapter, DragCallback dragCallback) {
        this.items = items;
        this.dragAdapter = dragAdapter;
        this.dragCallback = dragCallback;
        dragScrollCap = -1;
    }
    
    public static void resetItemView(BaseHolder holder) {
        View view = holder.itemView;
        // The tag exists only if applyItemOffset lifted this view; without it the elevation is
        // left as is, but the translation is still cleared.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            WeakHashMap weakHashMap = AttributeApplier.propertyMap;
            view.setElevation(previousElevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);

        view.setTranslationX(0.f);
        view.setTranslationY(0.f);
    }

    public static int toAbsoluteDirsLtr(int flags, int layoutDirection) {
        // If none of the masked bits are set, the flags come back untouched. Otherwise the masked
        // bits are cleared and added back shifted right: by 2 when layoutDirection is 0, else by
        // 1, with any bits still inside the mask moved 2 further.
        int masked = flags & 3158064;
        if (masked == 0) {
            return flags;
        }
        int cleared = flags & -3158065;
        if (layoutDirection == 0) {
            return cleared | (masked >> 2);
        }
        int shifted = masked >> 1;
        return cleared | (shifted & -3158065) | (shifted & 3158064) >> 2;
    }

    public static int toAbsoluteDirsRtl(int flags, int layoutDirection) {
        // Mirrors toAbsoluteDirsLtr, using another mask and left shifts.
        int masked = flags & 789516;
        if (masked == 0) {
            return flags;
        }
        int cleared = flags & -789517;
        if (layoutDirection == 0) {
            return cleared | (masked << 2);
        }
        int shifted = masked << 1;
        return cleared | (-789517 & shifted) | (shifted & 789516) << 2;
    }

    public static void applyItemOffset(RecyclerView recyclerView, BaseHolder holder, float dx, float dy, boolean isCurrent) {
        View view = holder.itemView;
        // Only the first call for a current view, while no tag is set, changes elevation, so
        // repeated frames do not keep raising it. Example: siblings at 2 and 4 lift the dragged
        // view to 5, and its old elevation is saved in the tag.
        if(isCurrent && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = AttributeApplier.propertyMap;
            Float oldElevation = view.getElevation();
            int childCount = recyclerView.getChildCount();
            float largestElevation = 0.0f;
            for(int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if(child == view)
                    continue;
                WeakHashMap weakHashMap2 = AttributeApplier.propertyMap;
                float elevation = child.getElevation();
                if(elevation > largestElevation)
                    largestElevation = elevation;
            }
            view.setElevation(largestElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, oldElevation);
        }
        view.setTranslationX(dx);
        view.setTranslationY(dy);
    }

    public final int computeScrollDelta(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
        int maxScroll = dragScrollCap;
        if (maxScroll == -1) {
            maxScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            dragScrollCap = maxScroll;
        }
        int sig = (int) Math.signum(viewSizeOutOfBounds);
        // The distance factor is the out-of-bounds fraction of viewSize, capped at 1, eased, and
        // multiplied by the signed cap. A time factor then eases the elapsed time over 2000 ms,
        // saturating after that.
        float interpolation = dragEaseInterpolator.getInterpolation(Math.min(1.0f, (Math.abs(viewSizeOutOfBounds) * 1.0f) / ((float) viewSize)));
        int cappedScroll = (int) (((float) (sig * maxScroll)) * interpolation);
        float interpolation2 = scrollEaseInterpolator.getInterpolation(msSinceStartScroll > 2000 ? 1.0f : ((float) msSinceStartScroll) / 2000.0f);
        int scroll = (int) (((float) cappedScroll) * interpolation2);
        // Integer truncation can turn a small step into 0, so it is forced to 1 or -1 to keep
        // scrolling; an offset of 0 yields -1.
        if (scroll == 0) {
            scroll = viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return scroll;
    }
}
