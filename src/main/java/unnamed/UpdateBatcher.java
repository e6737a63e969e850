/*
 * Batches item-range notifications for the adapter held by an AppScope. Only one pending operation
 * is kept at a time. queueChange widens a pending change when the ranges touch or overlap; any
 * other request flushes first, so notifications keep their order.
 */
package unnamed;

public final class UpdateBatcher {
    public final AppScope scope;
    /**
     * 0 means nothing is pending; flush sends 1 as an insert, 2 as a removal and 3 as a change.
     */
    public byte opType;
    public int startPos;
    public int itemCount;

    public UpdateBatcher(AppScope scope) {
        this.scope = scope;
        this.opType = 0;
        this.startPos = -1;
        this.itemCount = -1;
    }

    /**
     * Sends the pending range to the adapter observer and marks nothing pending. startPos and
     * itemCount keep stale values, which are ignored while opType is 0.
     */
    public final void flush() {
        AppDrawerAdapter adapter = (AppDrawerAdapter) this.scope.adapter;
        int type = this.opType;
        if (type == 0) return;
        switch (type) {
            case 1:
                int startPos = this.startPos;
                int itemCount = this.itemCount;
                adapter.observer.notifyItemRangeInserted(startPos, itemCount);
                break;
            case 2:
                startPos = this.startPos;
                itemCount = this.itemCount;
                adapter.observer.notifyItemRangeRemoved(startPos, itemCount);
                break;
            case 3:
                startPos = this.startPos;
                itemCount = this.itemCount;
                adapter.observer.notifyItemRangeChanged(startPos, itemCount);
                break;
        }

        this.opType = 0;
    }

    /**
     * Merges when a change is pending and the new range overlaps or touches it. Example: a pending
     * start 5, count 3 covers 5 to 8; queueChange(7, 4) gives start 5, end 11, count 6, while
     * queueChange(10, 2) flushes and starts a new batch.
     */
    public final void queueChange(int position, int count) {
        int this_startPos = this.startPos;
        // check if we can merge change command here
        if ((this.opType != 3)
                || (position > (this.itemCount + this_startPos))
                || ((position + count) < this_startPos))
        {
            flush();

            this.opType = 3;
            this.startPos = position;
            this.itemCount = count;
        } else {
            int this_end = this.itemCount + this_startPos;
            this.startPos = this_startPos <= position ? this_startPos : position;

            int itemCount_newEnd = position + count;
            this_end = this_end <= itemCount_newEnd ? itemCount_newEnd : this_end;

            this.itemCount = this_end - this.startPos;
        }
    }

    /**
     * Flushes first, so the batched notification reaches the observer before this change.
     */
    public final void dispatchImmediate(int index, int count) {
        flush();
        AppDrawerAdapter adapter = (AppDrawerAdapter) this.scope.adapter;
        adapter.observer.dispatchChange(index, count);
    }
}
