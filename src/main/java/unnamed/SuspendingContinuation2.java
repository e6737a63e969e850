/*
 * Continuation for ResultWrapper2.await: resuming stores the result, sets label's top bit and
 * re-enters await with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ScopedNode {
    public Object result;
    public int label;
    public final ResultWrapper2 owner;

    public SuspendingContinuation2(ResultWrapper2 resultWrapper, Continuation continuation) {
        super(continuation);
        this.owner = resultWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.await(null, this);
    }
}
