package unnamed;

/**
 * Type 0 forwards a dismiss of the dialog to the listener. Any other type calls onContentReady,
 * and only once contentView exists.
 */
public final class DismissRunnable implements Runnable {
    public final byte type;
    public final AppDialogFragment target;

    public DismissRunnable(AppDialogFragment appDialogFragment, byte b) {
        this.type = b;
        this.target = appDialogFragment;
    }

    @Override
    public final void run() {
        byte b = this.type;
        AppDialogFragment target = this.target;
        switch (b) {
            case 0:
                target.dismissListener.onDismiss(target.dialog);
                return;
            default:
                if (target.contentView != null) {
                    target.onContentReady();
                    return;
                }
                return;
        }
    }
}
