/*
 * Wraps a source flow so that collecting it sends each source value through a TIterable that wraps
 * the caller's collector, with the TIterable code chosen by kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    val source: Flow<Any?>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 through 4 map to kind plus one (3 gives 4), and any other kind, such as 5 or -1,
        // gives 6.
        when (kind) {
            0 -> source.collect(TIterable(collector, 1))
            
            3 -> source.collect(TIterable(collector, 4))
            
            2 -> source.collect(TIterable(collector, 3))
            
            1 -> source.collect(TIterable(collector, 2))
            
            4 -> source.collect(TIterable(collector, 5))
            
            else -> source.collect(TIterable(collector, 6))
        }
    }
}
