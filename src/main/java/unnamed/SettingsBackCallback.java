/*
 * Handles back presses in settings: while searching, a back press only leaves search mode;
 * otherwise it clears the selected section and refreshes the content. The callback is created
 * disabled, so it receives presses only after being enabled.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.solsavel.launcher.SettingsActivity;

public final class SettingsBackCallback extends OnBackPressedCallback {

    public final SettingsActivity settingsActivity;

    public SettingsBackCallback(SettingsActivity settingsActivity) {
        super(false);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (settingsActivity.searching) {
            settingsActivity.setSearchMode(false);
            return;
        }
        settingsActivity.selectedSection = null;
        settingsActivity.refreshContent();
    }
}
