/*
 * Stores one segment of semaphore cells in an atomic array of SEGMENT_SIZE slots. Cancelling a
 * slot writes the shared EMPTY marker into its cell and then calls removeIfEmpty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int counter) {
        super(id, prev, counter);
        this.cells = new AtomicReferenceArray(SemaphoreSegmentStore.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreSegmentStore.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, FlowSource flowSource) {
        AppScope appScope = SemaphoreSegmentStore.EMPTY;
        this.cells.set(index, appScope);
        removeIfEmpty();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
