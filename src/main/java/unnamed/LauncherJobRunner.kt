package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

internal class LauncherJobRunner(
    private val target: Any,
    private val mode: Byte,
) : suspend () -> Any? {

    /**
     * Modes 0, 1 and 2 return Unit. Any other mode returns the result of convert().
     */
    override suspend fun invoke(): Any? {
        return when (mode) {
            0.toByte() -> {
                (target as LauncherViewModel).dispatchers.updateItems(RowClickListener(7))
                Unit
            }
            1.toByte() -> {
                (target as LauncherViewModel).repository.putValue(LauncherUtils2.iconCacheClearedKey, System.currentTimeMillis())
                Unit
            }
            2.toByte() -> {
                (target as LauncherViewModel).dispatchers.updateItems(RowClickListener(8))
                Unit
            }
            else -> (target as ReadCountRetrier).convert()
        }
    }
}
