/*
 * Keeps the card editor's preview in step with typing. Android calls the three TextWatcher methods
 * around each edit, and only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the card editor's name field (kind 0): every edit refreshes the preview.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final CardEditorState editorState;
    public final byte kind;

    public TextWatcherAdapter(CardEditorState editorState, byte kind) {
        this.editorState = editorState;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // By this point the Editable already holds the new text, so the refresh sees the edited
        // name.
        this.editorState.refresh();
    }
}
