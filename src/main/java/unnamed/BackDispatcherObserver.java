/*
 * Lifecycle observer that, only on ON_CREATE, passes the activity's platform back-invoked
 * dispatcher to the compat back-press registry so it can register there. Other events are ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements wl0 {

    public final OnBackPressedDispatcherCompat registry;
    public final LifecycleOwnerEvent activity;

    public BackDispatcherObserver(OnBackPressedDispatcherCompat dispatcherCompat, LifecycleOwnerEvent lifecycleOwnerEvent) {
        registry = dispatcherCompat;
        activity = lifecycleOwnerEvent;
    }

    @Override 
    public final void a(LifecycleOwner2 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
            // getClass() throws NullPointerException on a null dispatcher before registerWith is
            // reached.
            onBackInvokedDispatcher.getClass();
            registry.registerWith(onBackInvokedDispatcher);
        }
    }


}
