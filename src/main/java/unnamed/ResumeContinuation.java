package unnamed;

public final class ResumeContinuation extends ScopedNode {
    public int flags;
    public final LauncherLoader owner;
    public Object result;
    public BackupLock nextFrame;
    public ResumeContinuation(LauncherLoader loader, ScopedNode completion) {
        super(completion);
        this.owner = loader;
    }
    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before re-entering load with this same object. Whatever load
        // returns is passed back.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
