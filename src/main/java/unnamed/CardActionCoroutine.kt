package unnamed

import com.solsavel.launcher.feed.FeedCard
import com.solsavel.launcher.ui.LauncherViewModel

internal class CardActionCoroutine(
    private val host: LauncherViewModel,
    private val arg: Any,
    private val kind: Byte,
) : SuspendFunction1<Any?> {
    /**
     * Each call runs a fresh instance with the same host, arg and kind, ignores o, and returns
     * Unit.
     */
    override suspend fun convert(o: Any?): Any? {
        CardActionCoroutine(host, arg, kind).invokeSuspend(Unit)
        return Unit
    }

    override suspend fun invokeSuspend(`$result`: Any?) {
        val repo = host.repository
        // arg must have the type cast for its kind, or a ClassCastException is thrown. Any kind
        // other than 0 to 3 updates the feed card.
        when (kind.toInt()) {
            0 -> repo.remove(LauncherViewModel.appKey(arg as LaunchableApp))
            1 -> repo.store(LauncherUtils2.badgeAppsKey, arg as Set<String>)
            2 -> repo.store(LauncherUtils2.iconShapeKey, (arg as CardKind).name)
            3 -> repo.store(LauncherUtils2.scrollEffectKey, (arg as CardType).name)
            else -> host.dispatchers.updateModel(DispatchFunction2(arg as FeedCard, 7))
        }
    }
}
