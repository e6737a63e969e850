/*
 * Runs submitted tasks one at a time on the delegate, in submission order. execute wraps each task
 * in a QueuedRunnable that receives this executor, and it starts the queue only when nothing is
 * active. scheduleNext polls the next task under the lock and hands it to the delegate. An empty
 * queue leaves active null, so the next execute starts the chain again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final t5 delegate;
    /**
     * Every read and write of tasks and active in this class happens while holding this lock.
     */
    public final Object lock;
    public final ArrayDeque tasks;
    public Runnable active;

    public SerialExecutor(t5 executor) {
        this.delegate = executor;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            ArrayDeque tasks = this.tasks;
            tasks.add(new QueuedRunnable(this, runnable, (byte) 0));
            // Only when no task is active does execute start one; otherwise the new task waits in
            // the queue.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
