package unnamed;

import android.content.Context;

import com.solsavel.launcher.SupernovaApp;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Access to the app container (Database) from any context, and the small comparison helpers
 * that the launcher's code calls through the same name.
 */
public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    /** The process's app container, made on the first call. */
    public static Database getInstance(Context context) {
        return (Database) ((SupernovaApp) context.getApplicationContext()).appContainer.getValue();
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compares two values, null first. */
    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Throws for a lateinit variable read before it was set. */
    public static void requireInitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
