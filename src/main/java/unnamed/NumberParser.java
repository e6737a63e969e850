package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string-to-number conversions (StringsKt.toLongOrNull / toIntOrNull) under a renamed
 * name: each method delegates to the real function and gives null for text that is no number.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLong(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
