/*
 * Holds the state of a suspended Repository.continueLoad call. On resume it stores the result,
 * sets the top bit of label while keeping its lower bits, and calls continueLoad again with null
 * for the first two arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ScopedNode {

    /**
     * The repository is kept so that invokeSuspend can call back into it.
     */
    public SuspendContinuation6(Repository repo, Continuation continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.continueLoad(null, null, this);
    }

    public final Repository owner;
    public Object lastResult;
    public int label;
}
