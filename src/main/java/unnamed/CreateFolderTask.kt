package unnamed

import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.newLauncherItem
import com.solsavel.launcher.ui.LauncherViewModel

/** Creates a workspace folder holding the given apps and persists it together with its children. */
class CreateFolderTask(
    private val host: LauncherViewModel,
    private val folderName: String,
    private val items: List<LaunchableApp>,
    private val page: Int,
    private val cellX: Int,
    private val cellY: Int,
    private val prefs: LauncherPrefs,
    private val workspaceX: Float?,
    private val workspaceY: Float?,
    private val displacements: List<Any?>?,
) {
    suspend operator fun invoke() {
        // An empty list creates no folder and sends no update.
        if (items.isEmpty()) return
        val folderId = LayoutBackupManager.randomId()
        val folder = newLauncherItem(
            id = folderId,
            itemType = ItemType.FOLDER,
            container = ContainerType.WORKSPACE,
            page = page,
            cellX = cellX,
            cellY = cellY,
            workspaceX = workspaceX,
            workspaceY = workspaceY,
            label = folderName
        )
        // Children reference the fresh folderId, so the folder and its children go to the model in
        // one update, after the reorder the drop computed.
        val folderChildren = LayoutBackupManager.buildFolderItems(folderId, items)
        host.dispatchers.updateModel(
            ItemUpdateTransform(
                folder,
                ArrayList(folderChildren),
                displacements,
                prefs.columns,
                prefs.rows
            )
        )
    }
}
