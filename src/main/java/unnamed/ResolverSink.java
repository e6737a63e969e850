/*
 * Schedules a continuation for a time given in milliseconds; the default resolve delegates to the
 * shared Defaults instance.
 */
package unnamed;

public interface ResolverSink {
    void dispatch(long atMs, CancellableContinuation task);

    default ChildJob resolve(long timeoutMillis, TimeoutCoroutine target, FlowSource sink) {
        return Defaults.instance.resolve(timeoutMillis, target, sink);
    }
}
