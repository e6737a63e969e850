package unnamed;

/**
 * Resume state for Repository.load. The result is saved, label's sign bit is set and load is
 * re-entered with this object.
 */
public final class FlowContinuation extends ScopedNode {
	public Object result;
	public int label;
	public final Repository repository;

	public FlowContinuation(Repository repository, ScopedNode completion) {
		super(completion);
		this.repository = repository;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= -2147483648;
		return this.repository.load(null, this);
	}
}
