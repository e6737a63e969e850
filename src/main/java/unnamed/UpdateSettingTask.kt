package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Changes one stored app group: the group whose id is key goes through transform (which gets and
 * returns a GroupEntry) and the result replaces it. Nothing is written when no group has that id.
 * kind only tells the call sites apart; the completion argument is not kept.
 */
class UpdateSettingTask(
    private val viewModel: LauncherViewModel,
    private val key: String,
    private val transform: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val group = viewModel.loadFolderConfigs().firstOrNull { it.id == key } ?: return
        val updated = transform(group) as GroupEntry
        // A changed id drops the entry under the old one, so the group is not stored twice.
        val removed = if (updated.id != group.id) setOf(group.id) else emptySet()
        viewModel.repository.bulkUpdate(listOf(updated), removed)
    }
}
