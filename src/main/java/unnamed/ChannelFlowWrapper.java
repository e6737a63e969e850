/*
 * Exposes a SharedValueFlow as an AsyncFlow whose collection simply delegates to it. buffer
 * returns this wrapper unchanged for the capacity and overflow combinations it accepts, and wraps
 * it in a BufferedChannelFlow otherwise.
 */
package unnamed;

public final class ChannelFlowWrapper implements SpanLookupInterface, AsyncFlow, BufferedFlow {
    public final SharedValueFlow collector;
    private final CancellableJob job;

    public ChannelFlowWrapper(SharedValueFlow collector, ErrorReportingScope job) {
        this.collector = collector;
        this.job = job;
    }

    @Override
    public Object collect(ValueCollector valueCollector, ResumeCallback callback) {
        this.collector.collect(valueCollector, callback);
        // Reports suspension whatever the delegate's collect returned.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public AsyncFlow buffer(FlowSource context, int capacity, OverflowPolicy overflow) {
        boolean matches;
        // Example: capacity 1 with DROP_OLDEST returns this, and capacity 0 with SUSPEND returns
        // this in the next check. Capacity 5 with SUSPEND gets a new BufferedChannelFlow.
        if (capacity >= 0 && capacity < 2 || capacity == -2) {
            if (overflow == OverflowPolicy.DROP_OLDEST) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                return (AsyncFlow)this;
            }
        }

        if ((capacity == 0 || capacity == -3) && overflow == OverflowPolicy.SUSPEND) {
            matches = true;
        } else {
            matches = false;
        }

        return (AsyncFlow)(matches ? this : new BufferedChannelFlow(this, context, capacity, overflow));
    }
}
