package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives the launcher's current theme to universal search. Kotlin's Function0 under a renamed name.
 */
public interface ThemeCache extends Function0 {
}
