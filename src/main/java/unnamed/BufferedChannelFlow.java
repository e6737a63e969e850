/*
 * Wraps the source held in channel with a coroutine context, a buffer capacity and an overflow
 * setting, and decides at collection time how to deliver its values. c collects the source
 * directly in the caller when nothing changes, runs it under a changed context without dispatch
 * when the kindTwo element matches, and otherwise hands the work to runWithCoroutine with an
 * AsyncTaskRunner. buffer merges new settings into the existing ones instead of stacking wrappers,
 * and toString and describeParams print only the settings that differ from the defaults.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferedChannelFlow implements BufferedFlow {
    public final FlowSource context;
    public final int capacity;
    public final ud onBufferOverflow;
    public final r20 channel;

    /**
     * Convenience constructor where bits of the mask i pick defaults: 2 for context (iy.b), 4 for
     * capacity (-3) and 8 for overflow (SUSPEND). With i = 6 only the given onBufferOverflow is
     * kept.
     */
    public BufferedChannelFlow(r20 channel, FlowSource context, int capacity, ud onBufferOverflow, int i) {
        this(channel, (i & 2) != 0 ? iy.b : context, (i & 4) != 0 ? -3 : capacity, (i & 8) != 0 ? ud.SUSPEND : onBufferOverflow);
    }

    /**
     * Delegates straight to the channel's c with no buffering, passing COROUTINE_SUSPENDED through
     * and mapping any other result to Unit.
     */
    public final Object collectSource(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.channel.c(flowCollector, continuation);
        if (result == nn.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists only the fields that differ from the constructor defaults. A flow with just capacity
     * 64 prints as BufferedChannelFlow[capacity=64], and an all-default one prints as
     * BufferedChannelFlow[].
     */
    public final String describeParams() {
        ArrayList arrayList = new ArrayList(4);
        if (this.context != iy.b) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != ud.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return new StringBuilder(getClass().getSimpleName()).append('[').append(ListUtils.joinToString(arrayList, ", ", null, null, null, 62)).append(']').toString();
    }

    @Override
    public final Object c(FlowCollector flowCollector, Continuation continuation) {
        // Only the -3 capacity can avoid launching a separate coroutine; any other capacity goes
        // straight to runWithCoroutine below.
        if (this.capacity == -3) {
            FlowSource currentContext = continuation.getContext();
            FlowSource newContext;
            // The fold over this.context with ElementFolder mode 3 picks how the contexts meet:
            // false means a plain combinedWith, true means CoroutineLauncher.mergeContexts.
            if (!(Boolean) this.context.foldElements(Boolean.FALSE, new ElementFolder((byte) 3))) {
                newContext = currentContext.combinedWith(this.context);
            } else {
                newContext = CoroutineLauncher.mergeContexts(currentContext, this.context, false);
            }
            // When the context does not change, the source is collected in place in the caller's
            // coroutine.
            if (Intrinsics.areEqual(newContext, currentContext)) {
                Object collectSource = collectSource(flowCollector, continuation);
                if (collectSource == nn.COROUTINE_SUSPENDED) {
                    return collectSource;
                }
                return Unit.INSTANCE;
            }
            // If the contexts differ but their kindTwo elements are equal, the source runs under
            // the new context undispatched, with the collector wrapped together with the caller's
            // context.
            if (Intrinsics.areEqual(newContext.getElement(WorkspaceHelper.kindTwo), currentContext.getElement(WorkspaceHelper.kindTwo))) {
                Object result = FeedFilters.withContextUndispatched(newContext, FeedFilters.undispatchedCollector(flowCollector, continuation.getContext()), new LauncherTaskCoroutine(this, null, (byte) 0), continuation);
                if (result == nn.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Object runWithCoroutine = LauncherUtils2.runWithCoroutine(new AsyncTaskRunner(flowCollector, this, null, (byte) 0), continuation);
        // Any result that did not suspend is normalized to Unit.INSTANCE.
        if (runWithCoroutine != nn.COROUTINE_SUSPENDED) {
            runWithCoroutine = Unit.INSTANCE;
        }
        if (runWithCoroutine != nn.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return runWithCoroutine;
    }

    @Override
    public final r20 buffer(FlowSource context, int capacity, ud onBufferOverflow) {
        FlowSource ownContext = this.context;
        FlowSource combined = context.combinedWith(ownContext);
        ud suspend = ud.SUSPEND;
        ud ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        if (onBufferOverflow == suspend) {
            if (ownCapacity != -3) {
                if (capacity != -3) {
                    if (ownCapacity != -2) {
                        if (capacity != -2) {
                            capacity += ownCapacity;
                            if (capacity < 0) {
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = ownCapacity;
                        }
                    }
                } else {
                    capacity = ownCapacity;
                }
            }
            onBufferOverflow = ownOverflow;
        }
        // Returns the same instance when nothing changed, so repeated identical buffer calls do
        // not build new wrappers.
        if (Intrinsics.areEqual(combined, ownContext) && capacity == ownCapacity && onBufferOverflow == ownOverflow) {
            return this;
        }
        return new BufferedChannelFlow(this.channel, combined, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return this.channel + " -> " + describeParams();
    }

    public BufferedChannelFlow(r20 channel, FlowSource context, int capacity, ud onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.channel = channel;
    }
}
