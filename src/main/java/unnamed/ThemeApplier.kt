/*
 * Selects uri in the view model's repository. Only when persist is set does it then persist the
 * same uri, and selection always comes first.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

class ThemeApplier(
    private val viewModel: LauncherViewModel,
    private val uri: String,
    private val persist: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        repo.select(uri)

        if (persist) {
            repo.persist(uri)
        }
    }
}
