package unnamed;

import kotlin.coroutines.Continuation;

/// Continuation of a suspending call into {@link #flow}; resuming stores the result and
/// calls into it again.
public final class SuspendContinuation2 extends ScopedNode {
    public final FlowOperatorCollector flow;

    public Object value;
    public Object result;
    public int stateBits;
    public int index;

    public SuspendContinuation2(FlowOperatorCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // value must be stored before collect is re-entered, because this same continuation object
        // is passed back in.
        this.value = result;
        // Sets the top bit of stateBits before re-entry.
        this.stateBits |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
