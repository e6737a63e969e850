package unnamed;

import kotlin.text.StringsKt;

/**
 * String comparisons of Kotlin's StringsKt (the JVM part); TextSearchKt extends it.
 */
public abstract class yf1 {
    /** Equal ignoring case; two nulls are equal. */
    public static boolean H(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean K(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
