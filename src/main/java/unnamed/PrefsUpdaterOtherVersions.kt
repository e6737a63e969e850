package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

/**
 * Variants 0 and 1 of PrefsUpdater moved here unchanged. They dispatch a BooleanAction, which the
 * model store (LayoutBackupManager) has no dispatch for, and no caller builds either variant, so
 * this file stays out of the build.
 */
internal class PrefsUpdaterOtherVersions(
    private val host: LauncherViewModel,
    private val value: Any?,
    private val flag: Boolean,
    private val variant: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant.toInt()) {
            0 -> {
                val label = value as String
                host.dispatchers.dispatch(BooleanAction(label, flag, 0))
            }
            1 -> {
                val label = value as String
                host.dispatchers.dispatch(BooleanAction(label, flag, 1))
            }
        }
    }
}
