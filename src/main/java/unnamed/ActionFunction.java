package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspend handler of one value, invoke(value, continuation): Kotlin's suspend (T) -> Unit
 * (a Function2 taking the continuation) and a FlowCollector at once, so it can be given to
 * Flow.onEach or collect a flow directly.
 */
public interface ActionFunction extends Function2, FlowCollector {
    Object invoke(Object value, Continuation continuation);

    @Override
    default Object invoke(Object value, Object continuation) {
        return invoke(value, (Continuation) continuation);
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
