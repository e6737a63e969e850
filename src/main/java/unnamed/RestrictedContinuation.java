/*
 * A continuation base that accepts only a null parent or one whose context is
 * EmptyContext.INSTANCE, throwing otherwise, and that always reports that empty context.
 */
package unnamed;

public abstract class RestrictedContinuation extends ParentType {

    public RestrictedContinuation(SuspendContinuation c) {
        super(c);
        if (!(c == null || c.getContext() == EmptyContext.INSTANCE)) {
            ThrowHelper.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final FlowSource getContext() {
        return EmptyContext.INSTANCE;
    }
}
