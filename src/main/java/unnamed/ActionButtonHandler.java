package unnamed;

import android.content.Intent;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * What a drag action button does with the item dropped on it. kind 0 (Remove) removes a placed
 * item, a folder with its children, and offers to undo it while Undo remove is on; kind 1 (App
 * info) opens the app's details; kind 2 (Uninstall) asks the system to uninstall the app.
 */
public final class ActionButtonHandler implements Transformer {
    public final DragController controller;
    public final byte kind;

    public ActionButtonHandler(DragController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        DragItem dragItem = (DragItem) obj;
        DragController drag = this.controller;
        LauncherActivity activity = drag.launcherActivity;
        switch (this.kind) {
            case 0: {
                if (!(dragItem instanceof ItemRef)) {
                    break;
                }
                LauncherItem item = drag.findLauncherItem(((ItemRef) dragItem).itemId);
                if (item == null) {
                    break;
                }
                // The children go with a folder, and come back with it on undo.
                List children = item.itemType == ItemType.FOLDER
                        ? new ArrayList(drag.launcherHost.getFolderItems(item.id)) : new ArrayList();
                activity.removeItem(item);
                // The Undo remove row turns the undo bar off.
                if (!((LauncherState) drag.launcherHost.getStateHolder().getValue()).prefs.undoRemove) {
                    break;
                }
                UndoSnackbar bar = UndoSnackbar.make(drag.binding.root);
                if (bar != null) {
                    bar.setAction(new DispatchClickListener(activity, item, children, (byte) 3));
                    bar.updateTimeout();
                }
                break;
            }
            case 1: {
                LaunchableApp app = drag.resolveItemData(dragItem);
                if (app == null) {
                    break;
                }
                try {
                    drag.launcherHost.launcherRegistry.openAppDetails(app.userSerial, app.packageName, app.className);
                } catch (Throwable ignored) {
                    // A missing settings screen leaves the item where it was.
                }
                break;
            }
            default: {
                LaunchableApp app = drag.resolveItemData(dragItem);
                if (app == null) {
                    break;
                }
                LauncherViewModel viewModel = drag.launcherHost;
                Intent intent = viewModel.launcherRegistry.createUninstallIntent(app.packageName, app.userSerial);
                try {
                    activity.startActivity(intent);
                } catch (Throwable ignored) {
                    // No uninstaller to ask: nothing happens.
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
