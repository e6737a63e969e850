/*
 * Deferred task whose type byte picks one action on an ActionQueue for a single request. Type 0
 * dispatches the request. Type 1 applies the request's listener to its host view with the queue's
 * current value. Any other value drops the request from both the active and pending collections.
 */
package unnamed;

import android.view.View;

public final class DeferredAction2 implements Runnable {
    public final byte type;
    public final ActionQueue target;
    public final ActionRequest data;

    public DeferredAction2(ActionQueue actionQueue, ActionRequest actionRequest, byte type) {
        this.type = type;
        this.target = actionQueue;
        this.data = actionRequest;
    }

    @Override
    public final void run() {
        byte b = this.type;
        ActionRequest actionRequest = this.data;
        ActionQueue actionQueue = this.target;
        switch (b) {
            case 0:
                actionQueue.dispatch(actionRequest);
                return;
            case 1:
                // The listener runs only while the request is still active, so a request already
                // removed, for example by an earlier removal task, is skipped.
                if (actionQueue.active.contains(actionRequest)) {
                    ActionListener actionListener = actionRequest.listener;
                    View view = actionRequest.host.view;
                    actionListener.apply(view, actionQueue.value);
                }
                return;
            default:
                actionQueue.active.remove(actionRequest);
                actionQueue.pending.remove(actionRequest);
                return;
        }
    }
}
