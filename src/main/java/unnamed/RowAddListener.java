package unnamed;

import android.view.View;

/**
 * A tap on a card editor condition row (kind 0): edits the condition.
 */
public final class RowAddListener implements View.OnClickListener {
    public final Action onEdit;
    public final byte kind;

    public RowAddListener(Action onEdit, byte kind) {
        this.onEdit = onEdit;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.onEdit.run();
    }
}
