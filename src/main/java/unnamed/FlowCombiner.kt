package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowCombiner(
    private val collector: FlowCollector<Any?>,
    private val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val flows: Array<Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no flows, nothing is emitted and collector is never called.
        if (flows.isEmpty()) return

        var nulls = flows.size
        // The sentinel tells "no value yet" apart from a flow that emitted null.
        val values = Array<Any?>(flows.size) { nullSentinel }
        val channel = Channel<IndexedValue<Any?>>(flows.size)
        val remaining = AtomicInteger(flows.size)

        repeat(flows.size) { index ->
            scope.launch(block = FlowCollectTask(flows, index, remaining, channel))
        }
        val states = ByteArray(flows.size)
        // Each round gets its own mark. A Byte wraps, so marks repeat every 256 rounds.
        var priority: Byte = 0
        while (true) {
            ++priority
            // A closed channel means every source flow has completed
            var element = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val (index, value) = element
                values[index] = if (values[index] === nullSentinel) {
                    nulls--
                    value
                } else value
                // A second value from the same flow ends this round, so each
                // emission reflects at most one new value per flow
                if (states[index] == priority) {
                    break
                }
                states[index] = priority
                // Drains only what is already buffered, without suspending. An empty channel ends
                // the round.
                element = channel.tryReceive().getOrNull() ?: break
            }
            if (nulls == 0) {
                // only emit once every flow has delivered at least one value
                combiner(collector, values)
            }
        }
    }
}
