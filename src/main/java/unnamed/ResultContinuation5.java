/*
 * Continuation state for Repository.update. invokeSuspend stores the resume value, sets the top
 * bit of label, and calls update again, passing itself so that update receives that state.
 */
package unnamed;

public final class ResultContinuation5 extends ScopedNode {
    public Object result;
    public int label;
    public final Repository repository;

    public ResultContinuation5(Repository repository, ScopedNode scopedNode) {
        super(scopedNode);
        this.repository = repository;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, null, this);
    }
}
