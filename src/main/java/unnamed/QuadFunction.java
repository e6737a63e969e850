package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 under a renamed name: invoke(a, b, c, d) is apply(a, b, c, d).
 */
public interface QuadFunction extends Function4 {
    Object apply(Object first, Object second, Object third, Serializable fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return apply(first, second, third, (Serializable) fourth);
    }
}
