package unnamed;

import kotlin.jvm.functions.Function19;

/**
 * Kotlin's Function19 under a renamed name (a type to refer to; it adds no members).
 */
public interface LauncherComponent extends Function19 {
}
