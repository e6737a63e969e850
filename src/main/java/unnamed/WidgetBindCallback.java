package unnamed;

import android.appwidget.AppWidgetProviderInfo;

import androidx.activity.result.IntentSenderRequest;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;

/**
 * Mode 0 takes an AppWidgetProviderInfo and every other mode an IntentSenderRequest, a launcher
 * action (TypeTarget) or the activities entry (ActivityListTarget). All follow the same
 * attach-or-run flow.
 */
public final class WidgetBindCallback implements Transformer {
    public final byte mode;
    public final DrawerSheetController host;

    public WidgetBindCallback(DrawerSheetController drawerSheetController, byte mode) {
        this.mode = mode;
        this.host = drawerSheetController;
    }

    @Override
    public final Object convert(Object obj) {
        byte mode = this.mode;
        // Every path returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        DrawerSheetController drawerSheetController = this.host;
        switch (mode) {
            case 0:
                AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) obj;
                appWidgetProviderInfo.getClass();
                ActionDispatcher onItem = new ActionDispatcher(drawerSheetController, appWidgetProviderInfo, (byte) 3);
                TaskHost taskHost = drawerSheetController.launcherHost;
                // When attached, the action is parked in a new PageRequest instead of running now.
                // When detached, the drawer closes first and the action runs at once.
                if (taskHost.isAttached()) {
                    LauncherActivity launcherActivity = taskHost.activity;
                    LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                    // If a PageRequest already exists, this item is dropped, not queued.
                    if (launcherActivity.iconTray == null) {
                        int remaining = launcherActivity.getWorkspaceAdapter().pageCount;
                        // Nine or more workspace items also drop the item; for example, count 9
                        // creates no tray.
                        if (remaining < 9) {
                            launcherActivity.iconTray = new PageRequest(remaining, onItem);
                            LauncherViewModel viewModel = launcherActivity.getAppComponent();
                            viewModel.launchInScope(new LauncherJobRunner(viewModel, null, (byte) 0));
                        }
                    }
                } else {
                    drawerSheetController.close();
                    onItem.get();
                }
                return unit;
            default:
                obj.getClass();
                // A launcher action of the picker's own group (WidgetLoader.buildDefaultCategory)
                // becomes a home item; LauncherActionTask kind 0 asks jump-to-page for its page.
                // The group's activities entry asks for an app, then for one of its activities.
                ValueSupplier onItem2 = obj instanceof TypeTarget
                        ? new LauncherActionTask(((TypeTarget) obj).actionType, new ItemAddCallback(drawerSheetController.activity), null, (byte) 0)
                        : obj instanceof ActivityListTarget ? new ItemAddCallback(drawerSheetController.activity)::pickActivity
                        : new ActionDispatcher(drawerSheetController, (IntentSenderRequest) obj, (byte) 2);
                TaskHost taskHost2 = drawerSheetController.launcherHost;
                if (taskHost2.isAttached()) {
                    LauncherActivity launcherActivity2 = taskHost2.activity;
                    LauncherCompanion launcherCompanion2 = LauncherActivity.Companion;
                    if (launcherActivity2.iconTray == null) {
                        int remaining2 = launcherActivity2.getWorkspaceAdapter().pageCount;
                        if (remaining2 < 9) {
                            launcherActivity2.iconTray = new PageRequest(remaining2, onItem2);
                            LauncherViewModel viewModel2 = launcherActivity2.getAppComponent();
                            viewModel2.launchInScope(new LauncherJobRunner(viewModel2, null, (byte) 0));
                        }
                    }
                } else {
                    drawerSheetController.close();
                    onItem2.get();
                }
                return unit;
        }
    }
}
