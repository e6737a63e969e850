package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.newLauncherItem
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Puts a drawer app into dock slot [position]. An item already in that slot moves to the first
 * free desktop cell, trying [targetPage] before the other pages (DockItemMover).
 */
class DockItemInserter(
    private val viewModel: LauncherViewModel,
    private val app: LaunchableApp,
    private val position: Int,
    private val prefs: LauncherPrefs,
    private val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dockItem = newLauncherItem(
            id = LayoutBackupManager.randomId(),
            itemType = ItemType.APP,
            container = ContainerType.DOCK,
            rank = position,
            label = app.label,
            packageName = app.packageName,
            className = app.className,
            userSerial = app.userSerial
        )
        // The dock mover gets the desktop grid, so a displaced item finds a cell that fits.
        viewModel.dispatchers.updateModel(
            DockItemMover(dockItem, emptyList<LauncherItem>(), position, prefs.columns, prefs.rows, targetPage)
        )
    }
}
