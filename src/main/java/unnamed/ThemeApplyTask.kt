/*
 * Stores the flag under smartFoldersKey and then runs the repository's enabled or disabled path;
 * only enabling also rebuilds folders, with splitLarge false.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class ThemeApplyTask(
    private val launcherUi: LauncherViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        val repo = launcherUi.repository
        repo.setBoolean(LauncherUtils2.smartFoldersKey, enabled)
        if (enabled) {
            repo.applyEnabled()
            launcherUi.rebuildFolders(splitLarge = false)
        } else {
            repo.applyDisabled()
        }
    }
}
