package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its R8 name: h(x) is invoke(x). Bridge so implementers of h are real Function1s.
 */
public interface f70 extends Function1 {
    Object h(Object obj);

    @Override
    default Object invoke(Object obj) {
        return h(obj);
    }
}
