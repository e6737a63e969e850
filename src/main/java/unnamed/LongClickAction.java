package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An action run with the view that was tapped or long-pressed (a frequent app, a search chip).
 * Kotlin's Function1 under a renamed name; its result is ignored.
 */
public interface LongClickAction extends Function1 {
}
