package unnamed

import com.solsavel.launcher.feed.FeedCard
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun LauncherViewModel.updateFeedCard(card: FeedCard, enabled: Boolean) {
    // Stores a copy with only enabled changed; the passed card stays as it was.
    dispatchers.updateModel(DispatchFunction2(card.withFlags(enabled, card.pinned), 7))
}

/**
 * Coroutine body of the card menu's pin toggle: stores a copy of card with pinned changed.
 */
class UpdateFeedCardCoroutine(
    private val viewModel: LauncherViewModel,
    private val card: FeedCard,
    private val pinned: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatchers.updateModel(DispatchFunction2(card.withFlags(card.enabled, pinned), 7))
    }
}

/** A copy of this card with enabled and pinned replaced. */
private fun FeedCard.withFlags(enabled: Boolean, pinned: Boolean): FeedCard = FeedCard(
    cardId, name, featuredType, featuredTarget, appWidgetId, widgetProvider, actions, conditions,
    enabled, pinned, widgetHeightDp, activationEnabled
)
