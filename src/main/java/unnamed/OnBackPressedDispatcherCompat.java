/*
 * Holds a back-press Runnable and a dispatcher that getDispatcher obtains from dispatcherLazy.
 * addCallback ties a callback to a lifecycle owner: it wraps the callback, records the wrapper on
 * the callback, and adds the wrapper to the dispatcher's handler set and deque. It then observes
 * the lifecycle and stores a closeable on the callback that removes that observer. registerWith
 * hands the dispatcher's internal object two xu0 wrappers around the platform
 * OnBackInvokedDispatcher, built with 0 and with 1000000.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.LinkedHashSet;

public final class OnBackPressedDispatcherCompat {
    /**
     * getDispatcher reads the dispatcher through this object's getValue, with the mf factory built
     * in the constructor.
     */
    public final uh1 dispatcherLazy;
    public final Runnable onBackPressed;

    public OnBackPressedDispatcherCompat(final Runnable runnable) {
        this.onBackPressed = runnable;
        final mf factory = new mf(this, (byte) 4);
        this.dispatcherLazy = new uh1(factory);
    }

    public final void addCallback(final yl0 owner, final bv0 onBackPressedCallback) {
        onBackPressedCallback.getClass();
        final bm0 lifecycle = owner.d();
        // An owner whose lifecycle is already DESTROYED gets nothing registered, and the callback
        // is left unchanged.
        if (lifecycle.h == sl0.DESTROYED) {
            return;
        }
        final cv0 lifecycleCallback = new cv0(owner, onBackPressedCallback);
        final av0 pending = new av0(onBackPressedCallback, lifecycleCallback);
        // The wrapper is recorded on the callback and b(false) is called on it before the
        // dispatcher knows about it.
        onBackPressedCallback.a.add(pending);
        pending.b(false);
        final sp dispatcherInternal = getDispatcher().c;
        dispatcherInternal.getClass();
        // The set's add returns false for a wrapper already present, so the checks and the deque
        // insert run at most once per wrapper.
        if (((LinkedHashSet) dispatcherInternal.c).add(pending)) {
            final et0 controller = (et0) dispatcherInternal.b;
            // A wrapper new to this set but already bound (c not null) is rejected with
            // IllegalArgumentException.
            if (pending.c != null) {
                throw new IllegalArgumentException(("Handler '" + pending + "' is already registered with a dispatcher").toString());
            }
            // addFirst puts the newest wrapper at the front of the deque; setting c afterwards is
            // what makes a second registration fail the check above.
            controller.e.addFirst(pending);
            pending.c = dispatcherInternal;
            controller.b();
        }
        // The observer is added even when the set already held the wrapper.
        final pr observer = new pr(pending, this, lifecycle);
        lifecycle.a(observer);
        final AutoCloseable autoCloseable = new AutoCloseable() {
            public final void close() {
                lifecycle.f(observer);
            }
        };
        // Closing this entry removes the lifecycle observer added just above.
        onBackPressedCallback.c.add(autoCloseable);
    }

    public final ev0 getDispatcher() {
        return (ev0) this.dispatcherLazy.getValue();
    }

    public final void registerWith(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getDispatcher().c.c(new xu0(onBackInvokedDispatcher, 0), 1);
        getDispatcher().c.c(new xu0(onBackInvokedDispatcher, 1000000), 0);
    }
}
