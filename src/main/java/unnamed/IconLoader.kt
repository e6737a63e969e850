/*
 * Sends one IconUpdate for itemId at the given page and cell to the view model's dispatcher.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class IconLoader(
    private val viewModel: LauncherViewModel,
    private val itemId: String,
    private val page: Int,
    private val cellX: Int,
    private val cellY: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.dispatchers.updateModel(IconUpdate(itemId, page, cellX, cellY, 0))
    }
}
