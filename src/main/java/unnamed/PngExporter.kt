package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.solsavel.launcher.LauncherActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the Labs "export icon as PNG" result: writes bitmap as a PNG into the document
 * the user created at uri and reports the outcome (IconPickerController.exportPng). The
 * continuation argument is unused, as in a fresh lambda.
 */
class PngExporter(
    private val activity: LauncherActivity,
    private val uri: Uri,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { IconPickerController().exportPng(activity, uri, bitmap) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
