package unnamed;

/**
 * Zero-argument function whose result is obtained through get.
 */
public interface ValueSupplier extends kotlin.jvm.functions.Function0 {
    Object get();

    // Kotlin's Function0 under a renamed name: invoke() is the same call as get().
    default Object invoke() {
        return get();
    }
}
