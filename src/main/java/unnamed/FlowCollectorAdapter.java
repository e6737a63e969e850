/*
 * Adapts a CoroutineParent to ValueCollector: emit forwards the continuation and value to handle,
 * passes COROUTINE_SUSPENDED back unchanged, and otherwise returns Unit, dropping any other
 * result.
 */
package unnamed;

import kotlin.Unit;

public final class FlowCollectorAdapter implements ValueCollector {

    public final CoroutineParent delegate;

    public FlowCollectorAdapter(CoroutineParent coroutineParent) {
        this.delegate = coroutineParent;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object obj, SuspendContinuation continuation) {
        Object result = delegate.handle(continuation, obj);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
