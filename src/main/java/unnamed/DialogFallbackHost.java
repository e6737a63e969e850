/*
 * Finds views through the wrapped fragment finder while it is active, and otherwise through the
 * dialog fragment's dialog window. It returns null when neither is available.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogFallbackHost extends FragmentViewFinder {
    public final AppDialogFragment dialog;
    public final ViewFinder fragment;

    public DialogFallbackHost(AppDialogFragment appDialogFragment, ViewFinder viewFinder) {
        this.dialog = appDialogFragment;
        this.fragment = viewFinder;
    }

    @Override // unnamed.FragmentViewFinder
    public final View findViewById(int i) {
        ViewFinder viewFinder = this.fragment;
        if (viewFinder.isActive()) {
            return viewFinder.findViewById(i);
        }
        Dialog dialog = this.dialog.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        // Reached when the fragment finder is inactive and no dialog has been created.
        return null;
    }

    @Override // unnamed.FragmentViewFinder
    public final boolean isActive() {
        // True when the dialog fragment is set to show a dialog, even if its dialog object is
        // still null.
        return this.fragment.isActive() || this.dialog.showsDialog;
    }
}
