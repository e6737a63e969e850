/*
 * Chooses one action by mode. Modes 0 and 2 pass a RowClickListener built with 7 or 8 to the view
 * model's updateModel. Mode 1 stores the current wall-clock milliseconds under
 * iconCacheClearedKey. Any other mode invokes target itself.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

internal class LauncherJobRunner(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val mode: Byte,
) : suspend () -> Unit {

    /**
     * The block view models launch (launchInScope); the completion argument is not kept. Any mode
     * other than 0, 1 and 2 runs convert().
     */
    override suspend fun invoke() {
        // For modes 0 to 2 target must be a LauncherViewModel.
        when (mode) {
            0.toByte() -> {
                (target as LauncherViewModel).dispatchers.updateModel(RowClickListener(7))
                Unit
            }
            1.toByte() -> {
                (target as LauncherViewModel).repository.putValue(LauncherUtils2.iconCacheClearedKey, System.currentTimeMillis())
                Unit
            }
            2.toByte() -> {
                (target as LauncherViewModel).dispatchers.updateModel(RowClickListener(8))
                Unit
            }
            else -> @Suppress("UNCHECKED_CAST") (target as suspend () -> Unit).invoke()
        }
    }
}
