package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Merged helpers: lazy values, coroutine launch, a mutex, single-element lists, char comparison,
 * Material theme colours, the label matcher of search, and the runner of data migrations.
 */
public final class al1 {
    /** Runs a store's data migrations, then their cleanups (see WorkspaceHelper.update). */
    public static final WorkspaceHelper b = new WorkspaceHelper((byte) 0);

    private al1() {
    }

    /** A lazy value whose initializer may run on several threads; the first result is kept. */
    public static kotlin.Lazy H(ValueSupplier initializer) {
        return new LazyValue(initializer);
    }

    /** launch with the scope's own context (mask bit 1) and the default start. */
    public static Job F(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Mutex a() {
        return MutexKt.Mutex(false);
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static boolean o(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }

    /** The theme's colour for attr, or null when the theme does not set it. */
    public static Integer q(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }

    /** overlay at overlayAlpha composited over background. */
    public static int G(float overlayAlpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }

    /** The search match of label for a lower-case query, or null when it does not match. */
    public static PriorityKey K(String label, String query) {
        return CoroutineLauncher.matchLabel(label, query);
    }
}
