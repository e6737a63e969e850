/*
 * Adapts lifecycle events for two uses, chosen by kind. Kind 0 forwards events to an optional
 * wrapped observer, and on resume it also schedules a delayed task and hands the dependency to its
 * own dependency. Kind 1 switches a pending item on at start and off at stop, and on destroy
 * disposes of it and passes this adapter to the lifecycle's f.
 */
package unnamed;

import android.os.Looper;

public final class LifecycleObserverAdapter implements wl0 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public LifecycleObserverAdapter(EmojiCompatDependency dependency, wl0 observer) {
        this.kind = 0;
        this.primary = dependency;
        this.secondary = observer;
    }

    /**
     * The dispatcher argument is not kept; only the pending item and the lifecycle are stored.
     */
    public LifecycleObserverAdapter(Pending pending, OnBackPressedDispatcherCompat dispatcher, bm0 lf) {
        this.kind = 1;
        this.primary = pending;
        this.secondary = lf;
    }

    @Override
    public final void a(LifecycleOwner2 owner, LifecycleEvent2 event) {
        final byte kind = this.kind;
        final Object nonNull = this.primary;
        final Object nullable = this.secondary;
        switch (kind) {
            case 0:
                EmojiCompatDependency dependency = (EmojiCompatDependency) nonNull;
                wl0 observer = (wl0) nullable;
                switch (event) {
                    // There is no break here, so ON_RESUME runs the scheduling step and then falls
                    // through to forward the event like the other states.
                    case ON_RESUME:
                        HandlerFactory.create(Looper.getMainLooper()).postDelayed(new TraceInitTask(), 500);
                        dependency.dependency.f(dependency);
                    case ON_CREATE:
                    case ON_START:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_DESTROY:
                        if (observer != null) {
                            observer.a(owner, event);
                        }
                        break;
                    // ON_ANY is a wildcard value and is rejected as a delivered event.
                    case ON_ANY:
                        ThrowHelper.throwIllegalArgument("ON_ANY must not been send by anybody");
                        break;
                    default:
                        ThrowHelper.throwInvalidState();
                        break;
                }
                break;
            default:
                Pending pending = (Pending) nonNull;
                bm0 lifecycle = (bm0) nullable;
                switch (event) {
                    case ON_START:
                        pending.setActive(true);
                        break;
                    case ON_STOP:
                        pending.setActive(false);
                        break;
                    // Disposing happens before the lifecycle call, and the branch then falls into
                    // the empty default.
                    case ON_DESTROY:
                        pending.dispose();
                        lifecycle.f(this);
                    default:
                }
                break;
        }
    }
}
