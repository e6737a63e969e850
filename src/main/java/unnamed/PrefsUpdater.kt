package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class PrefsUpdater(
    private val host: LauncherViewModel,
    private val value: Any?,
    private val flag: Boolean,
    private val variant: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Variants 0 and 1 differ only in the last BooleanAction argument. Any other variant
        // expects value to be a LaunchableApp, or the cast throws.
        when (variant.toInt()) {
            0 -> {
                val label = value as String
                host.dispatchers.dispatch(BooleanAction(label, flag, 0))
            }
            1 -> {
                val label = value as String
                host.dispatchers.dispatch(BooleanAction(label, flag, 1))
            }
            else -> {
                val app = value as LaunchableApp
                host.repository.setAppFlag(LauncherViewModel.appKey(app), flag)
            }
        }
    }
}
