/*
 * Places an item on the workspace through the view model's dispatcher. The public constructor that
 * is called sets a kind byte. Kind 0 builds a new app LauncherItem at the given page and cell and
 * passes it to addItem. Kind 1 passes an item key string to a WorkspacePlacement model update.
 * Both paths pass the grid size from prefs, the current items, the replaceExisting flag and the
 * tag.
 */
package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * target holds a LaunchableApp for kind 0 and an item key String for kind 1, and the casts in
 * invoke depend on this pairing.
 */
class WorkspaceItemInserter private constructor(
    private val kind: Byte,
    private val viewModel: LauncherViewModel,
    private val tag: String,
    private val page: Int,
    private val cellX: Int,
    private val cellY: Int,
    private val prefs: LauncherPrefs,
    private val positionX: Float?,
    private val positionY: Float?,
    private val items: List<Any?>,
    private val replaceExisting: Boolean,
    private val target: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        viewModel: LauncherViewModel,
        app: LaunchableApp,
        page: Int,
        cellX: Int,
        cellY: Int,
        prefs: LauncherPrefs,
        positionX: Float?,
        positionY: Float?,
        items: List<Any?>,
        replaceExisting: Boolean,
        tag: String
    ) : this(0, viewModel, tag, page, cellX, cellY, prefs, positionX, positionY, items, replaceExisting, app)

    constructor(
        viewModel: LauncherViewModel,
        tag: String,
        page: Int,
        cellX: Int,
        cellY: Int,
        prefs: LauncherPrefs,
        positionX: Float?,
        positionY: Float?,
        items: List<Any?>,
        replaceExisting: Boolean,
        itemKey: String
    ) : this(1, viewModel, tag, page, cellX, cellY, prefs, positionX, positionY, items, replaceExisting, itemKey)

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = viewModel.dispatchers
        // The grid size is read from prefs when invoke runs, not when the object is built.
        val rows = prefs.gridRows
        val columns = prefs.gridColumns

        if (kind.toInt() == 0) {
            val app = target as LaunchableApp

            // Each call gets a fresh id from Dispatcher.newItemId. positionX and positionY may be
            // null alongside the cell coordinates.
            val workspaceItem = LauncherItem(
                id = Dispatcher.newItemId(),
                itemType = ItemType.APP,
                containerType = ContainerType.WORKSPACE,
                page = page,
                cellX = cellX,
                cellY = cellY,
                positionX = positionX,
                positionY = positionY,
                title = app.label,
                packageName = app.packageName,
                className = app.className,
                userSerial = app.userSerial
            )

            dispatcher.addItem(workspaceItem, rows, columns, items, replaceExisting, tag)
        } else {
            dispatcher.updateModel(
                WorkspacePlacement(
                    items, tag, rows, columns, dispatcher, page, cellX, cellY,
                    target as String, replaceExisting, positionX, positionY
                )
            )
        }
    }
}
