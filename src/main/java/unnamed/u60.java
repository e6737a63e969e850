package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its R8 name: a() is invoke(). Bridge so implementers of a() are real Function0s.
 */
public interface u60 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
