package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One-shot work the view model starts from its init, chosen by kind: 2 loads the first screen's
 * icons and then the app list (loadDockAndFolders); 1 marks the icons ready after at most about
 * five seconds, so a slow first load never keeps the home screen hidden; 0 moves the current
 * page to the layout's default page, unless a page was already chosen. The completion
 * argument is not kept: the coroutine that runs the block supplies its own.
 */
class StartupTask(
    private val viewModel: LauncherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            2 -> vm.loadDockAndFolders()
            1 -> {
                delay(1500L)
                withTimeoutOrNull(3500L) { vm.repository.prefsFlow.first() }
                // Only moves 0 to 1, so a later icon generation is never set back.
                vm.sizeState.compareAndSet(0, 1)
            }
            else -> {
                // The home screen opens on the layout's default page.
                val defaultPage = vm.dispatchers.modelFlow.first().defaultPage
                vm.countState.compareAndSet(0, defaultPage)
            }
        }
    }
}
