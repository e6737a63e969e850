/*
 * Places a given app on the launcher workspace if it is not there already. convert scans the model
 * for an APP item with the same package name and user serial, and if it finds one it returns the
 * input model unchanged. Otherwise it tries pages from 0 upward for the first free 1×1 cell in the
 * columns-by-rows grid, and returns a copy of the model with a new item appended at that cell. If
 * no page has room, or there are no pages, the input model comes back unchanged and no page is
 * added.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.List;
import kotlin.Pair;

public final class ModelUpdater implements Transformer {

    public final byte kind;
    public final Object source;
    public final Object info;
    public final int column;
    public final int row;

    /**
     * This is the only constructor, so kind is always 0.
     */
    public ModelUpdater(int columns, int rows, LayoutBackupManager manager, LaunchableApp app) {
        this.kind = 0;
        this.column = columns;
        this.row = rows;
        this.source = manager;
        this.info = app;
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
                    // Matching uses only the package name and the user serial, not the class name,
                    // so an app counts as placed when any item from its package for that user
                    // exists.
                    if (item.itemType == ItemType.APP
                            && RuntimeChecks.areEqual(item.packageName, curApp.packageName)
                            && item.userSerial == curApp.userSerial) {
                        // The app is already placed
                        return newModel;
                    }
                }
                int pageCount = copy.pageCount;
                int page = 0;
                while (page < pageCount) {
                    // A 1×1 span is searched inside the column and row counts given to the
                    // constructor. A null result means the page is full.
                    Pair entry = WorkspaceHelper.findFreeSpot(copy, page, 1, 1, this.column, this.row);
                    if (entry != null) {
                        String uuid = LayoutBackupManager.Companion.randomId();
                        // The pair holds the cell's x, then its y.
                        int cellX = ((Number) entry.getFirst()).intValue();
                        int cellY = ((Number) entry.getSecond()).intValue();
                        LaunchableApp launchableApp = curApp;
                        LauncherItem newItem = new LauncherItem(uuid, ItemType.APP, ContainerType.WORKSPACE, page, cellX, cellY, null, null, 0, 0, 0, launchableApp.label, launchableApp.packageName, launchableApp.className, null, null, null, null, launchableApp.userSerial, null, null, 536594368);
                        // The copy swaps in the item list with the new item added at the end, and
                        // other fields come from copy's own arguments.
                        newModel = LauncherModel.copy(copy, 0, ListUtils.plus(items, newItem), 0, 0, null, null, 61);
                        // The loop stops at the first page with room, so the app is placed at most
                        // once.
                        break;
                    }
                    page++;
                }
                return newModel;
            }
            default:
                // Kind 1 (merging a list of items in, through LayoutMerger) is in
                // ModelUpdaterOtherVersions, out of the build: the tree has no LayoutMerger and
                // nothing builds kind 1.
                throw new IllegalArgumentException("ModelUpdater kind " + kind);
        }
    }
}
