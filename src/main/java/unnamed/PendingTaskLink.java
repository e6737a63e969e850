/*
 * Slot that claims a position in a TimelineState host; a negative pendingOffset means the slot is
 * free.
 */
package unnamed;

public final class PendingTaskLink extends TaskBase {
    public long pendingOffset;
    public ResumeCallback callback;

    /**
     * Claims only while pendingOffset is negative. It records the host's current position and
     * lowers the host's minPosition to that value if it is larger.
     */
    @Override
    public final boolean tryAllocate(TaskHost flow) {
        TimelineState this_installLink = (TimelineState) flow;
        if (this.pendingOffset >= 0) {
            return false;
        } else {
            long filter_index = this_installLink.position;
            if (filter_index < this_installLink.minPosition)
                this_installLink.minPosition = filter_index;

            this.pendingOffset = filter_index;
            return true;
        }
    }

    @Override
    public final Waiter[] release(TaskHost flow) {
        // Marks the slot free and drops its callback, then returns the host's waiters for the
        // offset it held.
        TimelineState this_installLink = (TimelineState) flow;
        long tmp_pendingOffset = this.pendingOffset;
        this.pendingOffset = -1;
        this.callback = null;
        return this_installLink.takeWaiters(tmp_pendingOffset);
    }

}
