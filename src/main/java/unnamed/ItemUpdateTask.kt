package unnamed

import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.copy
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

/** Moves the item label by index places (-1 up, 1 down) among the items of the folder name. */
class ItemUpdateTask(
    private val host: LauncherViewModel,
    private val name: String,
    private val label: String,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        host.dispatchers.updateModel(NamedItemUpdate(index, label, name))
    }
}

/** Swaps the rank of itemId with that of the item offset places away in folder folderId; at an end, nothing moves. */
class NamedItemUpdate(private val offset: Int, private val itemId: String, private val folderId: String) :
    (LauncherModel) -> LauncherModel {
    override fun invoke(model: LauncherModel): LauncherModel {
        val inFolder = model.items.filter { it.folderId == folderId }.sortedBy { it.rank }
        val from = inFolder.indexOfFirst { it.id == itemId }
        val to = from + offset
        if (from < 0 || to !in inFolder.indices) return model
        val ranks = mapOf(itemId to inFolder[to].rank, inFolder[to].id to inFolder[from].rank)
        return model.copy(items = model.items.map { item -> ranks[item.id]?.let { item.copy(rank = it) } ?: item })
    }
}
