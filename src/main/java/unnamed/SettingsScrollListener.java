package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.SettingsActivity;

/**
 * Scrolling of the settings list: once the user starts dragging the results of a search, the
 * keyboard closes so the rows can be seen; the query stays.
 */
public final class SettingsScrollListener extends RecyclerView.OnScrollListener {
    public final SettingsActivity activity;

    public SettingsScrollListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING || !this.activity.searching) {
            return;
        }
        InputMethodManager imm = this.activity.getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }
}
