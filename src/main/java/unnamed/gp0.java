package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's AlertDialogBuilder under its R8 name, with the R8 names of the builder calls it uses:
 * k = setTitle, j = setPositiveButton, h = setNegativeButton, c = show.
 */
public class gp0 extends AlertDialogBuilder {
    public gp0(Context context) {
        super(context);
    }

    public final gp0 k(int titleId) {
        setTitle(titleId);
        return this;
    }

    public final gp0 j(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public final gp0 h(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public final AlertDialog c() {
        return show();
    }
}
