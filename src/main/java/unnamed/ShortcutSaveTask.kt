package unnamed

import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the cell and span a widget's resize frame was let go at (ItemPlacementFunction 1): the
 * item [title] (its id) takes them when they lie inside the grid and no other item of its page is
 * there. Otherwise nothing changes and [onComplete] runs on the main thread, so the widget is
 * shown again at its stored size. The completion argument is not kept.
 */
internal class ShortcutSaveTask(
    private val launcher: LauncherViewModel,
    private val title: String,
    private val cellX: Int,
    private val cellY: Int,
    private val spanX: Int,
    private val spanY: Int,
    private val prefs: LauncherPrefs,
    private val onComplete: ValueSupplier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Columns and rows come from prefs at the time this runs.
        var added = false
        launcher.dispatchers.updateModel { value ->
            val model = value as LauncherModel
            val item = model.items.firstOrNull { it.id == title }
            if (item == null || !isCellAreaFree(model, item.page, cellX, cellY, spanX, spanY, prefs.columns, prefs.rows, setOf(title))) {
                model
            } else {
                added = true
                val resized = LauncherItem.copy(
                    item, null, 0, cellX, cellY, null, null, spanX, spanY, 0, null, null, null, null, null, null, false,
                    null, null, null, null, KEEP_ALL and (CELL_X or CELL_Y or SPAN_X or SPAN_Y).inv()
                )
                LauncherModel.copy(model, 0, model.items.map { if (it.id == title) resized else it }, 0, 0, null, null, 61)
            }
        }
        // Only a failed save triggers a callback. Success reports nothing.
        if (!added) withContext(Dispatchers.Main) { onComplete.get() }
    }

    private companion object {
        // LauncherItem.copy keeps every property whose bit is set.
        const val KEEP_ALL = 536870911
        const val CELL_X = 16
        const val CELL_Y = 32
        const val SPAN_X = 256
        const val SPAN_Y = 512
    }
}
