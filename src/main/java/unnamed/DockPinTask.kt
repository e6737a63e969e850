package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * "Pin to dock" and "Unpin" of an item's popup: adds the item's id to the pinned list of the
 * preferences (pin) or removes it from there. The block runs in the view model's scope
 * (launchInScope); the continuation argument is unused, as in a fresh lambda.
 */
class DockPinTask(
    private val viewModel: LauncherViewModel,
    private val itemId: String,
    private val pin: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (Continuation<in Unit>) -> Any? {
    override fun invoke(completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {
        val pinned = viewModel.stateHolder.value.prefs.pinned
        // A pinned id moves to the end, so the list keeps the order of pinning.
        val updated = if (pin) (pinned - itemId) + itemId else pinned - itemId
        viewModel.repository.store(LauncherUtils2.pinnedKey, updated.toSet())
    }
}
