package unnamed;

import android.view.View;

/**
 * The button of a card editor condition row: removes the condition when it is set, else edits it.
 */
public final class RowRemoveListener implements View.OnClickListener {
    public final boolean active;
    public final Action onRemove;
    public final Action onEdit;

    public RowRemoveListener(boolean active, Action onRemove, Action onEdit) {
        this.active = active;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
    }

    @Override
    public final void onClick(View view) {
        if (this.active) {
            this.onRemove.run();
        } else {
            this.onEdit.run();
        }
    }
}
