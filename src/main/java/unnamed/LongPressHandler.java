package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Long press on the desktop search bar, given the bar's view. Kotlin's Function1 under a renamed
 * name.
 */
public interface LongPressHandler extends Function1 {
}
