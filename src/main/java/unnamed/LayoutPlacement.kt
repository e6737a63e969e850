@file:JvmName("LayoutPlacement")

package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel

/*
 * Placement of items on the desktop grid of the layout model: which cells of a page are taken,
 * the first or nearest free cell, and adding an item where it was dropped (or into a folder when
 * dropped on an item).
 */

/** The item moved to another place; every other property is kept. */
fun moveTo(
    item: LauncherItem,
    container: ContainerType,
    page: Int,
    cellX: Int,
    cellY: Int,
    workspaceX: Float?,
    workspaceY: Float?,
    rank: Int,
    folderId: String?
): LauncherItem = LauncherItem(
    item.id, item.itemType, container, page, cellX, cellY, workspaceX, workspaceY, item.spanX, item.spanY, rank,
    item.label, item.packageName, item.className, folderId, item.appWidgetId, item.widgetProvider, item.shortcutId,
    item.userSerial, item.swipeAction, item.swipeLabel, item.swipeActionDown, item.swipeLabelDown, item.swipeToOpen,
    item.widgetPadding, item.customIconPack, item.customIconName, item.intentUri, item.iconBase64
)

private fun withItems(model: LauncherModel, items: List<LauncherItem>, pageCount: Int = model.pageCount) =
    LauncherModel(model.version, items, pageCount, model.defaultPage, model.appOverrides, model.feedCards)

/**
 * Whether the span at (x, y) lies inside the grid and overlaps no desktop item of page (widgets
 * don't count while PlacementFlags.ignoreWidgets is set).
 */
fun isCellAreaFree(
    model: LauncherModel,
    page: Int,
    x: Int,
    y: Int,
    spanX: Int,
    spanY: Int,
    columns: Int,
    rows: Int,
    skipIds: Collection<String>
): Boolean {
    if (x < 0 || y < 0 || x + spanX > columns || y + spanY > rows) return false
    return model.items.none { other ->
        other.container == ContainerType.WORKSPACE && other.page == page && other.id !in skipIds &&
            !(PlacementFlags.ignoreWidgets && other.itemType == ItemType.WIDGET) &&
            x < other.cellX + other.spanX && other.cellX < x + spanX &&
            y < other.cellY + other.spanY && other.cellY < y + spanY
    }
}

/**
 * The first free cell of page for a spanX by spanY item, scanning rows from the top and each row
 * from the left, or null when the page has no room.
 */
fun findFreeCell(model: LauncherModel, page: Int, spanX: Int, spanY: Int, columns: Int, rows: Int): Pair<Int, Int>? {
    for (y in 0..rows - spanY) {
        for (x in 0..columns - spanX) {
            if (isCellAreaFree(model, page, x, y, spanX, spanY, columns, rows, emptySet())) return Pair(x, y)
        }
    }
    return null
}

/** The free cell of page nearest to (cellX, cellY), or null when the page has no room. */
fun findNearestFreeCell(
    model: LauncherModel,
    page: Int,
    cellX: Int,
    cellY: Int,
    spanX: Int,
    spanY: Int,
    columns: Int,
    rows: Int,
    skipIds: Collection<String>
): Pair<Int, Int>? {
    var best: Pair<Int, Int>? = null
    var bestDistance = Int.MAX_VALUE
    for (y in 0..rows - spanY) {
        for (x in 0..columns - spanX) {
            if (!isCellAreaFree(model, page, x, y, spanX, spanY, columns, rows, skipIds)) continue
            val distance = (x - cellX) * (x - cellX) + (y - cellY) * (y - cellY)
            // Strictly nearer only, so on a tie the upper-left cell wins.
            if (distance < bestDistance) {
                best = Pair(x, y)
                bestDistance = distance
            }
        }
    }
    return best
}

/**
 * The model with item added (an item with the same id is replaced). A desktop item dropped on
 * the item targetId goes into it when allowMerge is set: into a folder, or together with an app
 * or shortcut into a new folder at the target's place. Otherwise a desktop item keeps its cell if
 * that is free (skipIds count as absent), else takes the nearest free cell of its page, else the
 * first cell of a new page. Dock and folder items are added as they are.
 */
fun placeItem(
    model: LauncherModel,
    skipIds: List<String>,
    columns: Int,
    rows: Int,
    item: LauncherItem,
    targetId: String?,
    allowMerge: Boolean
): LauncherModel {
    val others = model.items.filter { it.id != item.id }
    val base = withItems(model, others)
    if (item.container != ContainerType.WORKSPACE) {
        return withItems(model, others + item)
    }
    val target = if (targetId != null) others.firstOrNull { it.id == targetId } else null
    if (allowMerge && target != null && target.container != ContainerType.FOLDER &&
        (item.itemType == ItemType.APP || item.itemType == ItemType.SHORTCUT)
    ) {
        if (target.itemType == ItemType.FOLDER) {
            val nextRank = (others.filter { it.folderId == target.id }.maxOfOrNull { it.rank } ?: -1) + 1
            return withItems(model, others + moveTo(item, ContainerType.FOLDER, 0, 0, 0, null, null, nextRank, target.id))
        }
        if (target.itemType == ItemType.APP || target.itemType == ItemType.SHORTCUT) {
            val folderId = LayoutBackupManager.randomId()
            val folder = LauncherItem(
                folderId, ItemType.FOLDER, target.container, target.page, target.cellX, target.cellY,
                target.workspaceX, target.workspaceY, 1, 1, target.rank, "Folder", null, null, null, null, null,
                null, 0L, null, null, 0
            )
            val kept = others.filter { it.id != target.id }
            return withItems(
                model,
                kept + folder +
                    moveTo(target, ContainerType.FOLDER, 0, 0, 0, null, null, 0, folderId) +
                    moveTo(item, ContainerType.FOLDER, 0, 0, 0, null, null, 1, folderId)
            )
        }
    }
    val spanX = item.spanX.coerceAtLeast(1)
    val spanY = item.spanY.coerceAtLeast(1)
    if (isCellAreaFree(base, item.page, item.cellX, item.cellY, spanX, spanY, columns, rows, skipIds)) {
        return withItems(model, others + item)
    }
    val cell = findNearestFreeCell(base, item.page, item.cellX, item.cellY, spanX, spanY, columns, rows, skipIds)
    if (cell != null) {
        return withItems(
            model, others + moveTo(item, ContainerType.WORKSPACE, item.page, cell.first, cell.second, null, null, item.rank, null)
        )
    }
    // No room on the page: the item opens a new last page.
    val newPage = maxOf(model.pageCount, (others.maxOfOrNull { it.page } ?: -1) + 1)
    return withItems(
        model,
        others + moveTo(item, ContainerType.WORKSPACE, newPage, 0, 0, null, null, item.rank, null),
        newPage + 1
    )
}

/** The model with a new widget placed like an item (see placeItem); widgets never merge. */
fun placeWidget(model: LauncherModel, skipIds: List<String>, columns: Int, rows: Int, widget: LauncherItem): LauncherModel =
    placeItem(model, skipIds, columns, rows, widget, null, false)

/** The layout model version this launcher writes. */
const val CURRENT_MODEL_VERSION = 5

/**
 * A stored or restored model brought to the current version. The item format has not changed
 * between versions, so only the version is stamped.
 */
fun applyCurrentVersion(model: LauncherModel): LauncherModel =
    if (model.version == CURRENT_MODEL_VERSION) model
    else LauncherModel(CURRENT_MODEL_VERSION, model.items, model.pageCount, model.defaultPage, model.appOverrides, model.feedCards)

/**
 * Moves the item itemId from rank fromRank to toRank among the items of its dock or folder (the
 * others shift to close the gap, see LayoutBackupManager.adjustIndex) and to page toPage; in the
 * dock its cell becomes toSlot. Gives the model and the id moved, or the model unchanged and null
 * when there is no such item.
 */
fun relocateItem(
    model: LauncherModel,
    fromRank: Int,
    toRank: Int,
    fromPage: Int,
    toPage: Int,
    fromSlot: Int,
    toSlot: Int,
    itemId: String
): Pair<LauncherModel, String?> {
    val item = model.items.firstOrNull { it.id == itemId } ?: return Pair(model, null)
    val items = model.items.map { other ->
        when {
            other.id == itemId -> moveTo(
                other, other.container, toPage, if (other.container == ContainerType.DOCK) toSlot else other.cellX,
                other.cellY, other.workspaceX, other.workspaceY, toRank, other.folderId
            )
            other.container != ContainerType.WORKSPACE && other.container == item.container &&
                other.folderId == item.folderId -> moveTo(
                other, other.container, other.page, other.cellX, other.cellY, other.workspaceX, other.workspaceY,
                LayoutBackupManager.adjustIndex(fromRank, toRank, other.rank), other.folderId
            )
            else -> other
        }
    }
    return Pair(withItems(model, items), itemId)
}
