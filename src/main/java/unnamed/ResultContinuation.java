/*
 * Continuation for FlowOperatorCollector.collect: invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls collect again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ScopedNode {
    public Object result;
    public int label;
    public Object saved;
    public final FlowOperatorCollector owner9;

    public ResultContinuation(FlowOperatorCollector flowOperatorCollector, Continuation continuation) {
        super(continuation);

        this.owner9 = flowOperatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner9.collect((Object) null, this);
    }
}
