/*
 * Saves one string preference under an integer key through the launcher preferences.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

suspend fun LauncherViewModel.saveStringSetting(key: Int, value: String) {
    launcherPrefs.update(ItemListFunction(key, value))
}
