/*
 * Continuation for a suspended FilterCollector.emit call. On resume it stores the result, sets the
 * sign bit of label, and enters emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FilterContinuation extends ContinuationImpl {
    public int label;
    public final FilterCollector collector;
    public Object result;
    public Object value;

    public FilterContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
