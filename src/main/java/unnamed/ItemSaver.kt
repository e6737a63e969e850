/*
 * Queues launcher model edits on the view model's dispatcher. The public constructor that is
 * called sets a kind byte, and ItemSaver uses it to choose a transform: AppItemUpdate appends an
 * app to a folder, and ItemValueUpdate sets one item's widget padding. Each transform returns
 * model.copy with a new items list.
 */
package unnamed

import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.copy
import com.solsavel.launcher.data.newLauncherItem
import com.solsavel.launcher.ui.LauncherViewModel

/**
 * With kind 0, target is a LaunchableApp and name is a folder id. With kind 1, target is an Int?
 * padding and name is an item id.
 */
class ItemSaver private constructor(
    private val kind: Byte,
    private val viewModel: LauncherViewModel,
    private val name: String,
    private val target: Any?
) : suspend () -> Unit {

    constructor(viewModel: LauncherViewModel, app: LaunchableApp, name: String) : this(0, viewModel, name, app)

    constructor(viewModel: LauncherViewModel, name: String, value: Int?) : this(1, viewModel, name, value)

    override suspend fun invoke() {
        val dispatcher = viewModel.dispatchers
        when (kind.toInt()) {
            0 -> dispatcher.updateModel(AppItemUpdate(target as LaunchableApp, name))
            else -> dispatcher.updateModel(ItemValueUpdate(name, target as Int?))
        }
    }
}

/** Adds app to the folder folderId, after the folder's last item. */
class AppItemUpdate(private val app: LaunchableApp, private val folderId: String) : (LauncherModel) -> LauncherModel {
    override fun invoke(model: LauncherModel): LauncherModel {
        // The new rank is one past the highest rank in the folder. Ranks 0, 1 and 3 give 4, and an
        // empty folder gives -1 + 1 = 0.
        val rank = (model.items.filter { it.folderId == folderId }.maxOfOrNull { it.rank } ?: -1) + 1
        val item = newLauncherItem(
            id = LayoutBackupManager.randomId(), itemType = ItemType.APP, container = ContainerType.FOLDER, rank = rank,
            label = app.label, packageName = app.packageName, className = app.className, folderId = folderId,
            userSerial = app.userSerial
        )
        return model.copy(items = model.items + item)
    }
}

/** Sets the widget padding of the item itemId (null: the global setting). */
class ItemValueUpdate(private val itemId: String, private val padding: Int?) : (LauncherModel) -> LauncherModel {
    override fun invoke(model: LauncherModel): LauncherModel = model.copy(items = model.items.map { item ->
        if (item.id == itemId) item.copy(widgetPadding = padding) else item
    })
}
