package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app drawer's universal-search callback: opens the launcher's search with the given query
 * (the drawer text, "" for none). Kotlin's Function1 under a renamed name.
 */
public interface CategoryProvider extends Function1 {
}
