/*
 * A delayed task that is ordered by its nanoTime deadline and kept in a TimedValue heap.
 * tryScheduleTo and dispose both lock the task first and then the heap, always in that order. The
 * _heap field records the owning heap, or the REMOVED_TASK marker once the task is disposed. After
 * disposal, scheduling returns 2 and setHeap fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask2 implements Runnable, Comparable, Disposable {
    /**
     * Holds either the owning heap or the REMOVED_TASK marker. dispose and setHeap both read it to
     * decide what they may do.
     */
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Starts at -1 until setHeapIndex records a heap position. dispose removes the task at this
     * position.
     */
    public int index;

    public DelayedTask2(long nanos) {
        this.nanoTime = nanos;
        this.index = -1;
    }

    // 0: scheduled, 1: event loop already completed, 2: task already removed
    public final int tryScheduleTo(long now, TimedValue timedValue, EventLoopBase eventLoop) {
        synchronized (this) {
            if (_heap == EventLoopSymbols.REMOVED_TASK) return 2;
            synchronized (timedValue) {
                DelayedTask2[] heap = timedValue.heap;
                DelayedTask2 first = heap == null ? null : heap[0];
                AtomicReferenceFieldUpdater updater = EventLoopBase.queueUpdater;
                // Reads the event loop's completed flag through Unsafe at a stored offset, so a
                // completed loop accepts no new task.
                if (UnsafeAccess.unsafe.getIntVolatile(eventLoop, EventLoopBase.completedOffset) == 1) {
                    return 1;
                }
                if (first == null) {
                    // With an empty heap the base time is simply now. Otherwise the base is the
                    // later of the stored timestamp and the earlier of now and the first deadline.
                    // Example: first = 50, now = 80, timestamp = 40 gives base 50, and timestamp
                    // becomes 50.
                    timedValue.timestamp = now;
                } else {
                    long firstTime = first.nanoTime;
                    if (firstTime - now < 0) now = firstTime;
                    long minTime = timedValue.timestamp;
                    if (now - minTime > 0) {
                        timedValue.timestamp = now;
                    } else {
                        now = minTime;
                    }
                }
                // A deadline earlier than the base is raised to it. In the example above, a task
                // due at 30 is moved to 50, so nothing sorts before the base.
                if (this.nanoTime - now < 0) this.nanoTime = now;
                timedValue.add(this);
                return 0;
            }
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = _heap;
            if (heap == EventLoopSymbols.REMOVED_TASK) return;
            TimedValue timedValue = (heap instanceof TimedValue) ? (TimedValue) heap : null;
            if (timedValue != null) {
                synchronized (timedValue) {
                    Object heap2 = _heap;
                    BinaryHeap current = (heap2 instanceof BinaryHeap) ? (BinaryHeap) heap2 : null;
                    // Removal uses the position recorded through setHeapIndex, while both the task
                    // and the heap are locked.
                    if (current != null) timedValue.removeAt(this.index);
                }
            }
            // The marker is set even if the task was never in a heap, so any later tryScheduleTo
            // returns 2.
            _heap = EventLoopSymbols.REMOVED_TASK;
        }
    }

    public final void setHeapIndex(int index) {
        this.index = index;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing by difference rather than by raw value keeps the order correct across long
        // wraparound, as long as the two deadlines are less than half the long range apart.
        long diff = this.nanoTime - ((DelayedTask2) other).nanoTime;
        return diff > 0 ? 1 : diff < 0 ? -1 : 0;
    }

    public final void setHeap(TimedValue queue) {
        if (_heap != EventLoopSymbols.REMOVED_TASK) {
            _heap = queue;
            return;
        }
        // Assigning a heap after disposal is rejected through ThrowHelper.fail.
        ThrowHelper.fail("Failed requirement.");
    }

    public final boolean isDue(long now) {
        // A task counts as due exactly at its deadline, since a difference of 0 passes.
        return now - this.nanoTime >= 0;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
