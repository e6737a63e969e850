package unnamed;

import java.io.Closeable;

import androidx.collection.internal.ContainerHelpersKt;
import kotlin.io.CloseableKt;

/**
 * Merged helpers under one name: androidx.collection's shared empty arrays, Kotlin's
 * Closeable.closeFinally (used by use {}) and Intrinsics.areEqual. Each delegates to the real one.
 */
public final class LangUtils {
    public static final int[] EMPTY_INTS = ContainerHelpersKt.EMPTY_INTS;
    public static final Object[] EMPTY_OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    private LangUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
