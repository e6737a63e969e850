/*
 * Handles a long press on a folder item by passing the pressed view and the stored FolderItem to
 * the host adapter's actionHandler.onItemLongClick. Both switch branches do the same thing, and
 * both return true.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final byte id;
    public final AppDrawerAdapter host;
    public final FolderItem item;

    public ItemLongClickListener(AppDrawerAdapter host, FolderItem item, byte id) {
        this.id = id;
        this.host = host;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte id = this.id;
        FolderItem item = this.item;
        AppDrawerAdapter host = this.host;
        switch (id) {
            case 0:
                {
                    ItemActionHandler actionHandler = host.actionHandler;
                    actionHandler.onItemLongClick(view, item);
                    // Returning true marks the long press as consumed, so the view does not treat
                    // it as a normal click afterwards.
                    return true;
                }
            default:
                {
                    ItemActionHandler actionHandler = host.actionHandler;
                    actionHandler.onItemLongClick(view, item);
                    return true;
                }
        }
    }
}
