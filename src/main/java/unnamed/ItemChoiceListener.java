/*
 * Turns each check or uncheck in a multi-choice dialog into a setting update. The clicked index
 * picks an app from items, and a BooleanAction holding the new checked state and that app's key is
 * sent under the group's key.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.List;

public final class ItemChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final LauncherActivity activity;
    public final GroupEntry group;
    public final List<LaunchableApp> items;

    public ItemChoiceListener(LauncherActivity activity, GroupEntry group, List<LaunchableApp> list) {
        this.activity = activity;
        this.group = group;
        this.items = list;
    }

    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        LauncherCompanion launcherCompanion = LauncherActivity.Companion;
        LauncherViewModel appComponent = this.activity.getAppComponent();
        // items must follow the dialog's row order, since the row index is used directly; a null
        // entry throws at getClass.
        LaunchableApp launchableApp = this.items.get(i);
        launchableApp.getClass();
        appComponent.updateSetting(this.group.key, new BooleanAction(z, LauncherViewModel.appKey(launchableApp), (byte) 2));
    }
}
