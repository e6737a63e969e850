package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl under a renamed name (the same class as ContinuationBase): base of the
 * hand-written suspend state machines, which override invokeSuspend.
 */
public abstract class ScopedNode extends ContinuationBase {
    public ScopedNode(Continuation completion) {
        super(completion);
    }
}
