package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/**
 * The view model's long-running collectors, launched from its init. kind picks the source; a
 * PrefsUpdateContinuation of the matching kind handles each value: 1 reload requests (events),
 * 2 the settings, 3 launch counts, 4 icon cache clearings after the first value, 5 the recent
 * launches, 6 the app overrides of the layout model. The completion argument is not kept: the
 * coroutine that runs the block supplies its own.
 */
class StateCollectorTask(
    private val viewModel: LauncherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            1 -> vm.events.collect(PrefsUpdateContinuation(0, vm))
            2 -> vm.repository.prefsFlow.collect(PrefsUpdateContinuation(1, vm))
            3 -> vm.repository.entriesFlow.collect(PrefsUpdateContinuation(2, vm))
            // The stored value is read once at start; only later clearings reload the icons.
            4 -> vm.repository.updatesFlow.drop(1).collect(PrefsUpdateContinuation(3, vm))
            5 -> vm.repository.layoutFlow.collect(PrefsUpdateContinuation(4, vm))
            else -> vm.dispatchers.modelFlow
                .map { it.appOverrides }
                .distinctUntilChanged()
                .collect(PrefsUpdateContinuation(5, vm))
        }
    }
}
