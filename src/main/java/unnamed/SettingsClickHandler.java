/*
 * Handles the clicks of several settings-screen buttons in one listener, where mode picks the
 * behaviour. The modes open the card editor, go back, toggle search, clear the search text, or
 * focus the search field and show the keyboard. Each mode reads or changes the activity's search
 * and section state.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

public final class SettingsClickHandler implements View.OnClickListener {
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity, byte mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        SettingsActivity activity = this.activity;
        switch (mode) {
            case 0:
                LauncherViewModel screen = activity.getViewModel();
                FeedCardDialogs.showCardEditor(activity, screen, null, null);
                return;
            case 1:
                // Closes the screen only at the top level. While searching or inside a section,
                // the back callback steps back one level instead.
                if (!activity.searching && activity.selectedSection == null) {
                    activity.finish();
                } else {
                    activity.backCallback.handleOnBackPressed();
                }
                return;
            case 2:
                activity.setSearchMode(!activity.searching);
                return;
            case 3:
                Editable text = activity.binding.rootSearchInput.getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            default:
                SettingsBinding binding = activity.binding;

                // The input must have focus before showSoftInput, or the keyboard may not appear.
                binding.rootSearchInput.requestFocus();
                InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(activity.binding.rootSearchInput, 0);
                }
        }
    }
}
