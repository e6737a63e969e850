package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Compares the drawer's previous and new entry lists for the adapter's diff: two entries are the
 * same item when their AppDrawerAdapter.keyFor keys match, and unchanged when the app (or the folder
 * with its apps) is also equal.
 */
public final class DrawerDiffCallback {
    public final List oldItems;
    public final List newItems;
    public final AppDrawerAdapter adapter;

    public DrawerDiffCallback(List oldItems, List newItems, AppDrawerAdapter adapter) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = adapter;
    }

    public final int oldSize() {
        return this.oldItems.size();
    }

    public final int newSize() {
        return this.newItems.size();
    }

    public final boolean itemsMatch(int oldPosition, int newPosition) {
        Object oldItem = this.oldItems.get(oldPosition);
        Object newItem = this.newItems.get(newPosition);
        if (oldItem == newItem) {
            return true;
        }
        String key = AppDrawerAdapter.keyFor(oldItem);
        return key.length() != 0 && key.equals(AppDrawerAdapter.keyFor(newItem));
    }

    public final boolean contentsMatch(int oldPosition, int newPosition) {
        Object oldItem = this.oldItems.get(oldPosition);
        Object newItem = this.newItems.get(newPosition);
        if (oldItem instanceof ResourceKey && newItem instanceof ResourceKey) {
            return ((ResourceKey) oldItem).source.equals(((ResourceKey) newItem).source);
        }
        if (oldItem instanceof FolderItem && newItem instanceof FolderItem) {
            FolderItem oldFolder = (FolderItem) oldItem;
            FolderItem newFolder = (FolderItem) newItem;
            return oldFolder.folder.equals(newFolder.folder) && Objects.equals(oldFolder.items, newFolder.items);
        }
        return Objects.equals(oldItem, newItem);
    }
}
