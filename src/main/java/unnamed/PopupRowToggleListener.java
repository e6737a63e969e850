package unnamed;

import android.widget.CompoundButton;

import java.util.Set;

/**
 * A checkbox of the popup rows editor: adds its row to the edited set when checked and removes it
 * when cleared. The set is saved by the dialog's OK.
 */
public final class PopupRowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Set selected;
    public final AppAction row;

    public PopupRowToggleListener(Set selected, AppAction row) {
        this.selected = selected;
        this.row = row;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            this.selected.add(this.row);
        } else {
            this.selected.remove(this.row);
        }
    }
}
