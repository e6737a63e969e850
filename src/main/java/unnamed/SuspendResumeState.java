/*
 * Continuation for Repository.load: invokeSuspend stores the resumed value, sets the sign bit of
 * resumeState to mark the resumption, and calls load again with itself.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final Repository owner;

    public SuspendResumeState(Repository repository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
