package unnamed

import kotlin.jvm.internal.Ref

internal class DataUpdater(
    private val dataStore: BackupLock,
    private val initializer: AnimationState,
    private val holder: Ref.ObjectRef<Any?>,
    private val flow: LauncherLoader,
) {
    // The transform lambda is a suspending function from the current value to the new one.
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        // The lock is taken before the initializer check, the same lock ItemResultCollector holds
        // while it sets that flag.
        dataStore.lock()
        try {
            if (initializer.value) {
                error("InitializerApi.updateData should not be " +
                        "called after initialization is complete.")
            }
            val newData = transform(holder.element)

            // Only a changed value is written and then kept as the current one
            if (newData != holder.element) {
                // The write comes first, so if it throws, holder keeps its old value.
                flow.writeData(newData, false)
                holder.element = newData
            }
            return holder.element
        } finally {
            // Runs even when transform or the write throws.
            dataStore.unlock(null)
        }
    }

}
