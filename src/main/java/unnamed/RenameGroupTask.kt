package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a renamed app group: the group is stored again under newLabel as both id and name (so
 * it replaces no other group) and the entry under its old id is removed. A renamed group counts
 * as made by hand, so it is no longer replaced by automatic folders. kind only tells the call
 * sites apart; the completion argument is not kept.
 */
class RenameGroupTask(
    private val viewModel: LauncherViewModel,
    private val group: GroupEntry,
    private val newLabel: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val renamed = GroupEntry(
            newLabel, newLabel, group.order, group.kind, false, group.visibilityOverride, group.appKeys
        )
        viewModel.repository.bulkUpdate(listOf(renamed), setOf(group.id))
    }
}
