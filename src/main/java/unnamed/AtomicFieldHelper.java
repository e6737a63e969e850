package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * In the cas helpers, each loop retries compareAndSet only while the field still holds the
 * expected reference, compared by identity. Once another thread stores something else, the loop
 * stops. The boolean versions then return false; the void versions return silently, so callers
 * cannot tell.
 */
public abstract class AtomicFieldHelper {
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        // For example, (5 - 2) * 3 + 1 = 10.
        return ((f - f2) * f3) + f4;
    }

    public static int combineHashInt(int i, int i2, int i3) {
        // Integer.hashCode(i) is i, so combineHashInt(3, 7, 31) is 310, ready for the next field
        // to be added.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineHashBoolean(int i, int i2, boolean z) {
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineHashString(String str, int i, int i2) {
        // str must be non-null.
        return (str.hashCode() + i) * i2;
    }

    public static void signalIfPresent(SignalTarget signalTarget) {
        if (signalTarget == null) {
            return;
        }
        ThrowHelper.throwClassCast();
    }

    public static void casSetFirst(SchedulerState schedulerState, TimedValue timedValue) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SchedulerState.firstUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(schedulerState, null, timedValue)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(schedulerState) == null);
    }

    public static void casSetSlot(Cancellable cancellable, Object obj, PendingState pendingState) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cancellable.slotUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cancellable, obj, pendingState)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(cancellable) == obj);
    }

    public static void casReplaceNext(NodeList nodeList, ListNode listNode, ListNode listNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = NodeList.nextUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(nodeList, listNode, listNode2)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(nodeList) == listNode);
    }

    public static void casSetNextIfNull(ListNode listNode, ListNode listNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ListNode.nextUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(listNode, null, listNode2)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(listNode) == null);
    }

    /**
     * Always throws and ignores obj.
     */
    public static void throwClassCastException(Object obj) {
        throw new ClassCastException();
    }

    public static void appendFields(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        // The booleans are appended as "true" or "false".
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Works on the same secondaryUpdater field as casSetSecondary.
     */
    public static boolean casSetEntry(Mailbox mailbox, Segment segment, ChannelSegment channelSegment) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Mailbox.secondaryUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(mailbox, segment, channelSegment)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(mailbox) == segment);
        return false;
    }

    public static boolean casSetLink(Mailbox mailbox, Segment segment, Segment segment2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Mailbox.linkUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(mailbox, segment, segment2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(mailbox) == segment);
        return false;
    }

    public static boolean casSetRef(CancellableContinuation cancellableContinuation, StateHandler stateHandler, StateHandler stateHandler2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CancellableContinuation.stateUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cancellableContinuation, stateHandler, stateHandler2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cancellableContinuation) == stateHandler);
        return false;
    }

    public static boolean casSetRefFromObject(CancellableContinuation cancellableContinuation, Object obj, StateHandler stateHandler) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CancellableContinuation.stateUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cancellableContinuation, obj, stateHandler)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cancellableContinuation) == obj);
        return false;
    }

    public static boolean casSetNextOf(SegmentNode segmentNode, Object obj, SegmentNode segmentNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SegmentNode.nextUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(segmentNode, obj, segmentNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segmentNode) == obj);
        return false;
    }

    public static boolean casSetHeadIfNull(Segment segment, Segment segment2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SegmentNode.headUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(segment, null, segment2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segment) == null);
        return false;
    }

    /**
     * The updater checks the class of obj at runtime, so an object of another type throws
     * ClassCastException.
     */
    public static boolean casClearWaiter(Object obj, Waiter waiter) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = WaiterHolder.waiterUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, waiter, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == waiter);
        return false;
    }

    /**
     * i must be within the array bounds, or get and compareAndSet throw.
     */
    public static boolean casClearElement(AtomicReferenceArray atomicReferenceArray, int i, Waiter waiter) {
        do {
            if (atomicReferenceArray.compareAndSet(i, waiter, null)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == waiter);
        return false;
    }

    public static boolean casSetPrimary(Mailbox mailbox, Segment segment, Segment segment2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Mailbox.primaryUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(mailbox, segment, segment2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(mailbox) == segment);
        return false;
    }

    public static boolean casSetSecondary(Mailbox mailbox, Segment segment, Segment segment2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Mailbox.secondaryUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(mailbox, segment, segment2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(mailbox) == segment);
        return false;
    }

    /**
     * Maps codes 1 to 9 to side names. Any other value throws NullPointerException.
     */
    public static String constraintSideName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }
}
