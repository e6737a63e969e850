package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Skips values while the predicate holds, then passes every later value through.
class FilterCollector<T>(
    val state: EmptyBase,
    val downstream: FlowCollector<T>,
    val predicate: ViewModelStub,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the flag is set it stays set, so the predicate is never called again.
        if (state.flag) {
            downstream.emit(value)
            return
        }
        if (!predicate.test(value)) {
            // The first value failing the predicate is emitted too.
            state.flag = true
            downstream.emit(value)
        }
    }
}
