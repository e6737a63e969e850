package unnamed

import com.solsavel.launcher.data.AppOverride
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.copy
import com.solsavel.launcher.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies transform to the app's current override and stores the result. If that result clears a
 * title that was set, it then restores the title from the matching app entry.
 */
class AppOverrideUpdateCoroutine(
    val viewModel: HomeViewModel,
    val key: String,
    val transform: (Any?) -> Any?,
    val item: LaunchableApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val overrides = viewModel.stateHolder.value.model.appOverrides
        // An app with no override gets a default AppOverride passed to transform.
        val previousOverride = overrides[key] ?: AppOverride()
        val updatedOverride = transform(previousOverride) as AppOverride
        val store = viewModel.dispatchers
        store.updateModel { value ->
            val model = value as LauncherModel
            model.copy(appOverrides = model.appOverrides + (key to updatedOverride))
        }
        // A cleared title falls back to the one of the matching app entry: the app's items on the
        // desktop, dock and in folders take the app's own label again. An app matches only on the
        // same package, class and user serial; without a match nothing is restored.
        if (previousOverride.customLabel != null && updatedOverride.customLabel == null) {
            val match = viewModel.stateHolder.value.apps.firstOrNull { candidate ->
                candidate.packageName == item.packageName &&
                    candidate.className == item.className &&
                    candidate.userSerial == item.userSerial
            } ?: return
            val title = match.label
            store.updateModel { value ->
                val model = value as LauncherModel
                model.copy(items = model.items.map { launcherItem ->
                    if (launcherItem.itemType == ItemType.APP && launcherItem.packageName == item.packageName &&
                        launcherItem.className == item.className && launcherItem.userSerial == item.userSerial
                    ) {
                        launcherItem.copy(label = title)
                    } else {
                        launcherItem
                    }
                })
            }
        }
    }
}
