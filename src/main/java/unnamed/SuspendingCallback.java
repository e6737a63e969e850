/*
 * Continuation for ResourceStore.fetch: resuming saves the result, sets label's top bit and calls
 * fetch(0, 0, this) again.
 */
package unnamed;

public final class SuspendingCallback extends ScopedNode {
    public Object result;
    public int label;
    public final ResourceStore owner;

    public SuspendingCallback(ResourceStore resourceStore, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = resourceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetch(0, 0, this);
    }
}
