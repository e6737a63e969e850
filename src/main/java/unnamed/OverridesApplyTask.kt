package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the layout model's per-app overrides (custom icons and shapes, by app key) to the icon
 * cache. Changed overrides drop the cached icons and colours, so icons are drawn again with them.
 * The completion argument is not kept.
 */
class OverridesApplyTask(
    private val viewModel: LauncherViewModel,
    private val overrides: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val registry = viewModel.launcherRegistry
        synchronized(registry.lock) {
            if (registry.overrides != overrides) {
                registry.overrides = overrides
                registry.iconLruCache.evictAll()
                registry.colorCache.clear()
            }
        }
    }
}
