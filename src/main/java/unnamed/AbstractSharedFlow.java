/*
 * Manages a growable array of subscriber slots under the object's own lock. allocate starts at
 * nextIndex, creates slots lazily, and walks round the array until a slot's tryAcquire succeeds.
 * It then advances nextIndex and counts the subscriber. release undoes the count, resets nextIndex
 * when the count reaches zero, frees the slot, and resumes the continuations that the free call
 * returned.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class AbstractSharedFlow {
    public int subscriptionCount;
    public int nextIndex;
    public TaskBase[] slots;

    public final TaskBase allocate() {
        TaskBase s;
        synchronized (this) {
            TaskBase[] slots = this.slots;
            if (slots == null) {
                slots = createSlotArray();
                this.slots = slots;
            } else if (subscriptionCount >= slots.length) {
                TaskBase[] slots2 = Arrays.copyOf(slots, slots.length * 2);
                this.slots = slots2;
                slots = slots2;
            }
            int i = nextIndex;
            do {
                s = slots[i];
                if (s == null) {
                    s = newSlot();
                    slots[i] = s;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
            } while (!s.tryAcquire(this));
            this.nextIndex = i;
            this.subscriptionCount++;

        }
        return s;
    }

    public TaskBase newSlot() {
        PendingTaskLink slot = new PendingTaskLink();
        slot.pendingOffset = -1L;
        return slot;
    }

    public TaskBase[] createSlotArray() {
        return new PendingTaskLink[2];
    }

    public final void release(TaskBase taskBase) {
        Continuation[] continuationArr;
        synchronized (this) {
            int i2 = this.subscriptionCount - 1;
            this.subscriptionCount = i2;
            if (i2 == 0) {
                this.nextIndex = 0;
            }
            continuationArr = taskBase.free(this);

        }
        // Resumption runs after the lock is released, so resumed code never runs while holding
        // this object's monitor.
        for (Continuation continuation : continuationArr) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
