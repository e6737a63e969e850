/*
 * Resumes a suspended Repository.load call by handing this object back to it.
 */
package unnamed;

public final class SuspendContinuation3 extends ScopedNode {
    public Object result;
    public final Repository owner;
    public int labelBits;

    public SuspendContinuation3(Repository owner, ScopedNode completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and the sign bit of labelBits is set before load is re-entered.
        // load then gets null for its first two arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
