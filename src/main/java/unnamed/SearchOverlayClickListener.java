package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * Taps in the search overlay: kind 10 (the scrim) closes the search, kind 11 (the clear button of
 * a SearchBarBinding) empties the field, which shows the empty state again.
 */
public final class SearchOverlayClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public SearchOverlayClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 10) {
            ((SearchController) this.target).close();
            return;
        }
        EditText input = (EditText) ((SearchBarBinding) this.target).searchInput;
        Editable text = input.getText();
        if (text != null) {
            text.clear();
        }
        input.requestFocus();
    }
}
