/*
 * Continuation frame for ResourceStore.load. On resume it saves the result, sets the top bit of
 * label and calls load again with itself as the frame, so load can read that state and go on from
 * it.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResourceStore store;

    public SuspendContinuation(ResourceStore store, ContinuationBase completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.load(null, false, this);
    }
}
