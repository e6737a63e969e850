package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under a renamed name.
 */
public interface Function1Compat extends Function1 {
}
