/*
 * close simply delegates to release, an empty hook for subclasses to override, so instances work
 * with try-with-resources.
 */
package unnamed;

public abstract class ManagedResource implements AutoCloseable {
    public Object resource;
    public final SharedExecutor owner;
    public final ShortcutSheets scope;

    public ManagedResource(SharedExecutor cls, long j) {
        this.owner = cls;
        this.scope = new ShortcutSheets(0);
    }
    public void release() { }

    @Override
    public final void close() {
        this.release();
    }
}
