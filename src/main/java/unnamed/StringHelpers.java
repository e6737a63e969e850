package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's kotlin.text.StringsKt under a renamed name: each member calls the real one.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The first character; throws NoSuchElementException for empty text. */
    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
