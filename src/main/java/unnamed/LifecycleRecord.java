/*
 * Mutable record that ties an integer id and a BaseFragment listener to a pending flag, a current
 * and a target LifecycleState, and size and offset fields.
 */
package unnamed;

public final class LifecycleRecord {
    public int height;
    public int offsetX;
    public int offsetY;
    public int width;
    public int id;
    public BaseFragment listener;
    public boolean pending;
    public LifecycleState currentState;
    public LifecycleState targetState;

    public LifecycleRecord(int i, BaseFragment baseFragment) {
        this.id = i;
        this.listener = baseFragment;
        this.pending = false;
        // Both states start at RESUMED. The second constructor differs only by setting pending to
        // true; the no-argument one leaves the states null.
        this.targetState = this.currentState = LifecycleState.RESUMED;
    }

    public LifecycleRecord(int i, BaseFragment baseFragment, int i2) {
        this.id = i;
        this.listener = baseFragment;
        this.pending = true;
        this.targetState = this.currentState = LifecycleState.RESUMED;
    }

    public LifecycleRecord() {
    }
}
