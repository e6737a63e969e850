package unnamed

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.SettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the JSON backup produced by the host's view model to the
 * user-picked [Uri] and reports the outcome with a toast.
 *
 * Launched as a coroutine block from the CreateDocument results: kind 1 exports the backup
 * (LauncherActivityCallbacks 1, SettingsCallback 1); kind 3 copies the pending APK of the app
 * popup's "Save APK" into the document (LauncherActivityCallbacks 2). The completion argument is
 * not kept.
 */
class BackupExporter private constructor(
    private val kind: Byte,
    private val host: Activity,
    private val uri: Uri,
    private val pending: PendingUriAction?,
) : suspend (CoroutineScope) -> Unit {

    constructor(host: LauncherActivity, uri: Uri, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, kind: Byte) :
        this(kind, host, uri, null)

    constructor(host: SettingsActivity, uri: Uri, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, kind: Byte) :
        this(kind, host, uri, null)

    constructor(
        pending: PendingUriAction,
        host: LauncherActivity,
        uri: Uri,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
        kind: Byte,
    ) : this(kind, host, uri, pending)

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            kind.toInt() == 3 && pending is PendingUriAction.SaveApk -> saveApk(host as LauncherActivity, pending, uri)
            host is SettingsActivity -> exportTo(host, uri)
            else -> exportTo(host as LauncherActivity, uri)
        }
    }

    companion object {
        /**
         * Each host type exposes its own viewModel, so each gets an overload feeding the shared
         * private export.
         */
        suspend fun exportTo(host: LauncherActivity, uri: Uri) {
            exportTo(host, uri) { host.viewModel.savePrefs() as String }
        }

        suspend fun exportTo(host: SettingsActivity, uri: Uri) {
            exportTo(host, uri) { host.viewModel.savePrefs() as String }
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
}
