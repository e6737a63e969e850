package unnamed;

public final class FlowContinuation extends ScopedNode {

    public int stateFlags;
    public final FlowTransform flow;
    public Object result;

    public FlowContinuation(FlowTransform flow, nm continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit before re-entering flow.collect with this same
        // continuation.
        stateFlags |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }


}
