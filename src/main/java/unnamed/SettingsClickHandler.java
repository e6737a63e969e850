package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsavel.launcher.SettingsActivity;

/**
 * One listener class serves several settings buttons; mode picks the behaviour, and any mode other
 * than 0 to 3 focuses the search field.
 */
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
                SettingsScreen screen = activity.getCurrentScreen();
                FeedCardDialogs.showCardEditor(activity, screen, null, null);
                return;
            case 1:
                // Back closes search or the open section first, and leaves the screen only when
                // neither is open.
                if (!activity.searchOpen && activity.openSection == null) {
                    activity.finish();
                } else {
                    activity.backHandler.goBack();
                }
                return;
            case 2:
                activity.setSearchOpen(!activity.searchOpen);
                return;
            case 3:
                Editable text = activity.binding.searchInput.getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            default:
                SettingsBinding binding = activity.binding;

                // Focus has to come first, because showSoftInput acts on the focused view.
                binding.searchInput.requestFocus();
                InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(activity.binding.searchInput, 0);
                }
        }
    }
}
