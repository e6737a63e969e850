/*
 * show builds the first list from two index-aligned lists, labels and targets, so a tapped row
 * below the three trailing entries picks its target directly. The trailing entries go to pickApp,
 * pickShortcutActivity or pickPage. Each of these fills a sorted or numbered list and hands it to
 * showList, whose row index maps back to the same list. homeButtonAction reuses pickPage for
 * JUMP_TO_PAGE and gives every other action to LauncherToggleHandler kind 6. Every dialog's cancel
 * button has no listener, so cancelling never calls onPick.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The action picker of the gesture settings. The first list offers no action, each launcher
 * action of actions, and three entries that open a second list: an app, a shortcut-creating
 * activity (ACTION_CREATE_SHORTCUT) or a desktop page. The chosen entry reaches onPick as an
 * ActionTarget (NoneTarget, TypeTarget, AppTarget, ShortcutTarget, PageTarget).
 */
public final class ActionPickerCompanion {
    private ActionPickerCompanion() {
    }

    public static void show(SettingsActivity activity, LauncherViewModel viewModel, String title, List actions, Function1 onPick) {
        // labels and targets grow together, so for each row below apps, targets.get(row) is what
        // that row stands for.
        List<String> labels = new ArrayList<>();
        List<ActionTarget> targets = new ArrayList<>();
        labels.add(activity.getString(R.string.action_none));
        targets.add(NoneTarget.INSTANCE);
        for (Object action : actions) {
            ActionType type = (ActionType) action;
            if (type == ActionType.JUMP_TO_PAGE) {
                continue; // the page entry below asks for the page
            }
            labels.add(activity.getString(SettingsCompanion.actionLabel(type)));
            targets.add(new TypeTarget(type));
        }
        // apps counts the rows before the trailing entries. For example, with actions
        // [OPEN_DRAWER, JUMP_TO_PAGE, LOCK_SCREEN] the rows are none, drawer and lock, so apps is
        // 3. Rows 3, 4 and 5 are then app, shortcut and page.
        int apps = labels.size();
        labels.add(activity.getString(R.string.action_launch_app));
        labels.add(activity.getString(R.string.action_launch_shortcut));
        labels.add(activity.getString(R.string.action_jump_to_page));
        AlertDialogBuilder builder = new AlertDialogBuilder((Context) activity);
        builder.setTitle(title);
        builder.setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
            // Rows below apps have a stored target; the row indices from apps on have none and
            // open a second list.
            if (which < apps) {
                onPick.invoke(targets.get(which));
            } else if (which == apps) {
                pickApp(activity, viewModel, title, onPick);
            } else if (which == apps + 1) {
                pickShortcutActivity(activity, title, onPick);
            } else {
                pickPage(activity, viewModel, title, onPick);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * The home button action row's store: jump to page asks its page first, as the picker above
     * does, and stores JUMP_TO_PAGE:page; every other action stores its name.
     */
    public static Transformer homeButtonAction(Context context, LauncherViewModel viewModel) {
        return action -> {
            // The page list needs a SettingsActivity. With any other context, JUMP_TO_PAGE goes to
            // the generic handler below like every other action.
            if (action == ActionType.JUMP_TO_PAGE && context instanceof SettingsActivity) {
                pickPage((SettingsActivity) context, viewModel, context.getString(R.string.home_button_action),
                        target -> SettingsCompanion.savePref(viewModel, "homeButtonAction", "JUMP_TO_PAGE:" + ((PageTarget) target).page));
                // Returns at once, because the save happens later in the page list's callback and
                // not here.
                return kotlin.Unit.INSTANCE;
            }
            return new LauncherToggleHandler(viewModel, (byte) 6).convert(action);
        };
    }

    /** The drawer's apps by label. */
    private static void pickApp(SettingsActivity activity, LauncherViewModel viewModel, String title, Function1 onPick) {
        // The state's app list is copied into a new ArrayList, so sorting it does not reorder the
        // list held in the state.
        List<LaunchableApp> apps = new ArrayList<>(((LauncherState) viewModel.getStateHolder().getValue()).apps);
        // Case-insensitive label order. The labels are built after the sort, so row which is
        // apps.get(which).
        Collections.sort(apps, (a, b) -> a.label.compareToIgnoreCase(b.label));
        List<String> labels = new ArrayList<>();
        for (LaunchableApp app : apps) {
            labels.add(app.label);
        }
        showList(activity, title, labels, which -> onPick.invoke(new AppTarget(apps.get(which))));
    }

    /** The activities that create shortcuts; picking one starts it (see LauncherTask2 kind 12). */
    private static void pickShortcutActivity(SettingsActivity activity, String title, Function1 onPick) {
        PackageManager pm = activity.getPackageManager();
        // Lists the activities that answer ACTION_CREATE_SHORTCUT. They are copied into a mutable
        // list so they can be sorted.
        List<ResolveInfo> found = new ArrayList<>(pm.queryIntentActivities(new Intent("android.intent.action.CREATE_SHORTCUT"), 0));
        // Sorted before the labels are built, so row i in the dialog is found.get(i).
        Collections.sort(found, (a, b) -> a.loadLabel(pm).toString().compareToIgnoreCase(b.loadLabel(pm).toString()));
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : found) {
            labels.add(info.loadLabel(pm).toString());
        }
        showList(activity, title, labels, which -> {
            ResolveInfo info = found.get(which);
            // The target carries the package and class name of the chosen activity.
            onPick.invoke(new ShortcutTarget(info.activityInfo.packageName, info.activityInfo.name));
        });
    }

    /** The desktop pages, numbered from 1. */
    private static void pickPage(SettingsActivity activity, LauncherViewModel viewModel, String title, Function1 onPick) {
        // At least one page is listed, even when pageCount is 0 or less, so the dialog is never
        // skipped for lack of pages.
        int pages = Math.max(1, ((LauncherState) viewModel.getStateHolder().getValue()).model.pageCount);
        List<String> labels = new ArrayList<>();
        for (int page = 0; page < pages; page++) {
            // Shown numbers start at 1 while the row index stays zero-based. For example, a
            // pageCount of 3 gives rows "1", "2" and "3" at indices 0 to 2.
            labels.add(activity.getString(R.string.page_number, String.valueOf(page + 1)));
        }
        // The PageTarget gets the zero-based row and the label shown for it.
        showList(activity, title, labels, which -> onPick.invoke(new PageTarget(which, labels.get(which))));
    }

    private static void showList(SettingsActivity activity, String title, List<String> labels, java.util.function.IntConsumer onPick) {
        // An empty list shows no dialog and never calls onPick, as happens when no activity
        // answers CREATE_SHORTCUT.
        if (labels.isEmpty()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder((Context) activity);
        builder.setTitle(title);
        builder.setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> onPick.accept(which));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
