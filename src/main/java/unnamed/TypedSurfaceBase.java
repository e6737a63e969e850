package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under a renamed name. The hand-written lambdas override
 * create(completion, value), with the arguments swapped; the real create(value, completion) calls it.
 */
public abstract class TypedSurfaceBase extends SuspendLambda {
    public TypedSurfaceBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
