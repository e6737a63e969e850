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

    /** The value kept within min..max (Kotlin's coerceIn), e.g. clamp(7, 0, 4) is 4. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * The first view with the id among the root's children and their descendants (never the root
     * itself), or null: how a view binding finds its views.
     */
    public static android.view.View findViewInChildren(android.view.View root, int id) {
        if (!(root instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The range from start up to, not including, end (Kotlin's until), e.g. 0 until 3 is 0, 1, 2. */
    public static kotlin.ranges.IntRange createIntRange(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** The float rounded to the nearest int, halves up (Kotlin's roundToInt); NaN is rejected. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * The start of a window of size extent centred on the fraction (0..1) of length, kept within
     * 0..length-extent. For example, 0.5 of 1000 with extent 200 gives 400.
     */
    public static int computeScrollOffset(float fraction, int length, int extent) {
        float bounded = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        return clamp(roundToInt(bounded * length - extent / 2.0f), 0, Math.max(0, length - extent));
    }

    /** The value kept within min..max (Kotlin's coerceIn), e.g. clamp(0.9f, 0.5f, 0.84f) is 0.84f. */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** dp in whole pixels of the context's display, e.g. 8 dp at density 2.75 is 22 px. */
    public static int dpToPxInt(android.content.Context context, int dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
