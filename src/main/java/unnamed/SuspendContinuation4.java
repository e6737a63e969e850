/*
 * Holds resume state for Repository.load: on resume it stores the result, sets the label's top bit
 * and calls load again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends ScopedNode {
    public Object result;
    public int label;
    public final Repository owner;

    public SuspendContinuation4(Repository repository, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, null, this);
    }
}
