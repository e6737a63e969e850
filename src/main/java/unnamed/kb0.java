package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentContainer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialAttributes;
import com.solsavel.launcher.SupernovaApp;

import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

/**
 * Merged helper class: the fragment view container that FragmentViewFinder extends (findView and
 * hasView are FragmentContainer's onFindViewById and onHasView), plus static helpers that
 * delegate to Kotlin, AndroidX and Material, the coroutine-context element defaults, and the
 * app's dp and database lookups.
 */
public abstract class kb0 extends FragmentContainer {
    /** The shared empty array of androidx.collection. */
    public static final Object[] d = ContainerHelpersKt.EMPTY_OBJECTS;

    public abstract View findView(int id);

    public abstract boolean hasView();

    @Override
    public View onFindViewById(int id) {
        return findView(id);
    }

    @Override
    public boolean onHasView() {
        return hasView();
    }

    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws: the lateinit property with this name was read before it was set. */
    public static void X(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Closes the resource after a block; a close failure is added to cause as suppressed. */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** dp to whole pixels. */
    public static int s(Context context, int dp) {
        return CommonUtils.dpToPx(context, dp);
    }

    public static CoroutineScope A(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int h(long[] keys, int size, long key) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }

    public static int O(Context context, int attr, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attr, defaultDuration);
    }

    public static boolean M(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    public static int p(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The boxed (object) type of the referenced class; ClassReference equality rests on it. */
    public static Class y(kotlin.jvm.internal.ClassReference reference) {
        return JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(reference.getJClass()));
    }

    /** The app-wide database, created lazily by the application's container. */
    public static Database v(Context context) {
        return (Database) ((SupernovaApp) context.getApplicationContext()).appContainer.getValue();
    }

    public static String J(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void b0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static void c0(OutputStream stream, String text, Charset charset) {
        FilesKt.writeTextImpl(stream, text, charset);
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }

    // Defaults of a single context element (CoroutineContext.Element): get, minusKey and plus.

    public static CoroutineContext.Element u(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext C(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext I(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
