package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Icon work run off the main thread, chosen by kind: 1 lists the installed icon packs; 0 drops
 * every cached icon and colour and draws the icons of the loaded apps again (after the icon cache
 * was cleared), giving no packs. The completion argument is not kept.
 */
class LoadingTask(
    private val viewModel: LauncherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<List<LabelledItem>>?,
    private val kind: Int
) : suspend (CoroutineScope) -> List<LabelledItem> {

    override suspend fun invoke(scope: CoroutineScope): List<LabelledItem> {
        val registry = viewModel.launcherRegistry
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            return registry.iconPackLoader.listThemeApps() as List<LabelledItem>
        }
        synchronized(registry.lock) {
            registry.iconLruCache.evictAll()
            registry.colorCache.clear()
        }
        registry.loadIcons(viewModel.itemsState.value)
        return emptyList()
    }
}
