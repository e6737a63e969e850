/*
 * Saves the resumed value and sets the label's high bit, so that ResultWrapper2.collect,
 * re-entered with this object, can tell a resumption from a fresh call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation2 extends ScopedNode {
    public Object result;
    public int label;
    public final ResultWrapper2 owner;

    public StateMachineContinuation2(ResultWrapper2 resultWrapper2, Continuation continuation) {
        super(continuation);
        this.owner = resultWrapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
