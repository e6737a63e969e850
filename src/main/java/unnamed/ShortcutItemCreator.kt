package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Puts a pinned shortcut from the drawer into dock slot [position]: the shortcut [shortcutId] of
 * the app [data], labelled [label], with its icon [iconBase64]. An item already in that slot moves
 * to the first free desktop cell, trying [targetPage] before the other pages.
 */
class ShortcutItemCreator(
    private val host: LauncherViewModel,
    private val data: LaunchableApp,
    private val shortcutId: String,
    private val label: String,
    private val iconBase64: String?,
    private val position: Int,
    private val prefs: LauncherPrefs,
    private val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatchers = host.dispatchers
        val columns = prefs.columns
        val rows = prefs.rows
        dispatchers.updateModel(
            DockItemMover(
                LauncherItem(
                    LayoutBackupManager.randomId(), ItemType.SHORTCUT, ContainerType.DOCK, 0, 0, 0, null, null, 1, 1,
                    position, label, data.packageName, data.className, null, null, null, shortcutId, data.userSerial,
                    null, iconBase64, 0
                ),
                emptyList<LauncherItem>(),
                position,
                columns,
                rows,
                targetPage
            )
        )
    }
}
