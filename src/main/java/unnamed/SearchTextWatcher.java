/*
 * Reacts to edits in SettingsActivity text fields, acting only in afterTextChanged. Mode 0
 * refreshes the content only while the activity is already searching. Any other mode drives the
 * root search field: it shows or hides the clear button, sets the activity's searching flag, and
 * refreshes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsavel.launcher.SettingsActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final byte mode;
    public final SettingsActivity activity;

    public SearchTextWatcher(SettingsActivity settingsActivity, byte b) {
        this.mode = b;
        this.activity = settingsActivity;
    }

    private final void beforeSearchChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onSearchChanged(int start, int before, int count, CharSequence s) {
    }

    private final void beforeFilterChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onFilterChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editableTextSic) {
        byte b = this.mode;
        SettingsActivity settingsActivity = this.activity;
        switch (b) {
            case 0:
                // When not searching, an edit here changes nothing.
                if (settingsActivity.searching) {
                    settingsActivity.refreshContent();
                    break;
                }
                break;
            default:
                SettingsBinding lectureDBPagerBody2 = settingsActivity.binding;
                if (lectureDBPagerBody2 == null) {
                    // A missing binding is reported as an uninitialized property, and the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                // Visibility 8 is GONE and 0 is VISIBLE, so the clear button appears for any
                // non-empty text, even whitespace alone.
                lectureDBPagerBody2.rootSearchClear.setVisibility((editableTextSic == null || editableTextSic.length() == 0) ? 8 : 0);
                // True only for text with a non-whitespace character. A single space shows the
                // clear button yet leaves this false.
                boolean z = (editableTextSic == null || TextSearchKt.isBlank(editableTextSic)) ^ true;
                // Refreshes when search text is present, or once when it turns blank while
                // searching. Later blank edits outside a search then cause no refresh.
                if (z || settingsActivity.searching) {
                    settingsActivity.searching = z;
                    settingsActivity.refreshContent();
                    break;
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        byte b = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        byte b = this.mode;
    }
}
