/*
 * Sends a setting change to the view model's dispatcher: mode 0 passes the text unchanged with
 * flag 0, while any other mode trims it, drops blank input and sends flag 1.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class SettingsSaveCoroutine(
    private val mode: Byte,
    private val host: LauncherViewModel,
    private val label: String,
    private val text: String,
) {

    suspend fun run() {
        val dispatcher: LauncherDispatcher = host.dispatchers
        if (mode.toInt() == 0) {
            dispatcher.dispatch(SettingUpdate(label, text, 0))
            return
        }
        // Blank values are not saved.
        val trimmed: String = text.trim().toString()
        if (trimmed.isEmpty()) return
        dispatcher.dispatch(SettingUpdate(label, trimmed, 1))
    }
}
