package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Sends each value tagged with this collector's index, then yields so other producers get a turn. */
class DelayTask<T>(
    private val delegate: SendChannel<IndexedValue<T>>,
    private val delayMillis: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The index slot carries delayMillis, not a position, so the receiver can tell producers
        // apart.
        delegate.send(IndexedValue(delayMillis, value))
        yield()
    }
}
