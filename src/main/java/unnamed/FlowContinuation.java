package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resume state for FlowTransform.collect (flow set) and for Repository.load (repository set).
 */
public final class FlowContinuation extends ScopedNode {

    public int stateFlags;
    public final FlowTransform flow;
    public Object result;
	public int label;
	public final Repository repository;

    public FlowContinuation(FlowTransform flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
        this.repository = null;
    }

	public FlowContinuation(Repository repository, ScopedNode completion) {
		super(completion);
		this.flow = null;
		this.repository = repository;
	}

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        if (repository != null) {
            // The result is saved, label's sign bit is set and load is re-entered with this object.
            this.label |= -2147483648;
            return this.repository.load(null, this);
        }
        // Stores the result and sets the sign bit before re-entering flow.collect with this same
        // continuation.
        stateFlags |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }


}
