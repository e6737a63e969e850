/*
 * Deferred launcher startup work: a delayed folder load that advances the startup phase, an
 * optional automatic folder rebuild, and a main-thread folder and dock sync after a job finishes.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun LauncherViewModel.delayedRefreshSizeState() {
    delay(1500L)
    runWithTimeout(3500L) {
        repository.observeFolders().first()
    }
    // The phase changes only if it is still 0, so a later phase is never reset to 1.
    startupPhase.compareAndSet(0, 1)
}

suspend fun LauncherViewModel.delayedRefreshFolders() {
    // Suspends until the first non-null launcher state, so settings are read only once loaded.
    val state = launcherState.awaitFirst { it != null }
    if (!state.settings.autoFoldersEnabled) {
        return
    }
    // Only rebuild when none of the current folders has been customized
    if (loadFolderConfigs().none { it.isCustomized }) {
        rebuildFolders(false)
    }
}

suspend fun LauncherViewModel.delayedRefreshJob() {
    job.join()
    withContext(Dispatchers.Main) {
        activeHome.syncBaseFolders(
            folders = FeatureArchitectureCompat.mapFolderTypesToConfigs(
                types = coreFunctions.getFolders(),
                existingFolders = activeHome.getFolders()
            ),
            homePath = coreFunctions.getHomePath()
        )
        val dockTarget = DockOrchestrator.dockTargetFromFolder(coreFunctions.getFolder())
        dockOrchestrator.boot(dockTarget)
    }
}
