/*
 * Bundles six small coroutine bodies chosen by kind. They forward a flow into a collector (0), run
 * a model load through LauncherSupport.withState (1), add or remove a string in a stored string
 * set (2), send a ClearPendingRequest edit to the view model's events (3), save the label
 * configuration (4) or emit one value to a collector (5). invoke always runs a copy made by
 * create. That copy takes target from the invoke argument for kinds 0, 2 and 5, and carries it
 * over from this instance for kinds 1, 3 and 4. flag marks a started body for every kind except 2,
 * where it chooses add or remove.
 */
package unnamed

import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.ui.HomeViewModel
import com.solsavel.launcher.ui.LabelConfig

class LauncherTaskCoroutine : CoroutineLambda, PairFunction {
    // Selects which of the merged task bodies this instance runs.
    val kind: Byte
    /**
     * For kinds 0 and 5 this is cleared before the suspending call, so a suspended instance no
     * longer holds the value it forwards.
     */
    var target: Any? = null
    val captured: Any?
    var flag: Boolean = false

    /**
     * Only kind 2 uses this constructor, and here flag means add (true) or remove (false) the key,
     * not started.
     */
    constructor(flag: Boolean, key: String, completion: CoroutineFrame?) : super(2, completion) {
        kind = 2
        this.flag = flag
        captured = key
    }

    constructor(target: Any?, captured: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.captured = captured
    }

    /**
     * target stays null; for kinds 0 and 5, create fills it right after construction.
     */
    constructor(captured: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val task = create(completion as CoroutineFrame?, value) as LauncherTaskCoroutine
        // Kind 2 discards its body's result and reports Unit; that body makes no suspending call,
        // so there is nothing to pass up.
        if (kind.toInt() == 2) {
            task.invokeSuspend(unit)
            return unit
        }
        return task.invokeSuspend(unit)
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return when (kind.toInt()) {
            0 -> {
                // The invoke argument becomes target, the collector that the captured flow is
                // collected into.
                val task = LauncherTaskCoroutine(captured, completion, 0)
                task.target = value
                task
            }

            1 -> LauncherTaskCoroutine(target, captured, completion, 1)

            2 -> {
                val task = LauncherTaskCoroutine(flag, captured as String, completion)
                task.target = value
                task
            }

            3 -> LauncherTaskCoroutine(target, captured, completion, 3)

            4 -> LauncherTaskCoroutine(target, captured, completion, 4)

            else -> {
                // Any kind above 4 lands here and is rebuilt as kind 5, with the invoke argument
                // as the value to emit.
                val task = LauncherTaskCoroutine(captured, completion, 5)
                task.target = value
                task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val captured = this.captured
        return when (kind.toInt()) {
            0 -> {
                val collector = target
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // captured is the source flow; the local collector keeps the earlier target
                    // after the field is cleared.
                    val source = captured as SourceFlow
                    target = null
                    flag = true
                    if (source.collect(collector as ValueCollector, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            1 -> {
                var outcome = result
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val activity = target as LauncherActivity
                    val stateHolder = activity.viewModel.stateHolder
                    // The captured model goes into a ProviderWrapperLoad of variant 2, run against
                    // the state holder; the branch returns whatever withState yields, or the
                    // result it resumes with.
                    val load = ProviderWrapperLoad(captured as LauncherModel, null, 2)
                    flag = true
                    outcome = LauncherSupport.withState(stateHolder, load, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            2 -> {
                val prefs = target as LauncherScope
                ResultChecks.throwOnFailure(result)
                val key = LauncherSupport.STRING_SET_KEY
                // A missing set is read as empty, so removing from a key that was never written
                // stores an empty set and adding stores a set of one.
                var existing = prefs.get(key) as Set<String>?
                if (existing == null) {
                    existing = Empty.SET
                }
                val value = captured as String
                // Worked example: with {a, b} stored, flag true and key c store {a, b, c}; flag
                // false and key a store {b}.
                prefs.put(
                    key,
                    if (flag) SetOps.plus(existing, value) else SetOps.minus(existing, value),
                )
                unit
            }

            3 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (target as HomeViewModel).events
                    // The request's name and id, together with the events object itself, build the
                    // ClearPendingRequest handed to events.edit.
                    val request = captured as GroupRef
                    val name = request.name
                    val id = request.id
                    flag = true
                    val outcome = events.edit(ClearPendingRequest(name, id, events), this)
                    // Any answer from edit other than COROUTINE_SUSPENDED is replaced by Unit, so
                    // the edit's own value is never passed up.
                    if ((if (outcome != suspended) unit else outcome) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            4 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (target as HomeViewModel).repository
                    val config = captured as LabelConfig
                    // An all-default config is stored as an empty string.
                    val value =
                        if (config.dock.isEmpty() && config.drawer.isEmpty() && config.folder.isEmpty()) {
                            ""
                        } else {
                            // A config with any entries is written as JSON through the LabelConfig
                            // serializer, so the stored value is either an empty string or that
                            // JSON text.
                            LabelConfig.json.encodeToString(LabelConfig.Companion.serializer(), config)
                        }
                    flag = true
                    // On resume this branch only checks the result for failure and returns Unit,
                    // as kind 3 does.
                    val outcome = repository.putString(LauncherSupport.LABEL_CONFIG_KEY, value, this)
                    if ((if (outcome != suspended) unit else outcome) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            else -> {
                val value = target
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = captured as ValueCollector
                    target = null
                    flag = true
                    // The value saved from target before it was cleared is emitted once; kind 5
                    // ends when the collector returns or, if it suspends, when it resumes.
                    if (collector.emit(value, this) == suspended) {
                        unit = suspended
                    }
                }
                unit
            }
        }
    }
}
