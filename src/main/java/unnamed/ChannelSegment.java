/*
 * Stores the per-slot data of one channel segment in a single atomic array, two cells per slot:
 * the element at index 2*slot and the slot's state at 2*slot+1. The accessors hide that layout.
 * onCancellation uses them to mark a waiting sender or receiver as interrupted, clear its element
 * and report the cleaned slot to the owning dispatcher and to the base segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    /**
     * Dispatcher that onSlotCleaned tells about cancelled receive requests.
     */
    public final CoroutineDispatcher channel;
    public final AtomicReferenceArray cells;

    public ChannelSegment(long j, ChannelSegment channelSegment, CoroutineDispatcher coroutineDispatcher, int i) {
        super(j, channelSegment, i);
        this.channel = coroutineDispatcher;
        // Twice the segment size, because each slot holds an element cell and a state cell.
        this.cells = new AtomicReferenceArray(ChannelStates.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, FlowSource flowSource) {
        // An index at or past SEGMENT_SIZE means the send side of slot i - SEGMENT_SIZE. For
        // example, SEGMENT_SIZE + 3 is a sender at slot 3, while plain 3 is a receiver there.
        boolean z = i >= ChannelStates.SEGMENT_SIZE;
        int i3 = z ? i - ChannelStates.SEGMENT_SIZE : i;
        // Reads the element cell; the value is not used.
        this.cells.get(i3 * 2);
        while (true) {
            Object state = getState(i3);
            if ((state instanceof Waiter) || (state instanceof BufferedWaiter)) {
                // A lost race re-reads the state and retries. The winner clears the element and
                // reports the slot, and the request-cancelled call is made only for the receive
                // side.
                if (!casState(i3, state, z ? ChannelStates.INTERRUPTED_SEND : ChannelStates.INTERRUPTED_RECEIVE)) {
                    continue;
                } else {
                    setElement(i3, null);
                    onSlotCleaned(i3, !z);
                    if (z) {
                        CoroutineDispatcher coroutineDispatcher = this.channel;
                        coroutineDispatcher.getClass();
                        return;
                    }
                    return;
                }
            } else if (state == ChannelStates.INTERRUPTED_SEND || state == ChannelStates.INTERRUPTED_RECEIVE) {
                // Already interrupted, so only the element is cleared and nothing is reported.
                setElement(i3, null);
                if (z) {
                    CoroutineDispatcher coroutineDispatcher2 = this.channel;
                    coroutineDispatcher2.getClass();
                    return;
                }
                return;
            } else if (state == ChannelStates.RESUMING_BY_BUFFER || state == ChannelStates.RESUMING_BY_RECEIVER) {
                continue;
            } else {
                // Done, buffered and closed slots need no cleanup; any other state goes to
                // ThrowHelper with an "unexpected state: " message.
                if (state != ChannelStates.DONE_RECEIVING && state != ChannelStates.BUFFERED && state != ChannelStates.CLOSED) {
                    ThrowHelper.throwIllegalStateConcat(state, "unexpected state: ");
                }
                return;
            }
        }
    }

    public final boolean casState(int i, Object obj, Object obj2) {
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.cells;
            // compareAndSet compares by reference, so the expected state must be the same instance
            // that was stored.
            if (atomicReferenceArray.compareAndSet((i * 2) + 1, obj, obj2)) {
                return true;
            }
            // Retries only while the cell still holds the expected value, so false means a
            // different state is already stored.
            if (atomicReferenceArray.get((i * 2) + 1) != obj) {
                return false;
            }
        }
    }

    public final Object getState(int i) {
        return this.cells.get((i * 2) + 1);
    }

    public final void onSlotCleaned(int i, boolean z) {
        if (z) {
            CoroutineDispatcher coroutineDispatcher = this.channel;
            coroutineDispatcher.getClass();
            // Global request index: segment id times segment size plus slot, computed as a long so
            // large ids do not overflow. Id 2 and slot 5 give 2*SEGMENT_SIZE+5.
            coroutineDispatcher.onRequestCancelled((this.id * (long) ChannelStates.SEGMENT_SIZE) + i);
        }
        notifySlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }
}
