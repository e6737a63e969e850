/*
 * Passes values from an upstream flow on to a downstream FlowCollector, with the operator picked
 * by kind. Kind 0 drops repeats of the last value, and kind 1 swallows values until a counter
 * reaches 1. Kind 2 forwards values while a Predicate holds, and kind 3 stores the first value a
 * suspend predicate accepts. Any other kind maps each LauncherScope entry to a LauncherModel.
 * Kinds 2 and 3 stop collection by throwing AbortFlowException with this collector.
 */
package unnamed

import com.solsavel.launcher.data.LauncherModel
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowOperatorCollector : FlowCollector<Any?> {
    val kind: Byte
    /**
     * Holds the per-operator state or lookup object; in kind 3 it is the result holder while
     * collector holds the predicate.
     */
    val target: Any?
    val collector: Any?

    constructor(
        source: TransformingFlow,
        holder: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>
    ) {
        this.kind = 0
        this.target = holder
        this.collector = downstream
    }

    constructor(
        serializable: Serializable,
        downstream: FlowCollector<Any?>,
        kind: Byte
    ) {
        this.kind = kind
        this.target = serializable
        this.collector = downstream
    }

    constructor(
        collector: Any?,
        target: Any?,
        kind: Byte
    ) {
        this.kind = kind
        this.collector = collector
        this.target = target
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as Ref.ObjectRef<Any?>
                val previousValue = holder.element
                // Equality uses equals, so a new but equal value is dropped, while a holder still
                // at CoroutineLauncher.EmptyList always lets the value through.
                if (previousValue === CoroutineLauncher.EmptyList || previousValue != value) {
                    holder.element = value
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val serializable = target as Ref.IntRef
                val counter = serializable.element
                // With the counter at 0, the first value only raises it to 1, and every later
                // value is forwarded.
                if (counter >= 1) {
                    (collector as FlowCollector<Any?>).emit(value)
                } else {
                    serializable.element = counter + 1
                }
            }

            2 -> {
                val predicate = target as Predicate
                val matchesPredicate = predicate.test(value) as Boolean
                if (!matchesPredicate) {
                    // The failing value is not forwarded; the exception propagates out through the
                    // upstream collect.
                    throw AbortFlowException(this)
                }
                (collector as FlowCollector<Any?>).emit(value)
            }

            3 -> {
                val predicate = collector as suspend (Any?) -> Boolean
                val matchesPredicate = predicate(value)
                if (matchesPredicate) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            else -> {
                val emitter = collector as FlowCollector<Any?>
                val databaseEntry = value as LauncherScope
                val model = target as LayoutBackupManager
                val databaseName = databaseEntry.get(LauncherUtils2.modelKey) as String
                // A null decode result falls back to LauncherModel(62), so downstream always
                // receives a model.
                val launcherModel = model.decodeModel(databaseName) ?: LauncherModel(62)
                emitter.emit(launcherModel)
            }
        }
    }
}
