/*
 * Reconciles launcher items against a wanted flag per entry, where entries and wanted are read by
 * the same index and items are found by cache key. A wanted entry with no item starts an ItemSaver
 * job for the target's id. An unwanted entry that has an item starts an IconLoader job for the
 * first free one-by-one cell, or a LaunchActionLambda job when no page has room. The other two
 * combinations do nothing.
 */
package unnamed

import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.data.LauncherItem
import kotlinx.coroutines.delay

internal class ShortcutSyncTask(
    private val entries: List<LaunchableApp>,
    private val lookup: HashMap<String, LauncherItem>,
    private val wanted: BooleanArray,
    private val hostActivity: LauncherActivity,
    private val target: LauncherItem,
) {

    suspend fun sync() {
        val activity = hostActivity
        for ((index, entry) in entries.withIndex()) {
            val packageName = entry.packageName
            val className = entry.className
            val cacheKey = LauncherActivity.cacheKey(entry.userSerial, packageName, className)
            val item = lookup[cacheKey]
            // wanted needs at least as many slots as entries, otherwise indexing throws
            // ArrayIndexOutOfBoundsException.
            val isWanted = wanted[index]
            when {
                isWanted && item == null -> {
                    val host = activity.getAppComponent()
                    host.launchInScope(ItemSaver(host, entry, target.id, null))
                }
                !isWanted && item != null -> {
                    val itemId = item.id
                    val sourcePage = activity.resolveTargetPage(target)
                    val pageCount = (
                        activity.getAppComponent().stateHolder.state.currentValue() as LauncherState
                        ).grid.pageCount
                    // Try the source page first, then every other page in order
                    val pageIndices = listOf(sourcePage)
                    // With pageCount 4 and sourcePage 2, the order is 2, 0, 1, 3; a source page
                    // outside the range is still tried first.
                    val destPages = (0 until pageCount).filterTo(ArrayList()) { it != sourcePage }
                    val orderedPages = pageIndices + destPages
                    // The search stops at the first page where findFreeCell returns a cell,
                    // pairing that page index with the cell.
                    val placement = orderedPages.firstNotNullOfOrNull { pageIndex ->
                        activity.getAppComponent().findFreeCell(pageIndex, 1, 1)?.let { pageIndex to it }
                    }
                    if (placement != null) {
                        val host = activity.getAppComponent()
                        val pos = placement.second
                        host.launchInScope(IconLoader(host, itemId, placement.first, pos.second, pos.third, null))
                    } else {
                        val host = activity.getAppComponent()
                        host.launchInScope(LaunchActionLambda(host, itemId, null, 1.toByte()))
                    }
                    // The pause follows only the unwanted-item branch, spacing out the jobs that
                    // step starts.
                    delay(120L)
                }
            }
        }
    }
}
