package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Whether the search source with this id ("apps", "contacts", "shortcuts", "cards", "calculator") is on; answers a Boolean. Kotlin's Function1 under a renamed name.
 */
public interface IdPredicate extends Function1 {
}
