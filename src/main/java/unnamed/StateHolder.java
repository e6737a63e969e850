package unnamed;

import kotlin.jvm.functions.Function17;

/**
 * Kotlin's Function17 under a renamed name (a type to refer to; it adds no members).
 */
public interface StateHolder extends Function17 {}
