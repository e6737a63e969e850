/*
 * Detaches this callback from the dispatcher config it was added to. If it is also the
 * controller's active callback and the controller's pending id is -1, it clears the controller's
 * pending state and then completes the back gesture. Completion runs the pending action, or the
 * host's back-press runnable when no pending action can be created, and then tells the host it is
 * idle.
 */
package unnamed;

public abstract class BackCallback2 {
    public ProcessorConfig cancellable;
    public boolean enabledState;

    public final void remove() {
        ProcessorConfig processorConfig = this.cancellable;
        if (processorConfig != null) {
            if (!this.enabledState) {
                processorConfig.unregister(this, null);
            }
            // The config's controller and listener are cast to their concrete types, so a config
            // built with other types fails here with ClassCastException.
            Controller controller = (Controller) processorConfig.controller;
            BottomInsetsListener receiver = (BottomInsetsListener) processorConfig.listener;
            if (equals(controller.activeCallback) && -1 == controller.pendingId) {
                Pending pending = controller.pending;
                if (pending == null) {
                    // A missing pending entry is created with id -1 before the fields are reset,
                    // so the back action still has a handler.
                    pending = controller.createPending(-1);
                }
                controller.pending = null;
                controller.pendingId = 0;
                controller.activeCallback = null;
                // The host's back-press runnable runs only when createPending(-1) also returned
                // null.
                if (pending == null) {
                    ((OnBackPressedDispatcherCompat) receiver.host).onBackPressed.run();
                } else {
                    pending.action.handleBack();
                }
                controller.host.notifyChanged(null, Reason.IDLE);
            }
            // Cleared on every path that had a config, so a later remove() goes through unregister
            // again.
            this.enabledState = false;
            return;
        }
        // Reached only when cancellable is null, meaning the callback was never attached to a
        // config.
        ThrowHelper.throwIllegalState("This input is not added to any dispatcher.");
    }

    public void setEnabled(boolean b) {
    }
}
