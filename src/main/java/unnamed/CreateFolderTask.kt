package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel

/** Creates a workspace folder holding the given items and persists it together with its children. */
class CreateFolderTask(
    private val host: LauncherViewModel,
    private val folderName: String,
    private val items: List<LauncherItem>,
    private val cellX: Int,
    private val cellY: Int,
    private val cellZ: Int,
    private val prefs: LauncherPrefs,
    private val scaleX: Float?,
    private val scaleY: Float?,
    private val pageIds: List<String>,
) {
    suspend operator fun invoke() {
        // An empty list creates no folder and sends no update.
        if (items.isEmpty()) return
        val folderId = LayoutBackupManager.randomId()
        // Values shift one slot: cellX fills page, cellY fills cellX, cellZ fills cellY.
        val folder = LauncherItem(
            id = folderId,
            itemType = ItemType.FOLDER,
            container = ContainerType.WORKSPACE,
            page = cellX,
            cellX = cellY,
            cellY = cellZ,
            workspaceX = scaleX,
            workspaceY = scaleY,
            label = folderName
        )
        // Children reference the fresh folderId, so the folder and its children go to the model in
        // one update.
        val folderChildren = LayoutBackupManager.buildFolderItems(folderId, items)
        host.dispatchers.updateModel(
            ItemUpdateTransform(
                folder,
                folderChildren,
                pageIds,
                prefs.gridRows,
                prefs.gridColumns
            )
        )
    }
}
