package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under a renamed name: apply(a, b) is invoke(a, b). Bridge so implementers of
 * apply are real Function2s.
 */
public interface TwoArgFunction extends Function2 {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
