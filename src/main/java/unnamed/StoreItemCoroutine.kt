package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

public class StoreItemCoroutine(
    private val `$handler`: LauncherViewModel,
    private val `$pkg`: String,
    private val `$label`: String,
    private val `$cls`: String,
    private val `$isHidden`: Boolean
) {
    public suspend fun run() {
        // ItemKey argument order differs from the constructor: pkg, isHidden, label, cls.
        `$handler`.dispatchers.store(ItemKey(`$pkg`, `$isHidden`, `$label`, `$cls`))
    }
}
