/*
 * Wraps a context as a closeable coroutine scope. close cancels the job stored under
 * WorkspaceHelper.Key and does nothing when the context holds none.
 */
package unnamed;

public final class ContextCloseable implements AutoCloseable, CoroutineScope {
    public final FlowSource context;

    public ContextCloseable(FlowSource context) {
        super();
        this.context = context;
    }

    public void close() {
        CancellableJob job = (CancellableJob) this.context.get(WorkspaceHelper.Key);
        if (job != null) {
            job.cancelJob(null);
        }
    }

    @Override
    public FlowSource getCoroutineContext() {
        return this.context;
    }
}
