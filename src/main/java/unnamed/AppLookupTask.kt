package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Restores a backup (its JSON text) over the current layout and settings, keeping only the apps
 * that are installed for their user (see LayoutBackupManager.restoreBackup). The completion
 * argument is not kept.
 */
class AppLookupTask(
    private val viewModel: LauncherViewModel,
    private val raw: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<BackupStats>?
) : suspend (CoroutineScope) -> BackupStats {

    override suspend fun invoke(scope: CoroutineScope): BackupStats {
        val registry = viewModel.launcherRegistry
        return viewModel.dispatchers.restoreBackup(raw, viewModel.stateHolder.value.prefs) { packageName, userSerial ->
            try {
                registry.launcherApps.getActivityList(packageName, registry.getUserHandle(userSerial)).isNotEmpty()
            } catch (e: RuntimeException) {
                // A serial whose user is gone has no apps.
                false
            }
        }
    }
}
