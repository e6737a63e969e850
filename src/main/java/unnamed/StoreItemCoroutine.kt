package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

public class StoreItemCoroutine(
    private val `$handler`: LauncherViewModel,
    private val `$pkg`: String,
    private val `$label`: String,
    private val `$cls`: String,
    private val `$isHidden`: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    /**
     * Binds a shortcut the user made to a swipe of an item (LauncherActivityCallbacks 6): `$pkg` is
     * the item id, `$label` the shortcut's intent URI, `$cls` its label and `$isHidden` picks the
     * down swipe. The completion argument is not kept.
     */
    override suspend fun invoke() = run()

    public suspend fun run() {
        // ItemKey argument order differs from the constructor: pkg, isHidden, label, cls.
        `$handler`.dispatchers.updateModel(ItemKey(`$pkg`, `$isHidden`, `$label`, `$cls`))
    }
}
