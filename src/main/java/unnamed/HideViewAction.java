package unnamed;

import com.solsavel.launcher.ui.DragGridView;

/**
 * End action of the fade-out of a drag grid (kind 8): the grid stops drawing its highlight and
 * becomes INVISIBLE, unless it was selected again while fading.
 */
public final class HideViewAction implements Runnable {
    public final DragGridView view;
    public final byte kind;

    public HideViewAction(DragGridView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DragGridView grid = this.view;
        if (grid.selected) {
            return;
        }
        if (grid.animator != null) {
            grid.animator.cancel();
        }
        grid.active = false;
        grid.setVisibility(android.view.View.INVISIBLE);
    }
}
