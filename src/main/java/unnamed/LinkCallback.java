package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Opens a URL (the web search of universal search). Kotlin's Function1 under a renamed name.
 */
public interface LinkCallback extends Function1 {
}
