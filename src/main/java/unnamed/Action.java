package unnamed;

/**
 * A zero-argument action. Kotlin's Function0 (see ValueSupplier); run is the same call as get.
 */
public interface Action extends ValueSupplier {
    default void run() {
        get();
    }
}
