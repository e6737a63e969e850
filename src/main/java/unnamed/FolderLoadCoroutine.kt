/*
 * Acts as one of several suspend tasks on HomeViewModel, chosen by argument. The tasks wait for
 * the initial load, collect the events, prefs, entries, updates, layout or app-override flows into
 * a PrefsUpdateContinuation with its own selector, load the dock and folders, or run a one-off
 * automatic folder rebuild. Every task runs in two phases. On first entry, when resumed is false,
 * it rethrows any failure, sets resumed, and starts its body with this object as the continuation.
 * If the body suspends, the later resumption rethrows any failure and finishes with Unit.
 */
package unnamed

import com.solsavel.launcher.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class FolderLoadCoroutine(
    private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?,
    private val argument: Byte
) : TypedSurfaceBase(2, completion), BinaryFunction {

    /**
     * Set to true before each body starts, so that the resumption takes the finishing path rather
     * than starting the body again.
     */
    private var resumed: Boolean = false

    /**
     * Returns a fresh instance with the same view model and argument. Each run therefore starts
     * with resumed false, and runs do not share state.
     */
    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Any?> {
        return FolderLoadCoroutine(viewModel, completion as Continuation<Any?>, argument)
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
        // A failure delivered on resumption is rethrown here before any branch runs.
        val result: Any? = outcome.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val viewModel = viewModel

        return when (argument) {
            0.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    // Waits for the first complete load (settings and app overrides).
                    val task = viewModel.initialLoad
                    resumed = true
                    // If the load has already finished, join returns without suspending and the
                    // task completes with Unit straight away.
                    val response = suspend { task.join() }.startCoroutineUninterceptedOrReturn(this)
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
                    val collector = PrefsUpdateContinuation(0.toByte(), viewModel)
                    resumed = true
                    // Whatever the collect call returns is ignored, and the task always reports
                    // itself suspended.
                    suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                    return suspended
                }

                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                UiUtils.throwIfFailed(result)
                // If the events flow ever completes, resuming ends in this exception instead of
                // Unit.
                throw IllegalStateException("events collection ended")
            }

            2.toByte() -> {
                if (!resumed) {
                    UiUtils.throwIfFailed(result)
                    val flow = viewModel.repository.prefsFlow
                    val collector = PrefsUpdateContinuation(1.toByte(), viewModel)
                    resumed = true
                    val response = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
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
                    // The entries flow goes through LauncherUtils2.asSafeFlow before it is
                    // collected. The layout flow in selector 5 is handled the same way.
                    val flow = LauncherUtils2.asSafeFlow(viewModel.repository.entriesFlow)
                    val collector = PrefsUpdateContinuation(2.toByte(), viewModel)
                    resumed = true
                    val response = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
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
                    val collector = PrefsUpdateContinuation(3.toByte(), viewModel)
                    resumed = true
                    // The stored value is read once at start; only later clearings reach the
                    // collector.
                    val response = suspend { flow.drop(1).collect(collector) }.startCoroutineUninterceptedOrReturn(this)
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
                    val collector = PrefsUpdateContinuation(4.toByte(), viewModel)
                    resumed = true
                    val response = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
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
                    // Only a change in appOverrides reaches the collector. For example, if three
                    // model emissions carry overrides A, A and B, the collector receives A and
                    // then B.
                    val flow = viewModel.dispatchers.modelFlow.map { it.appOverrides }.distinctUntilChanged()
                    val collector = PrefsUpdateContinuation(5.toByte(), viewModel)
                    resumed = true
                    val response = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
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
                    // The view model does the loading itself. This task only waits for it to
                    // complete.
                    val response = suspend { viewModel.loadDockAndFolders() }.startCoroutineUninterceptedOrReturn(this)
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
                    // this task. With automatic folders on, and no group made by hand, the apps
                    // are sorted into folders once the layout has items.
                    val prefs = viewModel.stateHolder.value.prefs
                    resumed = true
                    val response = suspend {
                        // all on an empty list is true, so a rebuild also happens when no folder
                        // configs exist yet. A single config that was not auto-created prevents
                        // the rebuild.
                        if (prefs.autoOrganizeFolders && viewModel.loadFolderConfigs().all { it.autoCreated }) {
                            viewModel.rebuildFolders(false)
                        }
                    }.startCoroutineUninterceptedOrReturn(this)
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
