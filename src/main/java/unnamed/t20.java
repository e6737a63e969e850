package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' FlowCollector under a renamed name: i(value, continuation) is emit.
 * Bridge so implementers of i are real FlowCollectors.
 */
public interface t20 extends FlowCollector {
    Object i(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return i(value, continuation);
    }
}
