/*
 * Implements a three-argument suspending lambda as a hand-written state machine. invoke takes a
 * collector, an array of three values and a continuation, builds a fresh instance bound to that
 * continuation and starts it. invokeSuspend runs a TransformStep, then passes its result to the
 * collector's emit, using step to know where to resume when either call suspends. savedCollector
 * carries the collector across the first suspension, while collector and args only hold the inputs
 * until step 0 reads them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Takes the three combined values, runs the transform step and emits the result to the collector.
 */
class FlowCollectContinuation(
    completion: Continuation<Any?>?,
    @JvmField val transform: TransformStep
) : SuspendLambdaBase(3, completion), TriFunction {

    /**
     * Holds the collector while the transform is suspended so step 1 can restore it; it is cleared
     * before emit runs.
     */
    @JvmField
    var savedCollector: ValueCollector? = null

    /**
     * Resume point: 0 before starting, 1 after the transform, 2 after emit; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var step: Byte = 0

    @JvmField
    var collector: ValueCollector? = null

    @JvmField
    var args: Array<Any?>? = null

    /**
     * Each call makes a new instance, so the state fields of one collection are never shared with
     * another.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ValueCollector?
        @Suppress("UNCHECKED_CAST")
        val values = p2 as Array<Any?>?
        @Suppress("UNCHECKED_CAST")
        val completion = p3 as Continuation<Any?>?
        val lambda = FlowCollectContinuation(completion, transform)
        lambda.collector = collector
        lambda.args = values
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var collector = this.collector
        val args = this.args
        var value: Any? = result
        when (step.toInt()) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val first = args!![0]
                val second = args[1]
                val third = args[2]
                this.collector = null
                this.args = null
                savedCollector = collector
                step = 1
                first as CombinedFirstValue
                second as CombinedSecondValue
                third as CombinedThirdValue
                // If this suspends, the coroutine later re-enters with step 1 and the transformed
                // value as result, which then becomes the value to emit.
                value = TransformStep(4, this).invokeSuspend(Unit)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                collector = savedCollector
                CoroutineSupport.throwOnFailure(result)
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        this.collector = null
        this.args = null
        savedCollector = null
        // Step is set to 2 before emit so that a suspended emit resumes straight into returning
        // Unit.
        step = 2
        if (collector!!.emit(value, this) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}
