package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

class ShortcutItemCreator(
    private val host: LauncherViewModel,
    private val data: LaunchableApp,
    private val label: String,
    private val packageName: String,
    private val componentName: String,
    private val itemType: Int,
    private val prefs: LauncherPrefs,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatchers = host.dispatchers
        val columns = prefs.columns
        val rows = prefs.rows
        val companion = LauncherItem.Companion
        dispatchers.dispatch(
            DockItemMover(
                LauncherItem(
                    id = LayoutBackupManager.randomId(),
                    itemType = ItemType.SHORTCUT,
                    containerType = ContainerType.DOCK,
                    packageName = data.packageName,
                    iconResName = data.className,
                    itemType2 = itemType,
                    componentName = packageName,
                    label = label,
                    infoIntent = data.userId,
                    appWidgetId = componentName
                ),
                PlacementMode.DEFAULT,
                itemType,
                columns,
                rows,
                position
            )
        )
    }
}
