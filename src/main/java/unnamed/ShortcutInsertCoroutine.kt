/*
 * Adds one shortcut to the workspace. It builds a new LauncherItem at the given cell and screen
 * with the title, package and intent URI, then hands it to the view model's addItems with the grid
 * size from prefs and the given item list. The scope argument is not used.
 */
package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class ShortcutInsertCoroutine(
    private val launcher: LauncherViewModel,
    private val title: String,
    private val packageName: String,
    private val intentUri: String,
    private val cellX: Int,
    private val cellY: Int,
    private val screen: Int,
    private val prefs: LauncherPrefs,
    private val items: List<LauncherItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call builds the item with a fresh id from randomId(). Spans and rank are 0, every
        // widget, bitmap, colour and action field is null or 0, and replaceExisting is false.
        launcher.dispatchers.addItems(
            item = LauncherItem(
                id = randomId(),
                type = ItemType.SHORTCUT,
                container = ContainerType.WORKSPACE,
                cellX = cellX,
                cellY = cellY,
                screen = screen,
                packageName = packageName,
                componentName = null,
                spanX = 0,
                spanY = 0,
                rank = 0,
                title = title,
                intentUri = intentUri,
                widgetInfo = null,
                widgetId = 0L,
                backgroundUri = null,
                itemCount = null,
                backgroundColor = null,
                actions = null,
                displayBitmapPath = null,
                iconBitmapPath = null
            ),
            columns = prefs.columns,
            rows = prefs.rows,
            items = items,
            replaceExisting = false,
            bestIterationSpace = null
        )
    }
}
