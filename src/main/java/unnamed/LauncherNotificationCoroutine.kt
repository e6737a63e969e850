/*
 * Runs one of eight activity jobs, chosen by kind, as a two-argument coroutine body. Kinds 0, 4
 * and 6 collect a flow into an ActivityCallback, and kind 3 reads one number from the repository.
 * Kinds 1, 2, 5 and 7 hand an inner job to LifecycleRunner.repeatWhileStarted, together with this
 * instance as continuation. The wrappers pair up as 1 with 0, 5 with 4 and 7 with 6, while 2 wraps
 * an ActivityTask of kind 4. Every call goes through invoke, which builds a fresh instance with
 * create and steps it with invokeSuspend. The started flag is the only state carried from a
 * suspension to its resume.
 */
package unnamed

import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.notification.SupernovaNotificationListener

class LauncherNotificationCoroutine(
    val activity: LauncherActivity,
    completion: CoroutineFrame?,
    val kind: Byte,
) : CoroutineLambda(2, completion), PairFunction {
    /**
     * Set just before the body's suspending call, so a resume takes the other branch and only
     * checks the delivered result instead of starting the work again.
     */
    var started: Boolean = false

    /**
     * scope is passed on to create but not kept there; the new instance receives only activity,
     * kind and the completion frame.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = Unit
        // Stepping a fresh copy leaves this instance's started flag untouched, so the same object
        // can be invoked again to start another run.
        val task = create(completion as CoroutineFrame?, scope) as LauncherNotificationCoroutine
        return when (kind.toInt()) {
            // These bodies collect forever and never complete normally.
            0, 6 -> {
                task.invokeSuspend(unit)
                suspended
            }

            else -> task.invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        // kind is a Byte, so any value outside 0..6, for example -1 or 9, becomes 7, the branch
        // that wraps the kind 6 job.
        return LauncherNotificationCoroutine(activity, completion, if (kind in 0..6) kind else 7)
    }

    /**
     * this is passed as the continuation of each awaited call, so COROUTINE_SUSPENDED is returned
     * while that call is pending and the method is entered again with its result later.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val activity = this.activity
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                var state: Any? = suspended
                if (started) {
                    if (started) {
                        // On resume a failure from the collection is rethrown; any other result
                        // ends in UnreachableException, because this collection is not expected to
                        // finish.
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    state = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each value emitted by the listener's notifications flow is handed to the
                    // activity through ActivityCallback variant 0.
                    val notifications = SupernovaNotificationListener.notifications
                    val callback = ActivityCallback(activity, 0)
                    started = true
                    notifications.collect(callback, this)
                }
                state
            }

            1 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The inner kind 0 job is built with no completion frame of its own and given
                    // to repeatWhileStarted along with the activity.
                    val task = LauncherNotificationCoroutine(activity, null, 0)
                    started = true
                    // Only a COROUTINE_SUSPENDED answer is passed up; any other return counts as
                    // finished and the branch yields Unit.
                    if (LifecycleRunner.repeatWhileStarted(activity, task, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            2 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = ActivityTask(activity, null, 4)
                    started = true
                    if (LifecycleRunner.repeatWhileStarted(activity, task, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            3 -> {
                var value = result
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val viewModel = activity.viewModel
                    started = true
                    // If readInt suspends, the number arrives later as result and goes through the
                    // same check below.
                    value = viewModel.repository.readInt(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // Worked example: with lastValue 3, a read of 5 stores 5 and rebinds; a later read
                // of 5, or a read of 0 or -1, changes nothing.
                val intValue = (value as Number).toInt()
                if (intValue > 0 && intValue != activity.lastValue) {
                    activity.lastValue = intValue
                    val current = activity.viewModel.stateHolder.state.current()
                    // lastValue is updated even when the state is not ready, so the same number
                    // does not trigger a rebind later.
                    if (current.ready) {
                        activity.bindState(current, false)
                    }
                }
                unit
            }

            4 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stateHolder = activity.viewModel.stateHolder
                    // The state holder's flow, wrapped by LauncherSupport.distinct, is collected
                    // into ActivityCallback variant 2.
                    val flow = LauncherSupport.distinct(FlowSource(stateHolder, 0))
                    val callback = ActivityCallback(activity, 2)
                    started = true
                    if (flow.collect(callback, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            5 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = LauncherNotificationCoroutine(activity, null, 4)
                    started = true
                    if (LifecycleRunner.repeatWhileStarted(activity, task, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            6 -> {
                var state: Any? = suspended
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    state = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each update from the view model goes to ActivityCallback variant 3; as in
                    // kind 0, a resume here ends in a rethrown failure or UnreachableException.
                    val updates = activity.viewModel.updates
                    val callback = ActivityCallback(activity, 3)
                    started = true
                    updates.collect(callback, this)
                }
                state
            }

            else -> {
                // This branch handles kind 7 and, through create's clamping, any unknown kind: it
                // runs the kind 6 update collection while the activity is started.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = LauncherNotificationCoroutine(activity, null, 6)
                    started = true
                    if (LifecycleRunner.repeatWhileStarted(activity, task, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }
        }
    }
}
