package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class PrefsUpdater(
    private val host: LauncherViewModel,
    private val value: Any?,
    private val flag: Boolean,
    private val variant: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Variants 0 and 1 (dispatching a BooleanAction) are in PrefsUpdaterOtherVersions, out of
        // the build: the model store has no dispatch for them and no caller builds either variant.
        // Any other variant expects value to be a LaunchableApp, or the cast throws.
        when (variant.toInt()) {
            0, 1 -> throw IllegalArgumentException("PrefsUpdater variant $variant")
            else -> {
                val app = value as LaunchableApp
                host.repository.setAppFlag(LauncherViewModel.appKey(app), flag)
            }
        }
    }
}
