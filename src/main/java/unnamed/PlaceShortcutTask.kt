package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts a new app shortcut (a pinned shortcut of app, by shortcut id) on the desktop at a page and
 * cell, with its label and its icon as base64 (iconData, may be null), placed like an app (see
 * PlaceItemTask). The completion argument is not kept.
 */
class PlaceShortcutTask(
    private val viewModel: LauncherViewModel,
    private val app: LaunchableApp,
    private val shortcutId: String,
    private val shortcutLabel: String,
    private val page: Int,
    private val cellX: Int,
    private val cellY: Int,
    private val prefs: LauncherPrefs,
    private val dropX: Float?,
    private val dropY: Float?,
    private val iconData: String?,
    private val skipIds: List<Any?>,
    private val allowMerge: Boolean,
    private val targetId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val item = LauncherItem(
            LayoutBackupManager.randomId(), ItemType.SHORTCUT, ContainerType.WORKSPACE, page, cellX, cellY,
            dropX, dropY, 1, 1, 0, shortcutLabel, app.packageName, app.className, null, null, null, shortcutId,
            app.userSerial, null, iconData, 0
        )
        viewModel.dispatchers.addItem(
            item, prefs.columns, prefs.rows, skipIds.filterIsInstance<String>(), allowMerge, targetId
        )
    }
}
