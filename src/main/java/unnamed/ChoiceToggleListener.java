package unnamed;

import android.content.DialogInterface;

/**
 * The rows of the settings multi-choice dialogs (drawer buttons, kind 0; search chips, kind 1):
 * keeps the shared checked array in step with the ticks. The array is saved by the dialog's OK.
 */
public final class ChoiceToggleListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checked;
    public final byte kind;

    public ChoiceToggleListener(boolean[] checked, byte kind) {
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        this.checked[which] = isChecked;
    }
}
