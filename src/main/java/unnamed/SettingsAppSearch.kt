package unnamed

import com.solsavel.launcher.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Mode 0 loads the entries for [query] on the default dispatcher, samples up to five of them
 * spread over the result and returns them as a list. Any other mode waits briefly,
 * then opens the editor for the entry whose id equals [query], if there is one.
 */
internal class SettingsAppSearch(
    private val activity: SettingsActivity, private val query: String, private val _mode: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (_mode) {
            0.toByte() -> {
                // The drawer's visible apps whose label contains the query, ignoring case.
                val entries = withContext(Dispatchers.Default) {
                    activity.viewModel.getVisibleApps().filter { it.label.contains(query, ignoreCase = true) }
                }
                // With 23 entries the step is 4, so indexes 0, 4, 8, 12, 16 are kept. Under ten
                // entries the step is 1 and the first five are kept. No entries gives an empty
                // list.
                val step = maxOf(1, entries.size / 5)
                entries.asSequence()
                    .filterIndexed { index, _ -> index % step == 0 }
                    .take(5)
                    .toList()
            }

            else -> {
                delay(120L)
                // Only the first entry with a matching id is used. Without one, no editor opens.
                val match = activity.viewModel.loadFolderConfigs().firstOrNull { it.id == query }
                if (match != null) {
                    // The group's "edit apps" picker (GroupActionHandler choice 0): the drawer's
                    // apps, ticked when they belong to the group, each tick saved.
                    GroupActionHandler(activity, match, !activity.viewModel.isTabVisible(match)).invoke(0)
                }
                // Returns Unit so both branches give the caller an Any? value.
                Unit
            }
        }
    }
}
