package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under a renamed name; convert(x) is the same call as invoke(x).
 */
public interface Mapper extends Function1 {
    default Object convert(Object value) {
        return invoke(value);
    }
}
