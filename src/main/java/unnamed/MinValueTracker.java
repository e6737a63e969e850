/*
 * Sends a lifecycle event to one observer while state is held at the lower of the current and
 * target states, then sets state to the target.
 */
package unnamed;

public final class MinValueTracker {
    public LifecycleState state;
    public StateChangeObserver observer;

    public final void dispatchEvent(LifecycleSource source, LifecycleEvent lifecycleEvent) {
        LifecycleState lifecycleState;
        LifecycleState target = lifecycleEvent.targetState();
        LifecycleState current = this.state;
        if (target.compareTo(current) < 0) {
            lifecycleState = target;
        } else {
            lifecycleState = current;
        }
        // Going down, the observer already sees the target; going up, it still sees the old state
        // until the call returns.
        this.state = lifecycleState;
        this.observer.onStateChanged(source, lifecycleEvent);
        this.state = target;
    }
}
