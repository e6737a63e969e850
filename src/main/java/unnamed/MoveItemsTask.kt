package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes a desktop folder named folderName holding apps (LaunchableApps, in order) at a page and
 * cell; the folder is placed like an item (see placeItem), with skipIds treated as absent. No
 * folder is made for an empty list. The completion argument is not kept.
 */
class MoveItemsTask(
    private val viewModel: LauncherViewModel,
    private val folderName: String,
    private val apps: List<Any?>,
    private val page: Int,
    private val cellX: Int,
    private val cellY: Int,
    private val prefs: LauncherPrefs,
    private val dropX: Float?,
    private val dropY: Float?,
    private val skipIds: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val members = apps.filterIsInstance<LaunchableApp>()
        if (members.isEmpty()) return
        val folderId = LayoutBackupManager.randomId()
        val folder = LauncherItem(
            folderId, ItemType.FOLDER, ContainerType.WORKSPACE, page, cellX, cellY, dropX, dropY, 1, 1, 0,
            folderName, null, null, null, null, null, null, 0L, null, null, 0
        )
        val children = members.mapIndexed { rank, app ->
            LauncherItem(
                LayoutBackupManager.randomId(), ItemType.APP, ContainerType.FOLDER, 0, 0, 0, null, null, 1, 1, rank,
                app.label, app.packageName, app.className, folderId, null, null, null, app.userSerial, null, null, 0
            )
        }
        val skip = skipIds.filterIsInstance<String>()
        viewModel.dispatchers.updateModel { value ->
            val model = value as LauncherModel
            val placed = placeItem(model, skip, prefs.columns, prefs.rows, folder, null, false)
            LauncherModel(
                placed.version, placed.items + children, placed.pageCount, placed.defaultPage,
                placed.appOverrides, placed.feedCards
            )
        }
    }
}
