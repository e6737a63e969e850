package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts an item on the desktop at a page and cell, against the grid of the given settings: either
 * a new item for an app, or an existing item (by id) moved there. A dropped-on item (targetId)
 * takes the item into a folder when allowMerge is set; otherwise an occupied cell moves the item
 * to the nearest free one (see placeItem). skipIds are items treated as absent while looking for
 * room. The completion argument is not kept.
 */
class PlaceItemTask private constructor(
    private val viewModel: LauncherViewModel,
    private val app: LaunchableApp?,
    private val itemId: String?,
    private val page: Int,
    private val cellX: Int,
    private val cellY: Int,
    private val prefs: LauncherPrefs,
    private val dropX: Float?,
    private val dropY: Float?,
    private val skipIds: List<Any?>,
    private val allowMerge: Boolean,
    private val targetId: String?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        viewModel: LauncherViewModel, app: LaunchableApp, page: Int, cellX: Int, cellY: Int, prefs: LauncherPrefs,
        dropX: Float?, dropY: Float?, skipIds: List<Any?>, allowMerge: Boolean, targetId: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : this(viewModel, app, null, page, cellX, cellY, prefs, dropX, dropY, skipIds, allowMerge, targetId)

    constructor(
        viewModel: LauncherViewModel, itemId: String, page: Int, cellX: Int, cellY: Int, prefs: LauncherPrefs,
        dropX: Float?, dropY: Float?, skipIds: List<Any?>, allowMerge: Boolean, targetId: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : this(viewModel, null, itemId, page, cellX, cellY, prefs, dropX, dropY, skipIds, allowMerge, targetId)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.dispatchers
        val skip = skipIds.filterIsInstance<String>()
        if (app != null) {
            val item = LauncherItem(
                LayoutBackupManager.randomId(), ItemType.APP, ContainerType.WORKSPACE, page, cellX, cellY,
                dropX, dropY, 1, 1, 0, app.label, app.packageName, app.className, null, null, null, null,
                app.userSerial, null, null, 0
            )
            store.addItem(item, prefs.columns, prefs.rows, skip, allowMerge, targetId)
        } else {
            store.updateModel { value ->
                val model = value as LauncherModel
                val old = model.items.firstOrNull { it.id == itemId } ?: return@updateModel model
                val moved = moveTo(old, ContainerType.WORKSPACE, page, cellX, cellY, dropX, dropY, 0, null)
                val rest = LauncherModel(
                    model.version, model.items.filter { it.id != itemId }, model.pageCount, model.defaultPage,
                    model.appOverrides, model.feedCards
                )
                // A folder left with one app gives way to that app (Remove from folder).
                ItemPlacer.refreshFolder(placeItem(rest, skip, prefs.columns, prefs.rows, moved, targetId, allowMerge), old.folderId)
            }
        }
    }
}
