/*
 * Suspension frame for lockedCounter.withLock. When resumed, it stores the result and calls
 * withLock again, passing itself.
 */
package unnamed;

public final class WithLockContinuation extends ScopedNode {
    public int state;
    public final LockedCounter lockedCounter;
    public BackupLock backup;
    public Object value;
    public Object result;

    public WithLockContinuation(LockedCounter counter, ScopedNode continuation) {
        this.lockedCounter = counter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of state, leaving the lower bits unchanged for the re-entered
        // withLock call.
        this.state |= Integer.MIN_VALUE;
        return this.lockedCounter.withLock(null, this);
    }
}
