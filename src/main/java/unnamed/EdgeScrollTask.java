package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Scrolls the workspace one page toward the edge the dragged item is held at (the drag's
 * edgeZone: -1 left, 1 right), then keeps doing so every 700 ms while the item stays there.
 * kind 5 is the only kind the drag controller makes.
 */
public final class EdgeScrollTask implements Runnable {
    public final DragController controller;
    public final byte kind;

    public EdgeScrollTask(DragController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DragController drag = this.controller;
        int zone = drag.edgeZone;
        // The drag may have ended or left the edge since this task was posted.
        if (zone == 0 || drag.dragItem == null || drag.edgeScrollTask != this) {
            return;
        }
        ViewPager2 pager = drag.binding.pager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = pager.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        int target = pager.getCurrentItem() + zone;
        if (target >= 0 && target < count) {
            pager.setCurrentItem(target, true);
        }
        drag.mainHandler.postDelayed(this, 700L);
    }
}
