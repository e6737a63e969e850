/*
 * Continuation bound to a Repository. Each resume records the value, sets the top bit of label
 * while keeping its lower bits, and hands itself to owner.resumeWith.
 */
package unnamed;

public final class ResultContinuation4 extends om {
    public Object result;
    public int label;
    public final Repository owner;

    public ResultContinuation4(Repository owner, om invokeSuspend) {
        super(invokeSuspend);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }

}
