package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under a renamed name; apply(a, b) is the same call as invoke(a, b).
 */
public interface BinaryFunction extends Function2 {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
