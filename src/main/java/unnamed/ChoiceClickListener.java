package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Row click of the settings single-choice dialog (kind 3): hands the chosen index to onPick and
 * closes the dialog.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final Function1 onPick;
    public final byte kind;

    public ChoiceClickListener(Function1 onPick, byte kind) {
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.onPick.invoke(Integer.valueOf(which));
        dialog.dismiss();
    }
}
