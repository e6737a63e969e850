package unnamed

import com.solsavel.launcher.ui.HomeViewModel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a new app group named key (as id and name) with no apps, the given kind (options) after
 * the groups of that kind, and the enabled flag as "keep in main": an enabled group is shown in
 * the main list (visible), a disabled one hidden. The completion argument is not kept.
 */
class UpdateSettingCoroutine(
    val viewModel: HomeViewModel,
    val key: String,
    val options: GroupInfo,
    val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val order = (viewModel.loadFolderConfigs().filter { it.kind == options }.maxOfOrNull { it.order } ?: -1) + 1
        val entry = GroupEntry(key, key, order, options, false, !enabled, emptySet())
        viewModel.repository.bulkUpdate(listOf(entry), emptySet())
    }
}
