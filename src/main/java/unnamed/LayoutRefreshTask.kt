package unnamed

import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 0 reloads the apps. Any other mode re-applies the current prefs on the default
 * dispatcher when their key differs from the last one handled, then bumps
 * [LauncherViewModel.refreshCount].
 */
internal class LayoutRefreshTask(private val vm: LauncherViewModel, private val _mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (_mode) {
            0.toByte() -> {
                vm.loadApps(false)
            }

            else -> {
                val p: LauncherPrefs = vm.uiState.value.prefs
                val k = vm.prefsKey(p)
                // The same key skips both the refresh and the counter bump.
                if (k == vm.lastPrefsKey) return
                // The key is recorded before the refresh runs, so a refresh that throws is not
                // retried for the same key.
                vm.lastPrefsKey = k
                withContext(
                    Dispatchers.Default,
                    PrefsRefreshTask(vm, p, 0)
                )
                val counter = vm.refreshCount
                // Incremented only after the refresh finishes.
                counter.value = counter.value.toInt() + 1
            }
        }
    }
}
