/*
 * Reads the loader's data and runs each queued initializer against a DataUpdater over that value.
 * It then sets the initialized flag under the same lock updateData takes, so any later updateData
 * call fails. It returns the final value with its hash and the coordinator's count.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ItemResultCollector(
    private val loader: LauncherLoader,
    private val config: ProcessorConfig,
) : suspend () -> ItemResult {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): ItemResult {
        val dataStore = BackupLock()
        val holder = Ref.ObjectRef<Any?>()
        val initializer = AnimationState()

        val data = loader.readData(true)
        holder.element = data.value
        val updater = DataUpdater(dataStore, initializer, holder, loader)
        (config.payload as List<*>?)?.forEach {
            (it as suspend (DataUpdater) -> Any?)(updater)
        }
        // Clearing the list means a later invocation with this config runs no initializers.
        config.payload = null

        dataStore.lock()
        try {
            initializer.value = true
        } finally {
            dataStore.unlock(null)
        }

        val storedData = holder.element
        // Null data gets hash 0.
        return ItemResult(
            storedData,
            storedData?.hashCode() ?: 0,
            loader.coordinator().currentCount()
        )
    }
}
