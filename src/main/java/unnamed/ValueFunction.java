package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: Kotlin's Function1.
 */
public interface ValueFunction extends Function1 {
}
