package unnamed

import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class ShortcutSaveTask(
    private val launcher: LauncherViewModel,
    private val title: String,
    private val cellX: Int,
    private val cellY: Int,
    private val spanX: Int,
    private val spanY: Int,
    private val prefs: LauncherPrefs,
    private val onComplete: AppScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Columns and rows come from prefs at the time this runs.
        val added = launcher.dispatchers.insertItem(
            title = title,
            cellX = cellX,
            cellY = cellY,
            spanX = spanX,
            spanY = spanY,
            columns = prefs.columns,
            rows = prefs.rows,
        )
        // Only a failed insert triggers a callback. Success reports nothing.
        if (!added) onComplete.notifyFailure()
    }
}
