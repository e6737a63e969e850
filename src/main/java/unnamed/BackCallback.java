/*
 * Passes a back-gesture invocation to one stored target. The target's type is chosen by kind: 0
 * calls BackHandlingDelegate.handleBack, 1 calls BackPressedCallbacks.handleBack, and any other
 * value runs a BackTask. The target given to the constructor must have the type that matches its
 * kind, or the cast fails when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/** Forwards back invocations to one of several targets, chosen by kind. */
public final class BackCallback implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((BackHandlingDelegate) target).handleBack();
                    return;
                }
            case 1:
                ((BackPressedCallbacks) target).handleBack();
                return;
            default:
                ((BackTask) target).run();
                return;
        }
    }
}
