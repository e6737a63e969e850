package unnamed;

/**
 * Shared static helpers that the app's code calls as CoreUtils.
 */
public final class CoreUtils {
    /** prefix followed by the number, e.g. appendInt(3, "Unknown visibility ") is "Unknown visibility 3". */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** The three strings joined, as Kotlin's string template "$a$b$c" (the settings search text). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends value and then suffix to builder and returns the whole text (the tail of a data
     * class toString).
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the four strings to builder in order (a step of a data class toString).
     */
    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** An iterator over an enum's entries in declaration order; owner is only null-checked. */
    public static EntryIterator combine(java.util.List owner, java.util.List entries) {
        return CommonUtils.iterator(owner, entries);
    }
}
