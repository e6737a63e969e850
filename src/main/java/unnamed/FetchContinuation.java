/*
 * Holds suspended-call state for Repository.fetch. Resuming stores the result, sets the label's
 * high bit to mark a resumption, and re-enters fetch.
 */
package unnamed;

public final class FetchContinuation extends ScopedNode {
    public Object result;
    public int label;
    public final Repository owner;

    public FetchContinuation(Repository repository, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
