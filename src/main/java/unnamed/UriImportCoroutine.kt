/*
 * Restores or imports launcher settings from backup text. restorePrefs takes the current prefs
 * snapshot from the repository and passes it, with the text and a callback, to restoreBackup. Both
 * import functions read a document's full text on Dispatchers.IO and pass it to queryAppsAsync,
 * with runCatching turning any thrown exception into a failed Result.
 */
package unnamed

import android.net.Uri
import com.solsavel.launcher.SettingsActivity
import com.solsavel.launcher.onboarding.OnboardingActivity
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UriImportCoroutine {

    suspend fun restorePrefs(model: LauncherViewModel, backupText: String): Any? {
        val store = model.dispatchers
        val prefs = model.repository.prefsFlow.first()
        return store.restoreBackup(backupText, prefs, DispatchFunction3(model, 1) as (String, Long) -> Boolean)
    }

    suspend fun importOnboarding(activity: OnboardingActivity, uri: Uri): Result<BackupStats> {
        return runCatching {
            // The file is read on the IO dispatcher
            val fileData = withContext(Dispatchers.IO) {
                // If the stream cannot be opened, the block yields null and the cast to String
                // throws, giving a failed Result.
                activity.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
            } as String
            activity.getSettingsViewModel().queryAppsAsync(fileData)
        }
    }

    suspend fun importSettings(activity: SettingsActivity, uri: Uri): Result<BackupStats> {
        return runCatching {
            // The file is read on the IO dispatcher
            val content = withContext(
                Dispatchers.IO,
                SettingsIoCoroutine(activity, uri, null, 1) as suspend CoroutineScope.() -> Any?
            ) as String
            activity.viewModel.queryAppsAsync(content)
        }
    }
}
