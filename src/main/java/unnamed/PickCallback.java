package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback of the card editor's pickers, given the picked value (minutes of a time, a card id).
 * Kotlin's Function1 under a renamed name.
 */
public interface PickCallback extends Function1 {
}
