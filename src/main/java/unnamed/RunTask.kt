package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend block given from outside (LauncherViewModel.launchInScope) as a coroutine body
 * of the view model's scope. kind only tells the call sites apart; the completion argument is
 * not kept.
 */
class RunTask(
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
