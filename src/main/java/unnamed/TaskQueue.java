/*
 * Holds a running flag, an empty pending list and a lock object created at construction. The
 * constructor null-checks the executor through getClass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public boolean isRunning;
    public final ArrayList pending;

    public TaskQueue(Executor executor, final Callback callback) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }

    public final Object lock;
}
