/*
 * Collects one of three controller flows into a FeedCollector, chosen by kind. Kind 0 combines the
 * media session, calendar and event states, kind 1 watches a mapped container state, and any other
 * kind watches container events. Each collect suspends until its flow ends.
 */
package unnamed

import com.solsavel.launcher.ui.FeedDrawerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

class WidgetStateCollector(
    private val controller: FeedDrawerController,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // combine emits nothing until each of the three flows has emitted at least once,
                // and after that it emits on every change.
                combine(
                    controller.mediaSessionTracker.sessionState,
                    controller.calendarTracker.itemsState,
                    controller.eventTracker.itemsState,
                    FeedCombiner(4, null)
                ).collect(FeedCollector(controller, 0))
            }
            1 -> {
                MappedFlow(controller.container.stateFlow, 17).distinctUntilChanged()
                    .collect(CountingCollector(Ref.IntRef(), FeedCollector(controller, 1), 1))
            }
            else -> {
                // The event flow never completes, so this collects for as long as the scope lives.
                controller.container.eventFlow
                    .collect(CountingCollector(Ref.IntRef(), FeedCollector(controller, 2), 1))
            }
        }
    }
}
