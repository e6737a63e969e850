package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.solsavel.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Loads the picked photo at [uri] on the IO dispatcher, stores the returned path in [pathRef]
 * and rebinds the sheet. Shows a toast instead when no path comes back.
 */
internal class PhotoLoader(
    private val context: Context,
    private val pathRef: Ref.ObjectRef<Any?>,
    private val thumbRef: Ref.ObjectRef<Any?>,
    private val nameRef: Ref.ObjectRef<Any?>,
    private val uri: Uri,
    private val sink: Ref.ObjectRef<Any?>,
    private val settings: AppEditSheetBinding,
    private val flagRef: Ref.ObjectRef<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null path means the load failed. The toast then replaces any update, so all references
        // keep their old values.
        val path = withContext(Dispatchers.IO, PhotoLoadSource(context, uri, 0)) as String?
        if (path == null) {
            Toast.makeText(context, R.string.photo_load_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // The new path replaces whatever the other two references held.
        pathRef.element = path
        thumbRef.element = null
        nameRef.element = null
        // Runs after the references change so the labels read the new path with the cleared name.
        ShortcutSheets.bindShapeLabels(sink, context, settings, pathRef, nameRef, flagRef)
    }
}
