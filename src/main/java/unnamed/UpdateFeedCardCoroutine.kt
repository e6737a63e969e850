package unnamed

import com.solsavel.launcher.feed.FeedCard
import com.solsavel.launcher.ui.LauncherViewModel

suspend fun LauncherViewModel.updateFeedCard(card: FeedCard, enabled: Boolean) {
    // Stores a copy with only enabled changed; the passed card stays as it was.
    feedRepo.update(DispatchFunction2(card.copy(enabled = enabled)))
}
