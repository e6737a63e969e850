/*
 * Runs one read-transform-write step on a DataStoreImpl: it reads the current data, applies
 * transform in callerContext, and writes the result only when it differs from what was read.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DataStoreUpdater(
    private val dataStore: DataStoreImpl<Any?>,
    private val callerContext: CoroutineContext,
    private val transform: suspend (Any?) -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val curData = dataStore.readDataOrHandleCorruption(true)
        val newData = withContext(callerContext) { transform(curData.value) }

        // The value's hash is checked against curData.hashCode, and a null value counts as 0, so a
        // transform that changed the read value in place throws here.
        check((curData.value?.hashCode() ?: 0) == curData.hashCode) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }

        if (curData.value != newData) {
            dataStore.writeData(newData, true)
        }
        return newData
    }
}
