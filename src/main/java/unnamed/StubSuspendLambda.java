/*
 * Suspend lambda that passes its constructor's int and continuation straight to TypedSurfaceBase;
 * it is one of the classes indexed in ClassReference.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StubSuspendLambda extends TypedSurfaceBase implements q70 {
    @Override 
    public final Object invokeSuspend(Object result) {
        UiUtils.throwIfFailed(result);
        ((Object) null).getClass();
        ((Object) null).getClass();
        ((Object) null).getClass();
        throw null;
    }


    public StubSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
