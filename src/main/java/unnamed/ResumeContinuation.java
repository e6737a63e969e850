package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resume state for LauncherLoader.load (owner set) and for FeedFilters.filter (owner null).
 */
public final class ResumeContinuation extends ScopedNode {
    public int flags;
    public final LauncherLoader owner;
    public Object result;
    public BackupLock nextFrame;
	public Object L$0;
	public FlowSource L$1;
	public Object L$2;
	public int label;
    public ResumeContinuation(LauncherLoader loader, ScopedNode completion) {
        super(completion);
        this.owner = loader;
    }

	public ResumeContinuation(Continuation completion) {
		super(completion);
		this.owner = null;
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (owner == null) {
            // invokeSuspend saves the result, sets label's sign bit and re-enters filter.
            this.label |= -2147483648;
            return FeedFilters.filter(null, null, null, null, this);
        }
        // Sets the sign bit of flags before re-entering load with this same object. Whatever load
        // returns is passed back.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
