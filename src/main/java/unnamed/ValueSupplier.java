package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under a renamed name: get() is invoke(). Bridge so implementers of get are real Function0s.
 */
public interface ValueSupplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
