package unnamed

import android.net.Uri
import com.solsavel.launcher.LauncherActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the home screen's "import backup" result (LauncherActivityCallbacks 0): restores
 * the backup in the picked document over the current layout and settings (importBackupFromUri).
 * The completion argument is not kept; kind 0 is the only one.
 */
class UriImportTask(
    private val activity: LauncherActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        importBackupFromUri(activity, uri)
    }
}
