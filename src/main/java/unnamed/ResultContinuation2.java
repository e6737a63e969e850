/*
 * Resumption frame for FlowTransform.collect: invokeSuspend stores the resumed value, sets the
 * sign bit in state and calls collect again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ScopedNode {
    public Object value;
    public int state;
    public final FlowTransform transform;

    public ResultContinuation2(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.transform = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return transform.collect(null, this);
    }
}
