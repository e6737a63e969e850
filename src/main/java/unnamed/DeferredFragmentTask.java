/*
 * Runnable that defers one state-restore step on a fragment, chosen by its type byte. Type 0
 * restores view state and type 1 restores instance state from the saved bundle. Any other value
 * treats the owner as a dialog fragment.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredFragmentTask implements Runnable {
    public final byte type;
    public final BaseFragment owner;
    public final Bundle savedState;

    public DeferredFragmentTask(BaseFragment baseFragment, Bundle bundle, byte type) {
        this.type = type;
        this.owner = baseFragment;
        this.savedState = bundle;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Bundle bundle = this.savedState;
        BaseFragment baseFragment = this.owner;
        switch (type) {
            case 0:
                baseFragment.restoreViewState(bundle);
                return;
            case 1:
                baseFragment.restoreInstanceState(bundle);
                return;
            // The cast throws ClassCastException unless the owner is an AppDialogFragment. The
            // fragment is marked restored even when nothing is applied. The dialog's state is
            // restored only when the dialog and the bundle both exist and the bundle holds an
            // "android:savedDialogState" entry.
            default:
                AppDialogFragment dialogFragment = (AppDialogFragment) baseFragment;
                dialogFragment.restored = true;
                if (dialogFragment.dialog != null && bundle != null) {
                    Bundle bundle2 = bundle.getBundle("android:savedDialogState");
                    if (bundle2 != null) {
                        dialogFragment.dialog.onRestoreInstanceState(bundle2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
