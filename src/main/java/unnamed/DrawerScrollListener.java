package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FastScrollerView;

/**
 * Scroll listener, by kind: 0 (drawer lists) hides the keyboard once the user starts dragging a
 * list; 1 (fast scroller) keeps the scroller's thumb at the list's offset.
 */
public final class DrawerScrollListener extends RecyclerView.OnScrollListener {
    public final byte kind;
    public final Object target;

    public DrawerScrollListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.kind == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ((AppDrawerController) this.target).hideKeyboardIfFocused();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.kind == 1) {
            ((FastScrollerView) this.target).updateThumbPosition();
        }
    }
}
