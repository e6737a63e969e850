/*
 * For one package and item id, reads the first prefs value. If icons are enabled and the launcher
 * registry finds the activity, it runs a ModelUpdater built from the grid rows, grid columns,
 * dispatchers and that activity through dispatchers.updateModel. The state field records the step
 * to continue from when the coroutine resumes. Each invoke runs on a new instance from create, so
 * state starts at 0.
 */
package unnamed

import com.solsavel.launcher.ui.HomeViewModel
import com.solsavel.launcher.data.LauncherPrefs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IconLoadCoroutine(
    private val viewModel: HomeViewModel,
    private val packageName: String,
    private val itemId: Long,
    completion: Continuation<Any?>?
) : TypedSurfaceBase(2, completion), BinaryFunction {

    /**
     * 0 means not started, 1 means waiting for the first prefs value, and 2 means waiting for the
     * model update. Resuming in any other state throws.
     */
    private var state: Byte = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, receiver) as IconLoadCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Any?> {
        return IconLoadCoroutine(viewModel, packageName, itemId, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        var value = result
        val current = state
        val viewModel = viewModel

        if (current != 0.toByte()) {
            if (current != 1.toByte()) {
                if (current != 2.toByte()) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(value)
                return Unit
            }

            UiUtils.throwIfFailed(value)
        } else {
            UiUtils.throwIfFailed(value)
            val flow = viewModel.repository.prefsFlow
            state = 1
            // When the first value is already available it is returned directly, and the code
            // falls through to use it without suspending.
            val response = LauncherUtils2.firstElement(flow, this)
            if (response === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            value = response
        }

        val prefs = value as LauncherPrefs
        // With icons disabled, or with no matching activity found, the coroutine finishes with
        // Unit and leaves the model unchanged.
        if (prefs.iconsEnabled) {
            val activityInfo = viewModel.launcherRegistry.findActivity(itemId, packageName, null)
            if (activityInfo != null) {
                val dispatchers = viewModel.dispatchers
                val key = prefs.gridCols
                val updater = ModelUpdater(prefs.gridRows, key, dispatchers, activityInfo)
                // Set before calling updateModel so that resuming after the update goes straight
                // to the finishing branch.
                state = 2
                val response = dispatchers.updateModel(updater, this)
                return if (response === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }

        return Unit
    }
}
