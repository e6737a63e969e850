package unnamed;

import kotlin.text.StringsKt;

/**
 * Static helpers of kotlin.text under a renamed name; each delegates to StringsKt.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
