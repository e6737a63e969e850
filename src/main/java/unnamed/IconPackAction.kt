package unnamed

import android.content.Context
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An icon pack entry of the icon source dialog: opens the grid of the pack's icons; the picked
 * icon reaches the sheet's callback as (pack package, drawable name). The grid opens in scope, so
 * it is dropped with the screen. kind only tells the callers apart.
 */
class IconPackAction(
    private val context: Context,
    private val scope: CoroutineScope?,
    private val viewModel: LauncherViewModel,
    private val pack: LabelledItem,
    private val onIconChosen: Function2<Any?, Any?, Any?>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val callback = BinaryFunction { packName, drawable -> onIconChosen?.invoke(packName, drawable) }
        scope?.launch {
            IconPickerController().showIconPicker(viewModel, pack.packageName, context, callback)
        }
    }
}
