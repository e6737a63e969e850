/*
 * Static forwards to kotlin.text.StringsKt. isBlank and isBlankText run the same test, and no
 * helper adds logic beyond fixing arguments.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Renamed kotlin.text.StringsKt helpers; each method delegates to the real function. A left-out
 * missingDelimiterValue is Kotlin's default, the string itself.
 */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        // ignoreCase is false, so 'A' never matches 'a'.
        return StringsKt.contains(text, c, false);
    }

    public static String substringBeforeChar(String text, char delimiter) {
        // For "a.b" and '.' this gives "a"; without the delimiter the whole text returns.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfterChar(String text, char delimiter, String missingDelimiterValue) {
        // missingDelimiterValue is returned as given when the delimiter is absent.
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterLastChar(String text, char delimiter) {
        // For "a.b.c" and '.' this gives "c".
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
