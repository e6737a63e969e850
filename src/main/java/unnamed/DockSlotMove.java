package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;

/**
 * Moves a placed item into a dock slot. An item already in that slot swaps places with it: it
 * takes the dock rank or desktop cell the moved item leaves, or, when the moved item comes out of
 * a folder, the first free cell of the default page (then of the other pages). When that finds
 * no room, or the item is already there, the model stays as it is.
 */
public final class DockSlotMove implements Transformer {
    public final String itemId;
    public final int slot;

    public DockSlotMove(String itemId, int slot) {
        this.itemId = itemId;
        this.slot = slot;
    }

    @Override
    public final Object convert(Object obj) {
        return reserveSlot((LauncherModel) obj, this.itemId, this.slot);
    }

    /**
     * The model after the move; the same instance when nothing changes.
     */
    public static LauncherModel reserveSlot(LauncherModel model, String itemId, int slot) {
        LauncherItem moved = null;
        LauncherItem occupant = null;
        for (LauncherItem item : model.items) {
            if (item.id.equals(itemId)) {
                moved = item;
            } else if (item.container == ContainerType.DOCK && item.rank == slot) {
                occupant = item;
            }
        }
        if (moved == null || moved.itemType == ItemType.WIDGET || (moved.container == ContainerType.DOCK && moved.rank == slot)) {
            return model;
        }
        LauncherItem displaced = null;
        if (occupant != null) {
            if (moved.container == ContainerType.DOCK) {
                displaced = ItemPlacer.moveTo(occupant, ContainerType.DOCK, 0, 0, 0, null, null, moved.rank, null);
            } else if (moved.container == ContainerType.WORKSPACE && Math.max(1, moved.spanX) == 1 && Math.max(1, moved.spanY) == 1) {
                displaced = ItemPlacer.moveTo(occupant, ContainerType.WORKSPACE, moved.page, moved.cellX, moved.cellY,
                        moved.workspaceX, moved.workspaceY, 0, null);
            } else {
                int pageCount = Math.max(1, model.pageCount);
                int start = Math.max(0, Math.min(pageCount - 1, model.defaultPage));
                for (int i = 0; i < pageCount && displaced == null; i++) {
                    int page = i == 0 ? start : (i <= start ? i - 1 : i);
                    kotlin.Pair cell = LayoutPlacement.findFreeCell(model, page, 1, 1, columnsOf(model), rowsOf(model));
                    if (cell != null) {
                        displaced = ItemPlacer.moveTo(occupant, ContainerType.WORKSPACE, page, ((Number) cell.getFirst()).intValue(),
                                ((Number) cell.getSecond()).intValue(), null, null, 0, null);
                    }
                }
                if (displaced == null) {
                    return model;
                }
            }
        }
        ArrayList items = new ArrayList(model.items.size());
        for (LauncherItem item : model.items) {
            if (item == moved) {
                items.add(ItemPlacer.moveTo(item, ContainerType.DOCK, 0, 0, 0, null, null, slot, null));
            } else if (item == occupant) {
                items.add(displaced);
            } else {
                items.add(item);
            }
        }
        LauncherModel result = LauncherModel.copy(model, 0, items, 0, 0, null, null, 61);
        // An item taken out of a folder leaves the folder to be tidied.
        if (moved.container == ContainerType.FOLDER) {
            result = ItemPlacer.refreshFolder(result, moved.folderId);
        }
        return result;
    }

    // The grid of the desktop pages: as wide and high as the items reach, at least 4x5, since the
    // model does not carry the prefs.
    private static int columnsOf(LauncherModel model) {
        int columns = 4;
        for (LauncherItem item : model.items) {
            if (item.container == ContainerType.WORKSPACE) {
                columns = Math.max(columns, item.cellX + Math.max(1, item.spanX));
            }
        }
        return columns;
    }

    private static int rowsOf(LauncherModel model) {
        int rows = 5;
        for (LauncherItem item : model.items) {
            if (item.container == ContainerType.WORKSPACE) {
                rows = Math.max(rows, item.cellY + Math.max(1, item.spanY));
            }
        }
        return rows;
    }
}
