/*
 * Keeps DelayedTask2 objects in an array-backed binary heap where a task that compares lower rises
 * toward slot 0. Each task also stores its owning heap and its current array index, so it can be
 * removed from the middle. The element count lives in a volatile int that is read and written
 * through Unsafe, at an offset resolved once in the static initializer. insert appends a task and
 * sifts it up. removeAt moves the last task into the vacated slot and sifts it up or down. swap is
 * the only place slots change, and it keeps each task's stored index equal to its slot.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {
    /**
     * Slots 0 to size()-1 form the heap, and slot k has its children at 2k+1 and 2k+2. removeAt
     * nulls the slot it frees.
     */
    public DelayedTask2[] heap;
    public static final long sizeOffset;
    private volatile int _size$volatile;

    /**
     * The array is allocated lazily at 4 slots and doubles when full, so the fifth insert grows it
     * from 4 to 8. The new size is written before the task is placed in the old last slot and
     * sifted up.
     */
    public final void insert(DelayedTask2 task) {
        task.setHeap((TimedValue) this);
        DelayedTask2[] tasks = this.heap;
        if (tasks == null) {
            tasks = new DelayedTask2[4];
            this.heap = tasks;
        } else if (size() >= tasks.length) {
            tasks = Arrays.copyOf(tasks, size() * 2);
            this.heap = tasks;
        }
        int size = size();
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size + 1);
        tasks[size] = task;
        task.setHeapIndex(size);
        siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.unsafe.getIntVolatile(this, sizeOffset);
    }

    /**
     * The size is decremented first, so size() then names the last occupied slot. If i is that
     * slot, nothing moves. Otherwise the last task is swapped into i and restored by a sift-up or
     * a sift-down. Either way the task that was at i ends in the last slot, where it is detached
     * with index -1 and returned.
     */
    public final DelayedTask2 removeAt(int i) {
        DelayedTask2[] tasks = this.heap;
        tasks.getClass();
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        if (i < size()) {
            swap(i, size());
            // For example, i = 5 gives parent 2. The sift-up branch is skipped at the root.
            int iParent = (i - 1) / 2;
            if (i > 0) {
                DelayedTask2 left2 = tasks[i];
                left2.getClass();
                DelayedTask2 parentTask = tasks[iParent];
                parentTask.getClass();
                if (left2.compareTo(parentTask) < 0) {
                    swap(i, iParent);
                    siftUp(iParent);
                    DelayedTask2 task = tasks[size()];
                    task.getClass();
                    task.setHeap(null);
                    task.setHeapIndex(-1);
                    tasks[size()] = null;
                    return task;
                }
            }
            while (true) {
                // Children of i = 1 are slots 3 and 4. The loop ends once i has no child inside
                // the shrunken heap.
                int left3 = (i * 2) + 1;
                if (left3 >= size()) {
                    break;
                }
                DelayedTask2[] tasks2 = this.heap;
                tasks2.getClass();
                int childIdx = left3 + 1;
                if (childIdx < size()) {
                    DelayedTask2 rightTask3 = tasks2[childIdx];
                    rightTask3.getClass();
                    DelayedTask2 leftTask3 = tasks2[left3];
                    leftTask3.getClass();
                    // Keeps the smaller child. A tie picks the left child.
                    if (rightTask3.compareTo(leftTask3) >= 0) {
                        childIdx = left3;
                    }
                } else {
                    childIdx = left3;
                }
                DelayedTask2 current2 = tasks2[i];
                current2.getClass();
                DelayedTask2 child = tasks2[childIdx];
                child.getClass();
                // Stops when the moved task is no greater than its smaller child.
                if (current2.compareTo(child) <= 0) {
                    break;
                }
                swap(i, childIdx);
                i = childIdx;
            }
        }
        DelayedTask2 task = tasks[size()];
        task.getClass();
        task.setHeap(null);
        task.setHeapIndex(-1);
        tasks[size()] = null;
        return task;
    }

    /**
     * Moves the task at i toward the root while its parent compares strictly greater. An equal
     * parent stops the climb.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            DelayedTask2[] tasks = this.heap;
            tasks.getClass();
            int iParent = (i - 1) / 2;
            DelayedTask2 parentTask = tasks[iParent];
            parentTask.getClass();
            DelayedTask2 childTask = tasks[i];
            childTask.getClass();
            if (parentTask.compareTo(childTask) <= 0) {
                return;
            }
            swap(i, iParent);
            i = iParent;
        }
    }

    /**
     * Both array slots and both tasks' stored indexes are updated, so tasks always know where they
     * sit.
     */
    public final void swap(int i, int j) {
        DelayedTask2[] tasks = this.heap;
        tasks.getClass();
        DelayedTask2 jTask = tasks[j];
        jTask.getClass();
        DelayedTask2 iTask = tasks[i];
        iTask.getClass();
        tasks[i] = jTask;
        tasks[j] = iTask;
        jTask.setHeapIndex(i);
        iTask.setHeapIndex(j);
    }

    static {
        try {
            sizeOffset = UnsafeAccess.unsafe.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown from code that does
     * not declare it. The RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

}
