package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Opens the launcher settings; run by the drawer's settings action button. Kotlin's Function0
 * under a renamed name.
 */
public interface SettingsProvider extends Function0 {
}
