package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

/** Sends one of two item updates to the model, chosen by [variant]. */
class ItemUpdateTask(
    private val host: LauncherViewModel,
    private val name: String,
    private val label: String,
    private val index: Int,
    private val variant: Int,
) {
    suspend fun invoke() {
        // Only 0 selects NamedItemUpdate; every other value, negatives included, selects
        // LayoutRestored.
        when (variant) {
            0 -> host.dispatchers.updateModel(NamedItemUpdate(index, name, label))
            else -> host.dispatchers.updateModel(LayoutRestored(name, index, label))
        }
    }
}
