package unnamed

import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import kotlin.coroutines.Continuation

/**
 * Combines the view model's five sources into one LauncherState: the layout model, the settings,
 * the app list, the current page and the icon generation. A combined state is loaded (both stores
 * have been read); its icons are ready once the generation has left 0. arity and completion are
 * the compiled lambda's arguments and are not kept.
 */
class LauncherStateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LauncherModel, LauncherPrefs, List<LaunchableApp>, Int, Int) -> LauncherState {

    override suspend fun invoke(
        model: LauncherModel,
        prefs: LauncherPrefs,
        apps: List<LaunchableApp>,
        currentPage: Int,
        iconGeneration: Int
    ): LauncherState = LauncherState(model, prefs, apps, currentPage, iconGeneration, true, iconGeneration > 0)
}
