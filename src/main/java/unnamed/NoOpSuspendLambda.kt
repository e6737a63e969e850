/*
 * Suspend step taking one continuation argument: convert runs a new instance's first step and
 * returns Unit. The first step marks started and then throws NullPointerException, so only a later
 * resume returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class NoOpSuspendLambda : TypedSurfaceBase, Transformer {
    var started = false

    constructor(i: Int, completion: Continuation<Any?>?) : super(i, completion)
    /**
     * Uses arity 1 and no completion continuation.
     */
    constructor() : super(1, null)

    override fun convert(value: Any?): Any? {
        val k = NoOpSuspendLambda(1, value as Continuation<Any?>)
        k.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value: Any? = outcome.getOrThrow()
        if (!started) {
            UiUtils.throwIfFailed(value)
            started = true
            throw NullPointerException()
        }
        UiUtils.throwIfFailed(value)
        return Unit
    }
}
