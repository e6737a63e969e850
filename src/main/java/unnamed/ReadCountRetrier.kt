/*
 * Rereads the DataStore's data and coordinator version into the shared Ref holders. On a
 * CorruptionException it writes the last held value and stores the version that write returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ReadCountRetrier(
    private val newData: Ref.ObjectRef<Any?>,
    private val dataStore: DataStoreImpl<Any?>,
    private val version: Ref.IntRef
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            newData.element = dataStore.storageConnection.readScope { readData() }
            version.element = dataStore.coordinator.getVersion()
        } catch (ex: CorruptionException) {
            // A corrupt file is replaced by writing the last value held.
            version.element = dataStore.writeData(newData.element, true)
        }
    }
}
