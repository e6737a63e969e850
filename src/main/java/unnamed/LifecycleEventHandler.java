/*
 * A lifecycle observer with two behaviours chosen by kind, with its data cast to match. For any
 * kind other than 0, data is a fragment whose root view has its pending input events cancelled
 * when the lifecycle reaches ON_STOP.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class LifecycleEventHandler implements LifecycleObserver {

    public LifecycleEventHandler(Object deferredItems, byte kind) {
        this.kind = kind;
        this.data = deferredItems;
    }

    @Override
    public final void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                new HashMap<>();
                PendingItem[] items = (PendingItem[]) this.data;
                // With an empty array, the case returns without doing anything.
                if (items.length > 0) {
                    PendingItem item = items[0];
                    throw null;
                }
                if (items.length > 0) {
                    PendingItem item = items[0];
                    throw null;
                }
                return;
            }
            default:
                // Every other event is ignored.
                if (event == LifecycleEvent.ON_STOP) {
                    View rootView = ((BaseFragment) data).rootView;
                    // The root view may be null, and then nothing happens.
                    if (rootView != null) {
                        rootView.cancelPendingInputEvents();
                    }
                }
                return;
        }

    }
    public final byte kind;
    public final Object data;
}
