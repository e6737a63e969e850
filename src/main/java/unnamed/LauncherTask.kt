/*
 * Runs one suspend job on a coroutine scope, picked by kind, with target cast to the type that job
 * needs. Loading jobs do their work off the main thread and then publish only if their owner is
 * still active or expanded. Kind 3 hides the activity's page indicator after a delay, and any
 * unlisted kind runs target as a plain suspend block.
 */
package unnamed

import com.solsavel.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LauncherTask(
    val target: Any,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A target whose type does not match its kind throws ClassCastException at the cast.
        when (kind) {
            3 -> {
                val activity = target as LauncherActivity
                delay(200L)
                // The indicator is checked only after the 200 ms wait, so the result reflects its
                // state at that moment.
                if (activity.getPageIndicator().isShowing()) {
                    activity.getPageIndicator().hide()
                }
            }
            
            1 -> {
                val manager = target as ActivityLoader
                val apps = withContext(Dispatchers.IO) { manager.load() }
                // The active check runs after the IO load returns, so a loader that went inactive
                // during the load does not publish.
                if (manager.active) {
                    manager.stateFlow.value = EventListResult(apps)
                }
            }
            
            0 -> {
                val coordinator = target as StateCoordinator
                val icons = withContext(Dispatchers.IO) { coordinator.load() }
                if (coordinator.active) {
                    coordinator.stateFlow.value = ListResult(icons)
                }
            }
            
            2 -> {
                val controller = target as DrawerSheetController
                val service = controller.launcherHost
                val size = service.activity.computeCellSize()
                val width = size.first.toInt()
                val height = size.second.toInt()
                // Rows and columns come from the current stored prefs and are read on the calling
                // thread before the switch to Default.
                val prefs = service.activity.getAppComponent().stateHolder.value.prefs
                val rows = prefs.rows.toInt()
                val columns = prefs.columns.toInt()
                // Items are built off the main thread from the cell size and grid settings
                val icons = withContext(Dispatchers.Default) {
                    controller.buildItems(width, height, rows, columns)
                }

                // The drawer is checked again once building finishes, and items are discarded if
                // it has collapsed meanwhile.
                if (controller.isExpanded) {
                    controller.appAdapter.populate(icons, false)
                }
            }
            
            else -> {
                val block = target as suspend () -> Unit
                block()
            }
        }
    }
}
