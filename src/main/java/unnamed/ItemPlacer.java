package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Placement steps of the layout model's item moves (the static side of LayoutBackupManager's
 * companion that PlaceItemAction, ModelUpdateFunction and ItemUpdateTransform call): apply the
 * reorder a drop computed, find a cell for an item, tell which items may form folders, and tidy a
 * folder an item left.
 */
public final class ItemPlacer {
    /** Every LauncherItem.copy mask bit set: all properties kept. */
    private static final int KEEP_ALL = 536870911;
    private static final int CONTAINER = 4;
    private static final int PAGE = 8;
    private static final int CELL_X = 16;
    private static final int CELL_Y = 32;
    private static final int WORKSPACE_X = 64;
    private static final int WORKSPACE_Y = 128;
    private static final int RANK = 1024;
    private static final int FOLDER_ID = 16384;

    private ItemPlacer() {
    }

    /**
     * The item moved to another place, every other property kept.
     */
    public static LauncherItem moveTo(LauncherItem item, ContainerType container, int page, int cellX, int cellY,
            Float workspaceX, Float workspaceY, int rank, String folderId) {
        int mask = KEEP_ALL & ~(CONTAINER | PAGE | CELL_X | CELL_Y | WORKSPACE_X | WORKSPACE_Y | RANK | FOLDER_ID);
        return LauncherItem.copy(item, container, page, cellX, cellY, workspaceX, workspaceY, 0, 0, rank, null, folderId,
                null, null, null, null, false, null, null, null, null, mask);
    }

    /**
     * Applies the reorder a drop computed (a list of ModelEntry: item id and the cells it moves
     * by). Items keep inside the grid; a freely placed item moves by the same fraction of the page
     * unless it was sent to a new cell (snapToGrid), where it lands on the cell. The item
     * excludedId is left alone. Null when there is nothing to apply.
     */
    public static LauncherModel reorder(LauncherModel model, List displacements, String excludedId, int columns, int rows) {
        if (displacements == null || displacements.isEmpty()) {
            return null;
        }
        int cols = Math.max(1, columns);
        int rowCount = Math.max(1, rows);
        boolean changed = false;
        ArrayList items = new ArrayList(model.items.size());
        for (LauncherItem item : model.items) {
            ModelEntry entry = null;
            for (Object obj : displacements) {
                ModelEntry candidate = (ModelEntry) obj;
                if (candidate.key.equals(item.id)) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null || item.id.equals(excludedId) || item.container != ContainerType.WORKSPACE) {
                items.add(item);
                continue;
            }
            int spanX = Math.max(1, item.spanX);
            int spanY = Math.max(1, item.spanY);
            int cellX = Math.max(0, Math.min(cols - spanX, item.cellX + entry.x));
            int cellY = Math.max(0, Math.min(rowCount - spanY, item.cellY + entry.y));
            Float workspaceX = null;
            Float workspaceY = null;
            if (!entry.snapToGrid && item.workspaceX != null && item.workspaceY != null) {
                workspaceX = Math.max(0.0f, Math.min(1.0f, item.workspaceX + (float) entry.x / cols));
                workspaceY = Math.max(0.0f, Math.min(1.0f, item.workspaceY + (float) entry.y / rowCount));
            }
            items.add(moveTo(item, item.container, item.page, cellX, cellY, workspaceX, workspaceY, item.rank, item.folderId));
            changed = true;
        }
        if (!changed) {
            return null;
        }
        return LauncherModel.copy(model, 0, items, 0, 0, null, null, 61);
    }

    /**
     * Same as reorder.
     */
    public static LauncherModel moveItems(LauncherModel model, List displacements, String excludedId, int columns, int rows) {
        return reorder(model, displacements, excludedId, columns, rows);
    }

    /**
     * Same as reorder.
     */
    public static LauncherModel place(LauncherModel model, List displacements, String excludedId, int columns, int rows) {
        return reorder(model, displacements, excludedId, columns, rows);
    }

    /**
     * Whether the item can go into a folder or form one with another item: apps and shortcuts.
     */
    public static boolean isMergeable(LauncherItem item) {
        return item.itemType == ItemType.APP || item.itemType == ItemType.SHORTCUT;
    }

    /**
     * Same as isMergeable.
     */
    public static boolean isDraggable(LauncherItem item) {
        return isMergeable(item);
    }

    /**
     * The item where it can stand on its page: at its own cells when they are free (the item
     * itself does not count), else at the nearest free cells, on the grid. Items outside the
     * desktop stand where they are. Null when the page has no room.
     */
    public static LauncherItem placeItem(LauncherModel model, LauncherItem item, int columns, int rows) {
        if (item.container != ContainerType.WORKSPACE) {
            return item;
        }
        int cols = Math.max(1, columns);
        int rowCount = Math.max(1, rows);
        int spanX = Math.max(1, item.spanX);
        int spanY = Math.max(1, item.spanY);
        List skip = Collections.singletonList(item.id);
        // With Overlap when placing, only the grid's bounds count.
        boolean inGrid = item.cellX >= 0 && item.cellY >= 0 && item.cellX + spanX <= cols && item.cellY + spanY <= rowCount;
        if ((PlacementFlags.overlapWhenPlacing && inGrid) || LayoutPlacement.isCellAreaFree(model, item.page, item.cellX, item.cellY, spanX, spanY, cols, rowCount, skip)) {
            return item;
        }
        kotlin.Pair cell = LayoutPlacement.findNearestFreeCell(model, item.page, item.cellX, item.cellY, spanX, spanY, cols, rowCount, skip);
        if (cell == null) {
            return null;
        }
        return moveTo(item, ContainerType.WORKSPACE, item.page, ((Number) cell.getFirst()).intValue(),
                ((Number) cell.getSecond()).intValue(), null, null, item.rank, null);
    }

    /**
     * Same as placeItem.
     */
    public static LauncherItem place(LauncherModel model, LauncherItem item, int columns, int rows) {
        return placeItem(model, item, columns, rows);
    }

    /**
     * Same as placeItem.
     */
    public static LauncherItem extractItem(LauncherModel model, LauncherItem item, int columns, int rows) {
        return placeItem(model, item, columns, rows);
    }

    /**
     * Same as placeItem.
     */
    public static LauncherItem locate(LauncherModel model, LauncherItem item, int columns, int rows) {
        return placeItem(model, item, columns, rows);
    }

    /**
     * Tidies the folder folderId after an item left it: an empty folder goes away, a folder with
     * one child is replaced by that child at the folder's place, and the children of a larger
     * folder are ranked 0, 1, 2... again in their order.
     */
    public static LauncherModel refreshFolder(LauncherModel model, String folderId) {
        if (folderId == null) {
            return model;
        }
        LauncherItem folder = null;
        ArrayList children = new ArrayList();
        for (LauncherItem item : model.items) {
            if (item.id.equals(folderId)) {
                folder = item;
            } else if (item.container == ContainerType.FOLDER && folderId.equals(item.folderId)) {
                children.add(item);
            }
        }
        if (folder == null) {
            return model;
        }
        children.sort((a, b) -> Integer.compare(((LauncherItem) a).rank, ((LauncherItem) b).rank));
        ArrayList items = new ArrayList(model.items.size());
        if (children.size() <= 1) {
            LauncherItem single = children.isEmpty() ? null : (LauncherItem) children.get(0);
            for (LauncherItem item : model.items) {
                if (item == folder) {
                    if (single != null) {
                        items.add(moveTo(single, folder.container, folder.page, folder.cellX, folder.cellY, folder.workspaceX,
                                folder.workspaceY, folder.rank, null));
                    }
                } else if (item != single) {
                    items.add(item);
                }
            }
            return LauncherModel.copy(model, 0, items, 0, 0, null, null, 61);
        }
        boolean changed = false;
        for (LauncherItem item : model.items) {
            int rank = children.indexOf(item);
            if (rank >= 0 && item.rank != rank) {
                item = moveTo(item, item.container, item.page, item.cellX, item.cellY, item.workspaceX, item.workspaceY, rank, item.folderId);
                changed = true;
            }
            items.add(item);
        }
        return changed ? LauncherModel.copy(model, 0, items, 0, 0, null, null, 61) : model;
    }
}
