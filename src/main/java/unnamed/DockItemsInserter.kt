package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel

/**
 * Creates a folder holding [items] at [position] in the dock.
 */
class DockItemsInserter(private val ui: LauncherViewModel, private val folderName: String, private val items: List<LauncherItem>, private val position: Int, private val prefs: LauncherPrefs, private val slot: Int) {

    suspend fun insert() {
        val dispatcher: LauncherDispatcher = ui.dispatchers
        val rows: Int = prefs.rows
        val columns: Int = prefs.columns

        // An empty list creates no folder and dispatches nothing.
        if (items.isEmpty()) return
        val folderId = LauncherDispatcher.randomId()
        val folderItem = LauncherItem(folderId, ItemType.FOLDER, ContainerType.DOCK, newDockPosition = position, newLabel = folderName)
        // Children are built against the new folder's id so they belong to it.
        val childItems = LauncherDispatcher.buildFolderItems(folderId, items)

        // The move gets the grid size from prefs along with the dock position and slot.
        val newPayload = DockItemMover(folderItem, childItems, position, rows, columns, slot)
        dispatcher.dispatch(newPayload)
    }
}
