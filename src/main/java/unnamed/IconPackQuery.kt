package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Block that lists the installed icon packs (packages offering an ADW or GO launcher theme),
 * sorted by label, for the icon source dialog. It runs on a background dispatcher and does not
 * suspend. The continuation argument is unused and kind only tells the callers apart.
 */
class IconPackQuery(
    private val viewModel: LauncherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        viewModel.launcherRegistry.iconPackLoader.listThemeApps()
}
