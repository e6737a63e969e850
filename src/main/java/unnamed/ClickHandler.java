package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under a renamed name; handleClick(a, b, c) is the same call as invoke(a, b, c).
 */
public interface ClickHandler extends Function3 {
    default Object handleClick(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
