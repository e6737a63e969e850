/*
 * Implements the hasNext step of a receiving iterator over a Mailbox channel. awaitReceive claims
 * receive cells by incrementing the mailbox's receiver counter, finds the segment for each cell
 * and asks updateCell for a result. An element is kept in state and reported as true; closure
 * yields false or throws the close cause. When a cell has nothing yet, the method claims a
 * cancellable continuation, registers this object as the cell's waiter and returns that
 * continuation's result, which a later resume supplies. invokeCancel forwards cell cancellation to
 * whichever continuation is currently parked in the continuation field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Receiving iterator over a Mailbox; awaitReceive suspends until an element arrives or the channel closes.
public final class ChannelReceiver implements CancellableWaiter {
    /**
     * Continuation parked while this receiver waits in a cell. It is set before registering as
     * waiter and cleared once an element or a closure is handed over, so invokeCancel reaches only
     * a pending wait.
     */
    public CancellableContinuation continuation;
    public final Mailbox channel;
    /**
     * Holds NO_RECEIVE_RESULT before any receive, CLOSED after the channel was found closed, and
     * otherwise the element last taken from a cell.
     */
    public Object state;

    public ChannelReceiver(final Mailbox channel) {
        this.channel = channel;
        state = ChannelSymbols.NO_RECEIVE_RESULT;
    }

    @Override
    public final void invokeCancel(final Segment node, final int index) {
        // Read once into a local because other paths clear the field; with nothing parked the call
        // does nothing.
        CancellableContinuation currentContinuation = this.continuation;
        if (currentContinuation != null) {
            currentContinuation.invokeCancel(node, index);
        }
    }

    public final Object awaitReceive(CoroutineContinuation continuation) {
        try {
            Object currentState = this.state;
            AppScope noResult = ChannelSymbols.NO_RECEIVE_RESULT;
            boolean hasNext = true;
            // Any other state means an element is already held from an earlier step, so true is
            // returned without touching the channel; CLOSED goes through the loop again rather
            // than returning at once.
            if (currentState == noResult || currentState == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = Mailbox.receiveSegment;
                Mailbox mailboxChannel = this.channel;
                // Starts from the mailbox's current receive segment; the local is advanced as
                // later cells are reached.
                ChannelSegment segment = (ChannelSegment) segmentUpdater.get(mailboxChannel);
                while (true) {
                    if (mailboxChannel.isClosedForReceive()) {
                        // Closure is checked before each cell is claimed, and it is recorded in
                        // state before the cause is examined.
                        this.state = ChannelSymbols.CLOSED;
                        Throwable thr = mailboxChannel.closeCause();
                        if (thr != null) {
                            int recoveryMode = StackTraceRecovery.mode;
                            // The close cause is rethrown as is, through the outer catch.
                            throw thr;
                        }
                        hasNext = false;
                        break;
                    }
                    // getAndIncrement gives each receiver a distinct cell number, which splits
                    // into a segment id and an index; with a segment size of 4, cell 10 is segment
                    // 2, index 2.
                    long cell = Mailbox.receiversCounter.getAndIncrement(mailboxChannel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    long segmentId = cell / segmentSize;
                    int cellIndex = (int) (cell % segmentSize);
                    ChannelSegment s;
                    if (segment.id != segmentId) {
                        s = mailboxChannel.findSegment(segmentId, segment);
                        // On null this cell is abandoned and the loop claims a new one.
                        if (s == null) {
                            continue;
                        }
                    } else {
                        s = segment;
                    }
                    // The first attempt passes no waiter, so the cell either yields an element or
                    // reports that waiting would be needed.
                    Object result = mailboxChannel.updateCell(s, cellIndex, cell, null);
                    AppScope failed = ChannelSymbols.FAILED;
                    if (result != failed) {
                        AppScope opRendezvousTransition = ChannelSymbols.SUSPEND_NO_WAITER;
                        // SUSPEND_NO_WAITER: this cell gives nothing. When senders have already
                        // passed this cell number, earlier cells of the segment are cleaned; then
                        // the next cell is tried from this segment.
                        if (result == opRendezvousTransition) {
                            if (cell < mailboxChannel.sendersCount()) {
                                s.cleanPrevious();
                            }
                            segment = s;
                            continue;
                        }
                        // SUSPEND: a cancellable continuation is claimed from the intercepted
                        // caller continuation before the same cell is retried with this as waiter.
                        if (result == ChannelSymbols.SUSPEND) {
                            CancellableContinuation receiverCancellableCont = LauncherUtils2.claimTransition(Intrinsics.intercepted(continuation));
                            suspended: {
                                try {
                                    // Stored first because invokeCancel, called on the FAILED path
                                    // below, reads this field.
                                    this.continuation = receiverCancellableCont;
                                    Object result2 = mailboxChannel.updateCell(s, cellIndex, cell, this);
                                    if (result2 == failed) {
                                        // Registration failed, so the cell is cancelled through
                                        // the parked continuation and no resume follows.
                                        invokeCancel(s, cellIndex);
                                    } else {
                                        if (result2 == opRendezvousTransition) {
                                            if (cell < mailboxChannel.sendersCount()) {
                                                s.cleanPrevious();
                                            }
                                            // This retry loop mirrors the outer one but keeps
                                            // passing this as waiter, and it ends by resuming the
                                            // continuation instead of returning.
                                            ChannelSegment segment2 = (ChannelSegment) Mailbox.receiveSegment.get(mailboxChannel);
                                            while (true) {
                                                if (mailboxChannel.isClosedForReceive()) {
                                                    // The continuation is taken and the field cleared
                                                    // before resuming, so it is handed off once: false
                                                    // on a clean close, a Failure wrapping the cause
                                                    // otherwise.
                                                    CancellableContinuation receiverCancellableCont2 = this.continuation;
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable thr = mailboxChannel.closeCause();
                                                    if (thr == null) {
                                                        receiverCancellableCont2.resumeWith(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    receiverCancellableCont2.resumeWith(new Failure(thr));
                                                    break suspended;
                                                }
                                                long cell2 = Mailbox.receiversCounter.getAndIncrement(mailboxChannel);
                                                long segmentSize2 = ChannelSymbols.SEGMENT_SIZE;
                                                long segmentId2 = cell2 / segmentSize2;
                                                int cellIndex2 = (int) (cell2 % segmentSize2);
                                                ChannelSegment s2;
                                                if (segment2.id != segmentId2) {
                                                    s2 = mailboxChannel.findSegment(segmentId2, segment2);
                                                    if (s2 == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    s2 = segment2;
                                                }
                                                Object result3 = mailboxChannel.updateCell(s2, cellIndex2, cell2, this);
                                                if (result3 == ChannelSymbols.FAILED) {
                                                    invokeCancel(s2, cellIndex2);
                                                    break suspended;
                                                }
                                                if (result3 == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    if (cell2 < mailboxChannel.sendersCount()) {
                                                        s2.cleanPrevious();
                                                    }
                                                    segment2 = s2;
                                                    continue;
                                                }
                                                if (result3 == ChannelSymbols.SUSPEND) {
                                                    // A second SUSPEND has no handler on this path and
                                                    // is raised as an error.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element: earlier cells are cleaned, the element
                                                // becomes state, and the continuation is resumed
                                                // with true below.
                                                s2.cleanPrevious();
                                                this.state = result3;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            s.cleanPrevious();
                                            this.state = result2;
                                            this.continuation = null;
                                        }
                                        // Reached only when an element was stored in state; the
                                        // close and cancel paths skip it through break suspended.
                                        receiverCancellableCont.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable ch) {
                                    // Any throw during registration releases the claim before
                                    // propagating.
                                    receiverCancellableCont.releaseClaim();
                                    throw ch;
                                }
                            }
                            // Returns either the suspension marker or a value already delivered by
                            // resume.
                            return receiverCancellableCont.getResult();
                        }
                        // An element obtained without waiting is stored in state and true is
                        // returned.
                        s.cleanPrevious();
                        this.state = result;
                        break;
                    }
                    // Reached when the first updateCell returns FAILED.
                    ThrowHelper.throwIllegalState("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable thrown) {
            // All throwables, including a checked close cause, leave without being declared
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged; the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
