package unnamed

import kotlin.coroutines.Continuation

class NoOpSuspendLambda : TypedSurfaceBase, Transformer<Any?, Any?> {
    var started = false

    constructor(i: Int, completion: Continuation<Any?>?) : super(i, completion)
    constructor() : super(1, null)

    override fun convert(value: Any?): Any? {
        val k = NoOpSuspendLambda(1, value as Continuation<Any?>)
        k.invokeSuspend(Unit)
        return Unit
    }

    /**
     * The first resume always ends in NullPointerException once the failure check passes. Only
     * later resumes return Unit.
     */
    override fun invokeSuspend(value: Any?): Any? {
        if (!started) {
            UiUtils.throwIfFailed(value)
            started = true
            throw NullPointerException()
        }
        UiUtils.throwIfFailed(value)
        return Unit
    }
}
