package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.newLauncherItem
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a folder holding [items] at [position] in the dock. An item already in that slot moves
 * to the first free desktop cell, trying page [slot] before the other pages.
 */
class DockItemsInserter(private val ui: LauncherViewModel, private val folderName: String, private val items: List<LaunchableApp>, private val position: Int, private val prefs: LauncherPrefs, private val slot: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        insert()
    }

    suspend fun insert() {
        val dispatcher: LayoutBackupManager = ui.dispatchers
        val rows: Int = prefs.rows
        val columns: Int = prefs.columns

        // An empty list creates no folder and dispatches nothing.
        if (items.isEmpty()) return
        val folderId = LayoutBackupManager.randomId()
        val folderItem = newLauncherItem(id = folderId, itemType = ItemType.FOLDER, container = ContainerType.DOCK, rank = position, label = folderName)
        // Children are built against the new folder's id so they belong to it.
        val childItems: List<LauncherItem> = LayoutBackupManager.buildFolderItems(folderId, items)

        // The move gets the grid size from prefs along with the dock position and slot.
        val newPayload = DockItemMover(folderItem, childItems, position, columns, rows, slot)
        dispatcher.updateModel(newPayload)
    }
}
