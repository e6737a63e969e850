package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The model updates a drop on a desktop page makes, run in the view model's scope: move a
 * placed item (PlaceItemAction), or add an app or shortcut from the drawer (ModelUpdateFunction).
 * A drop with displacements goes to a free cell after the reorder; a drop without them lands on
 * an item, going into its folder (folderId) or making a new folder with it. The mask of the
 * Kotlin default-argument form the drag controller was written against is not needed: the
 * arguments it passes as null are the defaults.
 */
public final class DropTasks {
    private DropTasks() {
    }

    public static void moveItem(LauncherViewModel viewModel, String itemId, int page, int cellX, int cellY, Float relativeX,
            Float relativeY, List displacements, String folderId, int mask) {
        LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
        PlaceItemAction action = new PlaceItemAction(displacements, itemId, prefs.columns, prefs.rows, viewModel.dispatchers, page,
                cellX, cellY, folderId, displacements == null, relativeX, relativeY);
        viewModel.launchInScope(completion -> viewModel.dispatchers.updateModel((Function1) action, (Continuation) completion));
    }

    public static void addApp(LauncherViewModel viewModel, LaunchableApp app, int page, int cellX, int cellY, Float relativeX,
            Float relativeY, List displacements, String folderId, int mask) {
        LauncherItem item = new LauncherItem(LayoutBackupManager.Companion.randomId(), ItemType.APP, ContainerType.WORKSPACE, page,
                cellX, cellY, relativeX, relativeY, 1, 1, 0, app.label, app.packageName, app.className, null, null, null, null,
                app.userSerial, null, null, 0);
        add(viewModel, item, displacements, folderId);
    }

    public static void addShortcut(LauncherViewModel viewModel, LaunchableApp app, String shortcutId, String label, int page,
            int cellX, int cellY, Float relativeX, Float relativeY, String iconBase64, List displacements, String folderId, int mask) {
        LauncherItem item = new LauncherItem(LayoutBackupManager.Companion.randomId(), ItemType.SHORTCUT, ContainerType.WORKSPACE,
                page, cellX, cellY, relativeX, relativeY, 1, 1, 0, label, app.packageName, app.className, null, null, null,
                shortcutId, app.userSerial, null, iconBase64, 0);
        add(viewModel, item, displacements, folderId);
    }

    private static void add(LauncherViewModel viewModel, LauncherItem item, List displacements, String folderId) {
        LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
        ModelUpdateFunction update = new ModelUpdateFunction(displacements, prefs.columns, prefs.rows, viewModel.dispatchers, item,
                folderId, displacements == null);
        viewModel.launchInScope(completion -> viewModel.dispatchers.updateModel((Function1) update, (Continuation) completion));
    }
}
