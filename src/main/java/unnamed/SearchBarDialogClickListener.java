/*
 * Saves the search bar settings edited in a dialog when its button is clicked. The edited desktop
 * or drawer config is read from the shared holder and placed into a copy of the current
 * SearchBarConfig. That copy is serialized to JSON and stored under the searchBarConfig
 * preference. Mode 0 saves the desktop half, and any other mode saves the drawer half.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import com.solsavel.launcher.ui.SearchBarConfig;
import kotlin.jvm.internal.Ref;

public final class SearchBarDialogClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final SettingsActivity activity;
    public final SearchBarConfig config;
    public final Ref.ObjectRef holder;

    public SearchBarDialogClickListener(SettingsActivity settingsActivity, SearchBarConfig searchBarConfig, Ref.ObjectRef valueHolder, byte b) {
        this.mode = b;
        this.activity = settingsActivity;
        this.config = searchBarConfig;
        this.holder = valueHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode;
        Ref.ObjectRef valueHolder = this.holder;
        SearchBarConfig searchBarConfig = this.config;
        SettingsActivity settingsActivity = this.activity;
        switch (b) {
            case 0:
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                // Mask 2 is binary 10, so the desktop config from the holder replaces the first
                // field while the drawer config is kept.
                SettingsCompanion.savePref(settingsActivity.getViewModel(), "searchBarConfig", SearchBarConfig.copy(searchBarConfig, (DesktopSearchBarConfig) valueHolder.element, null, 2).toJsonString());
                break;
            default:
                SettingsCompanion settingsCompanion2 = SettingsActivity.Companion;
                // Mask 1 keeps the desktop config and replaces only the drawer config with the
                // holder's value.
                SettingsCompanion.savePref(settingsActivity.getViewModel(), "searchBarConfig", SearchBarConfig.copy(searchBarConfig, null, (DrawerSearchBarConfig) valueHolder.element, 1).toJsonString());
                break;
        }
    }
}
