package unnamed;

/**
 * Kotlin's Function1 under another renamed name; the same bridge as Transformer (convert is invoke).
 */
public interface Converter extends Transformer {
}
