package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Span sizes of the drawer grid: the header row and the two rows of the empty search state take
 * the full width, apps and folders one column each.
 */
public final class DrawerSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AppDrawerController controller;
    public final int columns;

    public DrawerSpanLookup(AppDrawerController controller, int columns) {
        this.controller = controller;
        this.columns = columns;
    }

    @Override
    public final int getSpanSize(int position) {
        AppDrawerAdapter adapter = this.controller.drawerAdapter;
        if (adapter.isShowingEmptyState()) {
            return this.columns;
        }
        if (position >= 0 && position < adapter.visibleItems.size() && adapter.visibleItems.get(position) == SpacerItem.INSTANCE) {
            return this.columns;
        }
        return 1;
    }
}
