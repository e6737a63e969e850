/*
 * Holds resume state for LauncherLoader.load. invokeSuspend saves the incoming result, sets the
 * sign bit of labelBits while keeping its lower bits, and calls load again with this object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public ContinuationDelegate delegate;
    public Object result;
    public final LauncherLoader owner;
    public int labelBits;

    public SuspendingContinuation(LauncherLoader owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
