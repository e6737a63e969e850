package unnamed

import com.solsavel.launcher.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * One class for several suspend blocks picked by argument. Each branch starts one suspending call
 * on its first run and ends with Unit when resumed.
 */
class FolderLoadCoroutine(
    private val viewModel: HomeViewModel,
    private val argument: Byte,
    completion: Continuation<Any?>
) : TypedSurfaceBase(2, completion), BinaryFunction {

    /**
     * False until the branch's call has been started; the next invokeSuspend is the resume
     * carrying that call's result.
     */
    private var resumed: Boolean = false

    /**
     * Every start gets a fresh instance, so the resumed flag never leaks between runs.
     */
    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Any?> {
        return FolderLoadCoroutine(viewModel, argument, completion as Continuation<Any?>)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val coroutine = create(completion as Continuation<*>, receiver) as FolderLoadCoroutine
        if (argument == 1.toByte()) {
            // The events collector never completes normally
            coroutine.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val viewModel = viewModel

        return when (argument) {
            0.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val task = viewModel.backupTask
                    // Set before the call, so a later resume takes the completion path instead of
                    // starting the work again.
                    resumed = true
                    val response = task.join(this)
                    // If join finishes without suspending, the block completes at once with Unit.
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            1.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = viewModel.events
                    // Each flow gets its own PrefsUpdateContinuation; the byte passed picks what
                    // it does with each value.
                    val collector = PrefsUpdateContinuation(viewModel, 0.toByte())
                    resumed = true
                    flow.collect(collector, this)
                    return suspended
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                // Collecting events ends only by an exception, so a normal resume here has no
                // valid result.
                throw KotlinNothingValueException()
            }

            2.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = viewModel.repository.prefsFlow
                    val collector = PrefsUpdateContinuation(viewModel, 1.toByte())
                    resumed = true
                    val response = flow.collect(collector, this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            3.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = LauncherUtils2.asSafeFlow(viewModel.repository.entriesFlow)
                    val collector = PrefsUpdateContinuation(viewModel, 2.toByte())
                    resumed = true
                    val response = flow.collect(collector, this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            4.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = viewModel.repository.updatesFlow
                    val collector = PrefsUpdateContinuation(viewModel, 3.toByte())
                    resumed = true
                    // A fresh ValueRef per collection, so what the holder keeps never carries over
                    // to another start.
                    val holder = ValueRef()
                    val response = flow.collect(FlowOperatorCollector(holder, collector, 1.toByte()), this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            5.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = LauncherUtils2.asSafeFlow(viewModel.repository.layoutFlow)
                    val collector = PrefsUpdateContinuation(viewModel, 4.toByte())
                    resumed = true
                    val response = flow.collect(collector, this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            6.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = LauncherUtils2.asSafeFlow(FlowTransform(viewModel.dispatchers.modelFlow, 5.toByte()))
                    val collector = PrefsUpdateContinuation(viewModel, 5.toByte())
                    resumed = true
                    val response = flow.collect(collector, this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            7.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    resumed = true
                    val response = viewModel.loadDockAndFolders(this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }

            else -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    // Prefs are read once from the current state; later changes aren't seen by
                    // this task. The cast throws if the state isn't a LauncherState.
                    val prefs = (viewModel.stateHolder.state.get() as LauncherState).prefs
                    // The task is handed Dispatchers.Default, so it doesn't run on the caller's
                    // dispatcher.
                    val dispatcher = Dispatchers.Default
                    val task = CoroutineTask(viewModel, prefs, null, 5.toByte())
                    resumed = true
                    val response = CoroutineLauncher.withContext(dispatcher, task, this)
                    return if (response === suspended) suspended else Unit
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                Unit
            }
        }
    }
}
