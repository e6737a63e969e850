package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Called when the app drawer has been hidden, so the launcher can restore the home screen.
 * Kotlin's Function0 under a renamed name.
 */
public interface RecentsProvider extends Function0 {
}
