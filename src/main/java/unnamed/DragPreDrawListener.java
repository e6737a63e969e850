package unnamed;

import android.view.ViewTreeObserver;

import com.solsavel.launcher.ui.DragLayer;

/**
 * Registered on the root while a drag is live. While the workspace pager scrolls under a still
 * finger (edge scrolling), each frame runs the drag's move step again at the last pointer
 * position, so the hovered page, cell highlight and reorder preview follow the page that slides
 * in; the frame after the pager settles does it once more.
 */
public final class DragPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DragController controller;
    public boolean wasScrolling;

    public DragPreDrawListener(DragController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onPreDraw() {
        DragController drag = this.controller;
        DragLayer dragLayer = drag.binding.dragLayer;
        boolean scrolling = drag.binding.pager.getScrollState() != 0;
        if (drag.dragItem != null && dragLayer.hasDragView() && (scrolling || this.wasScrolling)) {
            drag.moveDrag(drag.lastX, drag.lastY);
        }
        this.wasScrolling = scrolling;
        return true;
    }
}
