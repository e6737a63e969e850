package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers of kotlin.collections under a renamed name; each delegates.
 */
public final class ListExtensions {
    private ListExtensions() {
    }

    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /**
     * joinToString with Kotlin's defaults for the null arguments (", ", "", "") and no limit;
     * defaultsMask is the $default mask the caller was compiled with.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }
}
