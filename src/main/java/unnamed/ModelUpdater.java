package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.List;
import kotlin.Pair;

/**
 * Two model transforms chosen by the constructor used. convert never changes the input model and
 * returns either it or a copy.
 */
public final class ModelUpdater implements Transformer {

    public final byte kind;
    public final Object source;
    public final Object info;
    public final int column;
    public final int row;

    /**
     * Kind 0 places the app in the first free 1x1 cell.
     */
    public ModelUpdater(int columns, int rows, LayoutBackupManager manager, LaunchableApp app) {
        this.kind = 0;
        this.column = columns;
        this.row = rows;
        this.source = manager;
        this.info = app;
    }

    /**
     * Kind 1 merges the existing items into the model, then adds the item.
     */
    public ModelUpdater(List existing, int columns, int rows, LauncherItem item) {
        this.kind = 1;
        this.source = existing;
        this.column = columns;
        this.row = rows;
        this.info = item;
    }

    @Override
    public final Object convert(Object input) {
        switch (kind) {
            case 0: {
                LaunchableApp curApp = (LaunchableApp) info;
                LauncherModel copy = (LauncherModel) input;
                LauncherModel newModel = copy;
                List items = copy.items;
                for (Object element : items) {
                    LauncherItem item = (LauncherItem) element;
                    // An app counts as placed only when type, package and user serial all match.
                    // The same package under another user is placed again.
                    if (item.itemType == ItemType.APP
                            && RuntimeChecks.areEqual(item.packageName, curApp.packageName)
                            && item.userSerial == curApp.userSerial) {
                        // The app is already placed
                        return newModel;
                    }
                }
                // Pages are scanned from 0 upward and the first free cell wins. If every page is
                // full, the model comes back unchanged and the app is not placed.
                int pageCount = copy.pageCount;
                int page = 0;
                while (page < pageCount) {
                    Pair entry = WorkspaceHelper.findFreeSpot(copy, page, 1, 1, this.column, this.row);
                    if (entry != null) {
                        String uuid = LayoutBackupManager.generateId();
                        int cellX = ((Number) entry.getFirst()).intValue();
                        int cellY = ((Number) entry.getSecond()).intValue();
                        LaunchableApp launchableApp = curApp;
                        LauncherItem newItem = new LauncherItem(uuid, ItemType.APP, ContainerType.WORKSPACE, page, cellX, cellY, null, null, 0, 0, 0, launchableApp.label, launchableApp.packageName, launchableApp.className, null, null, null, null, launchableApp.userSerial, null, null, 536594368);
                        newModel = LauncherModel.copy(copy, 0, ListUtils.plus(items, newItem), 0, 0, null, null, 61);
                        break;
                    }
                    page++;
                }
                return newModel;
            }
            default: {
                List items2 = (List) source;
                LauncherItem item2 = (LauncherItem) info;
                LauncherModel model = (LauncherModel) input;
                int column = this.column;
                int row = this.row;
                // A null merge result keeps the input model.
                LauncherModel merged = LayoutMerger.mergeItems(model, items2, null, column, row);
                if (merged != null) {
                    model = merged;
                }
                // When relocation gives null, the item keeps its own cell. The item is appended in
                // either case.
                LauncherItem relocated = LayoutMerger.relocateItem(model, item2, column, row);
                LauncherItem nextItem = relocated != null ? relocated : item2;
                LauncherModel nextModel = LauncherModel.copy(model, 0, ListUtils.plus(model.items, nextItem), 0, 0, null, null, 61);
                return nextModel;
            }
        }
    }
}
