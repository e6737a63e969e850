/*
 * Wraps one launcher write as a suspend block whose kind byte picks the action when it runs: kinds
 * 1 to 3 store the argument (a set or an enum's name) through the view model's repository, while
 * kind 0 and every other value update the model through the dispatchers.
 */
package unnamed

import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.feed.FeedCard
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

internal class CardActionCoroutine(
    private val host: LauncherViewModel,
    private val arg: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend () -> Unit {
    /** Runs the write of kind; the completion argument is not kept. */
    override suspend fun invoke() {
        invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(`$result`: Any?) {
        val repo = host.repository
        // Each branch casts arg to its own type, so pairing a kind with the wrong argument throws
        // on invoke.
        when (kind.toInt()) {
            // 0: the app's own settings (label, icon...) are dropped from the model.
            0 -> host.dispatchers.updateModel { model ->
                LauncherModel.copy(model, 0, null, 0, 0, model.appOverrides - LauncherViewModel.appKey(arg as LaunchableApp), null, 0x2f)
            }
            1 -> repo.store(LauncherUtils2.badgeAppsKey, arg as Set<String>)
            2 -> repo.store(LauncherUtils2.iconShapeKey, (arg as CardKind).name)
            3 -> repo.store(LauncherUtils2.scrollEffectKey, (arg as CardType).name)
            else -> host.dispatchers.updateModel(DispatchFunction2(arg as FeedCard, 7))
        }
    }
}
