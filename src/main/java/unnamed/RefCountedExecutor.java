package unnamed;

/**
 * Executor base that ref-counts its users and keeps a queue of tasks that are run in place.
 * Once the count drops to zero after a non-flagged acquire, it shuts down.
 */
public abstract class RefCountedExecutor extends BaseExecutor {
    /**
     * Plain users are counted in the lower 32 bits and flagged users in steps of 1 << 32. Two
     * flagged users and one plain one give 0x200000001.
     */
    public static final int INITIAL_STATE = 0;

    // Flagged users are counted in the upper 32 bits, others in the lower bits.
    public long refCount = INITIAL_STATE;

    public TaskQueue2 tasks;
    public boolean closing;

    public final void acquire(boolean cancel) {
        long flags = cancel ? 0x100000000L : 1L;
        this.refCount += flags;

        if (!cancel) {
            // Only a plain acquire arms shutdown, so an executor that has only seen flagged users
            // never shuts down.
            this.closing = true;
        }
    }

    public abstract long getIdleTimeout();

    public abstract void shutdown();

    /**
     * Runs at most one queued task on the caller's thread. Returns false when the queue was never
     * created or is empty.
     */
    public final boolean runNextTask() {
        Task task;

        TaskQueue2 tasks = this.tasks;
        task = tasks != null ? (Task) (tasks.isEmpty() ? null : tasks.removeFirst()) : null;

        if (task != null) {
            task.run();
            return true;
        }
        return false;
    }

    public final void enqueue(Task task) {
        TaskQueue2 tasks = this.tasks;
        if (tasks == null) {
            tasks = new TaskQueue2();
            this.tasks = tasks;
        }
        tasks.addLast(task);
    }

    public final void release(boolean cancel) {
        long flags = cancel ? 0x100000000L : 1L;
        this.refCount -= flags;

        // Shutdown needs the whole packed count at or below zero. Any flagged user still holding
        // keeps it positive.
        if (this.refCount <= 0 && this.closing) {
            this.shutdown();
        }
    }
}
