package unnamed;

/**
 * Resume state for FeedFilters.filter. invokeSuspend saves the result, sets label's sign bit and
 * re-enters filter.
 */
public final class ResumeContinuation extends ScopedNode {
	public Object L$0;
	public FlowSource L$1;
	public Object L$2;
	public Object result;
	public int label;

	public ResumeContinuation(Continuation completion) {
		super(completion);
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= -2147483648;
		return FeedFilters.filter(null, null, null, null, this);
	}
}
