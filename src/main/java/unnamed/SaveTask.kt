package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class SaveTask(
    val host: LauncherViewModel,
    val title: String,
    val message: String,
    val url: String,
    val label: String,
) : suspend () -> Unit {
    /**
     * The four strings go into one SaveRequest in constructor order.
     */
    override suspend fun invoke() {
        host.dispatchers.dispatch(SaveRequest(title, message, url, label))
    }
}
