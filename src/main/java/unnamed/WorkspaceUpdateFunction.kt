/*
 * Flow collector that dispatches each emitted value by caseIndex. Cases 0 to 2 treat receiver as a
 * FeedDrawerController and reload or refresh feed content. Any other index takes the item list out
 * of a LauncherState and forwards it to receiver as a downstream collector. The casts throw
 * ClassCastException when receiver or value does not match the case.
 */
package unnamed

import com.solsavel.launcher.ui.FeedDrawerController
import kotlinx.coroutines.flow.FlowCollector

class WorkspaceUpdateFunction(
    val receiver: Any,
    val caseIndex: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val v = value as Unit
                (receiver as FeedDrawerController).loadCards()
            }
            1 -> {
                val list = value as List<*>
                val controller = receiver as FeedDrawerController
                val repository = controller.feedRepository
                // When cards are present, the sink is flushed and the repository activated before
                // reloading; an empty list goes straight to loadCards and scheduleRefresh.
                if (!repository.cards.isEmpty()) {
                    repository.sink.flush()
                    repository.activate()
                }
                controller.loadCards()
                controller.scheduleRefresh()
            }
            2 -> {
                (value as Number).toInt()
                (receiver as FeedDrawerController).refreshContent()
            }
            else -> {
                // Forwards the state's item list to the downstream collector.
                val items = (value as LauncherState).state.items
                (receiver as FlowCollector<Any?>).emit(items)
            }
        }
    }
}
