package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its R8 name: f(a, b) is invoke(a, b).
 */
public interface j70 extends Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
