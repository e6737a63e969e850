package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solsavel.launcher.SettingsActivity;

/**
 * Keyboard action of the settings search fields (kind 1, the root search pill): the search or
 * done key keeps the results and only closes the keyboard.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SettingsActivity activity;
    public final byte kind;

    public EditorActionListener(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, 6 IME_ACTION_DONE.
        if (actionId != 3 && actionId != 6) {
            return false;
        }
        InputMethodManager imm = this.activity.getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        return true;
    }
}
