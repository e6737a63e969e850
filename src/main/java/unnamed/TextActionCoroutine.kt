/*
 * Wraps one text-setting write as a suspend block: invoking it takes the repository from the
 * launcher view model and stores the held string under the key that the kind byte selects.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

/**
 * No field changes between calls, so invoking the same instance again repeats the same store.
 */
internal class TextActionCoroutine(
    private val host: LauncherViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend () -> Unit {
    /**
     * Stores text under the setting picked by kind. The completion argument is not kept: the
     * coroutine that runs the block supplies its own.
     */
    override suspend fun invoke() {
        invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(`$result`: Any?) {
        val repo = host.repository
        // Kinds 0 through 14 each map to their own key; any other byte, negative ones included,
        // falls through to the wallpaper scroll mode key, so an unexpected kind still writes that
        // setting instead of failing.
        when (kind.toInt()) {
            0 -> repo.store(LauncherUtils2.lockMethodKey, text)
            1 -> repo.store(LauncherUtils2.pageIndicatorColorKey, text)
            2 -> repo.store(LauncherUtils2.pageIndicatorStyleKey, text)
            3 -> repo.store(LauncherUtils2.paletteSeedKey, text)
            4 -> repo.store(LauncherUtils2.paletteSourceKey, text)
            5 -> repo.store(LauncherUtils2.popupItemsDrawerKey, text)
            6 -> repo.store(LauncherUtils2.popupItemsHomeKey, text)
            7 -> repo.store(LauncherUtils2.popupStyleKey, text)
            8 -> repo.store(LauncherUtils2.reshapeLegacyKey, text)
            9 -> repo.store(LauncherUtils2.searchBarConfigKey, text)
            10 -> repo.store(LauncherUtils2.searchChipsKey, text)
            11 -> repo.store(LauncherUtils2.searchWebProviderKey, text)
            12 -> repo.store(LauncherUtils2.searchWindowModeKey, text)
            13 -> repo.store(LauncherUtils2.styleConfigKey, text)
            14 -> repo.store(LauncherUtils2.themeModeKey, text)
            else -> repo.store(LauncherUtils2.wallpaperScrollModeKey, text)
        }
    }
}
