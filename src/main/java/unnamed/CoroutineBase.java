package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under a renamed name, for the hand-written suspend blocks: subclasses
 * implement create with the completion first, then the receiver.
 */
public abstract class CoroutineBase extends SuspendLambda {
    public CoroutineBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object receiver);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
