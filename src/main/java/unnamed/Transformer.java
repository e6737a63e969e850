package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under a renamed name: convert(x) is invoke(x). Bridge so implementers of convert are real Function1s.
 */
public interface Transformer extends Function1 {
    Object convert(Object value);

    @Override
    default Object invoke(Object value) {
        return convert(value);
    }
}
