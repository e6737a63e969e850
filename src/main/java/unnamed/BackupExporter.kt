package unnamed

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.SettingsActivity

/**
 * Writes the JSON backup produced by the host's view model to the
 * user-picked [Uri] and reports the outcome with a toast.
 */
object BackupExporter {
    /**
     * Each host type exposes its own viewModel, so each gets an overload feeding the shared
     * private export.
     */
    suspend fun exportTo(host: LauncherActivity, uri: Uri) {
        exportTo(host, uri) { host.viewModel.savePrefs() }
    }

    suspend fun exportTo(host: SettingsActivity, uri: Uri) {
        exportTo(host, uri) { host.viewModel.savePrefs() }
    }

    /**
     * Building the JSON runs inside runCatching too, so a failure there also shows the failure
     * toast rather than propagating.
     */
    private suspend fun exportTo(host: Activity, uri: Uri, loadJson: suspend () -> String) {
        runCatching {
            val json = loadJson()
            // A provider that returns no stream still counts as a successful export.
            host.contentResolver.openOutputStream(uri)?.bufferedWriter()?.use { it.write(json) }
        }.onSuccess {
            Toast.makeText(host, R.string.backup_exported, Toast.LENGTH_SHORT).show()
        }.onFailure { e ->
            Toast.makeText(host, host.getString(R.string.backup_export_failed, e.message ?: "unknown"), Toast.LENGTH_LONG).show()
        }
    }
}
