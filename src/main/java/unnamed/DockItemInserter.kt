package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

class DockItemInserter(
    private val viewModel: LauncherViewModel,
    private val app: LaunchableApp,
    private val position: Int,
    private val prefs: LauncherPrefs,
    private val dockCapacity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = viewModel.dispatchers
        val rows = prefs.gridRows
        val columns = prefs.gridColumns

        val dockItem = LauncherItem(
            id = Dispatcher.newItemId(),
            itemType = ItemType.APP,
            containerType = ContainerType.DOCK,
            position = position,
            title = app.label,
            packageName = app.packageName,
            className = app.className,
            userSerial = app.userSerial
        )

        // The item is built with no previous placement (Absent), so the dock placement gets it as
        // a new entry at position, given the grid size and dockCapacity.
        dispatcher.updateModel(DockPlacement(dockItem, Absent, position, rows, columns, dockCapacity))
    }
}
