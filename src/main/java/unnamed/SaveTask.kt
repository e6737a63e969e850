/*
 * Sends a SaveRequest built from title, message, url and the optional label to the view model's
 * dispatchers as a model update, ignoring completion.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

class SaveTask(
    val host: LauncherViewModel,
    val title: String,
    val message: String,
    val url: String,
    val label: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        host.dispatchers.updateModel(SaveRequest(title, message, url, label))
    }
}
