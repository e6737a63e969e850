/*
 * Static helpers for views and the launcher model: clamping and rounding, dp conversion, lookup of
 * a view under a parent's children, scroll-offset math, trace sections and a trace-enabled check,
 * stepwise migration of a LauncherModel up to version 5, PorterDuff mode mapping, and wrapping or
 * rethrowing failures. computeScrollOffset builds on both clamp overloads and roundToInt. The two
 * static fields are shared state filled together by the first isTraceEnabled call below API 29 and
 * reused after that.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Static helpers of the app's views and layout model (clamp, dp, tracing, the model migration).
 * R8 had merged library helpers into this class as well (poolingcontainer, Material's inset
 * padding and content view lookup, kotlinx.coroutines' segments, undispatched start and system
 * properties); the real libraries run those themselves.
 */
public abstract class UiUtils {
    // Cached reflection state for Trace.isTagEnabled on API levels below 29.
    public static long traceTagApp;
    /**
     * Stays null until the first reflective lookup succeeds; traceTagApp is assigned just before
     * it, so a non-null method means the tag value is loaded too.
     */
    public static Method isTagEnabledMethod;

    public static final void beginSection(String str) {
        // Names longer than 127 characters are cut to their first 127, the length
        // Trace.beginSection accepts.
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    public static float clamp(float value, float minValue, float maxValue) {
        // An inverted range throws even when value lies between the bounds; equal bounds are
        // allowed and return that bound. Example: clamp(5, 0, 3) gives 3. A NaN value fails both
        // comparisons and comes back as NaN.
        if (minValue > maxValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxValue + " is less than minimum " + minValue + '.');
        }
        if (value < minValue) {
            return minValue;
        }
        if (value > maxValue) {
            return maxValue;
        }
        return value;
    }

    public static int clamp(int value, int minValue, int maxValue) {
        // Same rule as the float overload: clamp(-2, 0, 9) gives 0, and clamp(4, 9, 0) throws.
        if (minValue > maxValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxValue + " is less than minimum " + minValue + '.');
        }
        if (value < minValue) {
            return minValue;
        }
        if (value > maxValue) {
            return maxValue;
        }
        return value;
    }

    public static final Failure toFailure(Throwable th) {
        // The getClass call makes a null throwable fail here with NullPointerException instead of
        // producing a Failure holding null.
        th.getClass();
        return new Failure(th);
    }

    public static float dpToPx(Context context, int i) {
        // Scales i by the display metrics for unit code 1; the float result is not rounded, so
        // callers needing whole pixels must round it themselves.
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    public static View findViewInChildren(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Only the children's subtrees are searched: the passed view's own id is never matched,
        // and the first child in index order that contains the id wins.
        for (int i2 = 0; i2 < childCount; i2++) {
            View viewFindViewInDescendants = viewGroup.getChildAt(i2).findViewById(i);
            if (viewFindViewInDescendants != null) {
                return viewFindViewInDescendants;
            }
        }
        return null;
    }

    public static final int computeScrollOffset(float f, int i, int i2) {
        // Centers a window of size i2 at fraction f of length i, then keeps it within 0..i-i2.
        // Example: f=0.5, i=1000, i2=200 gives 500-100=400; f=1 gives 900, clamped to 800; i2
        // larger than i gives 0. A NaN f stays NaN through the clamp and makes roundToInt reject
        // it.
        return clamp(roundToInt(clamp(f, 0.0f, 1.0f) * i - (i2 / 2.0f)), 0, Math.max(0, i - i2));
    }

    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the check goes through CompatHelper2 and the reflective cache below is
            // never touched.
            return CompatHelper2.isTraceEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            // The first call reads the TRACE_TAG_APP constant and looks up the hidden isTagEnabled
            // method, caching both for later calls.
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            // isTagEnabled is static, so the receiver is null; the returned Boolean is unboxed for
            // the result.
            final Object result = method.invoke(null, traceTagApp);
            result.getClass();
            return (Boolean) result;

        } catch (Exception e) {
            // An exception thrown inside isTagEnabled itself is unwrapped and rethrown, a
            // RuntimeException as is and anything else wrapped; only failures of the lookup or
            // call itself are logged and reported as false.
            if (e instanceof java.lang.reflect.InvocationTargetException) {
                Throwable cause = ((java.lang.reflect.InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static LauncherModel advanceModelState(LauncherModel m) {
        LauncherModel current = m;
        while (true) {
            final int v = current.version;
            // Each pass raises the version by one step, so a version-1 model goes through 2, 3 and
            // 4 before returning at 5; a model already at 5 or above comes back as the same
            // instance.
            if (v >= 5) return current;

            switch (v) {
                case 1:
                    current = LauncherModel.copy(current, 2, null, 0, 0, null, null, 62);
                    break;

                // Example: workspace items on pages 0 and 2 give a maxPage of 3; with an existing
                // pageCount of 1 the version-3 model gets 3 pages.
                case 2:
                    // v2→v3 の更新: ページ数の計算
                    // workspaceItems = items.filter { it.container == ContainerType.WORKSPACE } のような感じ
                    final List<LauncherItem> workspaceItems = new ArrayList<>();
                    for (final LauncherItem item : current.items) {
                        if (item.container == ContainerType.WORKSPACE) {
                            workspaceItems.add(item);
                        }
                    }

                    // Stays null when no item lives in the workspace container, which leaves
                    // pageCount at 1.
                    Integer maxPage = null;

                    if (!workspaceItems.isEmpty()) {
                        final Iterator<LauncherItem> iterator = workspaceItems.iterator();
                        maxPage = Integer.valueOf(iterator.next().page + 1);

                        while (iterator.hasNext()) {
                            Integer nextValue = Integer.valueOf(iterator.next().page + 1);
                            if (Integer.compare(maxPage, nextValue) < 0) {
                                maxPage = nextValue;
                            }
                        }
                    }

                    int pageCount = 1;
                    if (maxPage != null) {
                        // intValue()を呼び出してプリミティブ型のintに変換
                        pageCount = maxPage.intValue();
                    }

                    // The new page count is never below 1 and never shrinks below the model's
                    // existing pageCount.
                    current = LauncherModel.copy(
                            current,
                            3,                                       // version
                            null,
                            Math.max(1, Math.max(pageCount, current.pageCount)),                              // pageCount
                            0,
                            null,
                            null,
                            50
                    );
                    break;

                case 3:
                    current = LauncherModel.copy(current, 4, null, 0, 0, null, null, 62);
                    break;

                case 4:
                    current = LauncherModel.copy(current, 5, null, 0, 0, null, null, 62);
                    break;

                default:
                    // 未対応のバージョン
                    current = LauncherModel.copy(current, 5, null, 0, 0, null, null, 62);
                    break;
            }
        }
    }

    public static PorterDuff.Mode toPorterDuffMode(int code, PorterDuff.Mode defaultMode) {
        // Only the six listed codes map to a mode; any other code, including 0, returns
        // defaultMode unchanged.
        switch (code) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
    public static int roundToInt(float f) {
        // NaN is handed to ThrowHelper.throwIllegalArgument with a message; other values follow
        // Math.round, which rounds halves up (2.5 to 3, -2.5 to -2) and caps out-of-range values
        // at the int limits.
        if (Float.isNaN(f)) {
            ThrowHelper.throwIllegalArgument("Cannot round NaN value.");
        }
        return Math.round(f);
    }
    public static void setWindowAppearance(Window window, boolean z) {
        // Passes z straight through: false lets the window's content extend behind the system
        // bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, z);
    }

    public static <T> Set<T> setOf(final T element) {
        // The set holds exactly one element (null included) and rejects changes.
        final Set<T> set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    public static final void throwIfFailed(Object obj) {
        // Any other object, null included, passes silently; a Failure has its original cause
        // rethrown unchanged and undeclared.
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).cause);
        }
    }

    public static kotlin.ranges.IntRange createIntRange(final int lower, final int upper) {
        // upper is exclusive, so (2, 5) gives 2..4 (Kotlin's until).
        return kotlin.ranges.RangesKt.until(lower, upper);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
