/*
 * Answers a dialog click in one of four ways chosen by the kind byte, casting the shared target
 * object to the type that way needs.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.ApplyIconPackActivity;
import com.solsavel.launcher.SettingsActivity;
import kotlin.Pair;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public DialogClickListener3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((ApplyIconPackActivity) this.target).finish();
                return;
            case 1:
                ((Dialog2) this.target).dismiss();
                return;
            case 2:
                ((kotlin.jvm.functions.Function0) ((Pair) ((java.util.List) this.target).get(i)).getSecond()).invoke();
                return;
            default:
                SettingsCompanion companion = SettingsActivity.Companion;
                // The dialog is dismissed first, and then the clicked index is boxed and passed to
                // the target Transformer.
                dialogInterface.dismiss();
                ((Transformer) this.target).convert(Integer.valueOf(i));
                return;
        }
    }
}
