package unnamed;

/**
 * Zero-argument function whose result is obtained through get.
 */
public interface ValueSupplier extends FunctionBase {
    Object get();
}
