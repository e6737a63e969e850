/*
 * Runs one of four actions on the held LauncherActivity, chosen by mode, with two arguments whose
 * types depend on that mode. Mode 2 applies a prefs transform to a string and refreshes the
 * workspace. Mode 4 finds the view model entry matching a reference and opens its menu at that
 * view. Mode 5 opens an app's menu. Mode 6 closes the drawer and starts dragging the app. Every
 * mode that finishes returns Unit, and any other mode byte does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.AppDrawerController;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Modes 2, 4, 5 and 6 of LauncherActionHandler.invoke moved here unchanged: they come from another
 * version of the program (PrefsTransform, EntryRef, ModelEntry.id, AppListItem, DragAppPayload and
 * DragDropCallback are not in the tree), and no caller builds these modes, so this file stays out
 * of the build.
 */
final class LauncherActionHandlerOtherVersions {
    public final byte mode;
    public final LauncherActivity activity;

    LauncherActionHandlerOtherVersions(LauncherActivity launcherActivity, byte b) {
        this.mode = b;
        this.activity = launcherActivity;
    }

    /**
     * The bare getClass() calls act only as null checks: a null argument throws
     * NullPointerException before anything changes.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Object found = null;
        int i = 0;
        LauncherActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 2: {
                PrefsTransform transform = (PrefsTransform) obj;
                String value = (String) obj2;
                transform.getClass();
                value.getClass();
                // The transformed prefs are stored first, and only then is the workspace
                // refreshed, so the refresh sees the new values.
                activity.updatePrefs(transform.apply(value));
                LauncherActivity.refreshWorkspace(activity);
                return unit;
            }
            case 4: {
                View view = (View) obj;
                EntryRef ref = (EntryRef) obj2;
                view.getClass();
                ref.getClass();
                ArrayList entries = activity.getViewModel().getEntries();
                int size = entries.size();
                // This is a linear scan, and the first entry whose id equals the reference's id
                // wins. If none matches, found stays null and no menu opens.
                while (i < size) {
                    Object candidate = entries.get(i);
                    i++;
                    if (Intrinsics.areEqual(((ModelEntry) candidate).id, ref.getId())) {
                        found = candidate;
                        break;
                    }
                }
                ModelEntry entry = (ModelEntry) found;
                if (entry != null) {
                    // The menu gets the entry together with its position from the view model's
                    // positionOf.
                    activity.showEntryMenu(view, entry, activity.getViewModel().positionOf(entry));
                }
                return unit;
            }
            case 5: {
                View view = (View) obj;
                AppListItem item = (AppListItem) obj2;
                item.getClass();
                String packageName = item.getPackageName();
                String activityName = item.getActivityName();
                long userSerial = item.getUserSerial();
                this.activity.openAppMenu(packageName, activityName, userSerial, view);
                return unit;
            }
            case 6: {
                View view = (View) obj;
                AppListItem item = (AppListItem) obj2;
                view.getClass();
                item.getClass();
                String packageName = item.getPackageName();
                String activityName = item.getActivityName();
                long userSerial = item.getUserSerial();
                String label = item.getLabel();
                Drawable icon = item.getIcon();
                // The payload takes the values in a different order from how they are read: user
                // serial, icon, package, activity, then label.
                DragAppPayload payload = new DragAppPayload(userSerial, icon, packageName, activityName, label);
                AppDrawerController drawer = activity.drawer;
                // drawer and drag are fields that may still be null here. A null one ends in the
                // throw helper, and throw null is reached only if that helper returns.
                if (drawer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
                drawer.close();
                DragController drag = activity.drag;
                if (drag == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drag");
                    throw null;
                }
                DragController.startDragWithDefaults(drag, view, payload, null, false,
                        new DragDropCallback(activity, view, payload, (byte) 9), 12);
                return unit;
            }
            default:
                return unit;
        }
    }
}
