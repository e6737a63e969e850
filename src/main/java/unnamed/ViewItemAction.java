package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A search-result action taking the tapped view and the result (a LaunchableApp, a Shortcut).
 * Kotlin's Function2 under a renamed name.
 */
public interface ViewItemAction extends Function2 {
}
