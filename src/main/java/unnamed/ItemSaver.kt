package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

/**
 * kind records which secondary constructor built this and fixes the runtime type of target: 0
 * holds a LaunchableApp, 1 an Int?.
 */
class ItemSaver private constructor(
    private val kind: Byte,
    private val viewModel: LauncherViewModel,
    private val name: String,
    private val target: Any?
) : suspend () -> Unit {

    constructor(viewModel: LauncherViewModel, app: LaunchableApp, name: String) : this(0, viewModel, name, app)

    constructor(viewModel: LauncherViewModel, name: String, value: Int?) : this(1, viewModel, name, value)

    override suspend fun invoke() {
        val dispatcher = viewModel.dispatchers
        // The casts rely on that pairing. Any kind other than 0 goes to the value update.
        when (kind.toInt()) {
            0 -> dispatcher.updateModel(AppItemUpdate(dispatcher, target as LaunchableApp, name, 4))
            else -> dispatcher.updateModel(ItemValueUpdate(name, target as Int?, 4))
        }
    }
}
