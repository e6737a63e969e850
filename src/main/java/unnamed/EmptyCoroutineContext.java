package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's EmptyCoroutineContext under a renamed name: instance (also spelled INSTANCE) is the real
 * kotlin.coroutines.EmptyCoroutineContext object.
 */
public final class EmptyCoroutineContext {
    public static final CoroutineContext instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext INSTANCE = instance;

    private EmptyCoroutineContext() {
    }
}
