package unnamed;

import kotlin.jvm.functions.Function15;

/**
 * Kotlin's Function15 under a renamed name (a type to refer to; it adds no members).
 */
public interface ItemCallback extends Function15 {}
