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

public abstract class UiUtils {
    // Cached reflection state for Trace.isTagEnabled on API levels below 29.
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    /**
     * Android rejects trace section names longer than 127 characters, so longer names are cut to
     * their first 127 instead of throwing.
     */
    public static final void beginSection(String str) {
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    /**
     * Walks the views from WidgetLoader.layoutFlow and gives each visited view a ListHolder tag if
     * it lacks one.
     */
    public static final void recycleContainerViews(View view) {
        Iterator it = WidgetLoader.layoutFlow(view).iterator();
        while (true) {
            ViewIterator viewIterator = (ViewIterator) it;
            if (!viewIterator.hasNext()) {
                return;
            }
            View view2 = (View) viewIterator.next();
            ListHolder listHolder = (ListHolder) view2.getTag(R.id.pooling_container_listener_holder_tag);
            if (listHolder == null) {
                // The holder is created on first visit and stored under the same tag, so later
                // passes find the same instance.
                listHolder = new ListHolder();
                view2.setTag(R.id.pooling_container_listener_holder_tag, listHolder);
            }
            ArrayList list = listHolder.list;
            int iLastIndex = list.size() - 1;
            // Stops at the first view that holds any listener.
            if (-1 < iLastIndex) {
                list.get(iLastIndex).getClass();
                ThrowHelper.raise();
                return;
            }
        }
    }

    /**
     * Bounds are inclusive and minValue equal to maxValue is allowed. A NaN value fails both
     * comparisons and is returned as NaN.
     */
    public static float clamp(float value, float minValue, float maxValue) {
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

    /**
     * Same rule for ints: an inverted range throws instead of picking one bound.
     */
    public static int clamp(int value, int minValue, int maxValue) {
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
        // Dereferencing th makes a null argument fail here with NullPointerException rather than
        // later inside Failure.
        th.getClass();
        return new Failure(th);
    }
    public static void applyPaddingInsets(final View view, final PaddingPolicy policy) {
        // Padding is read before the listener is installed, so the listener receives the padding
        // as it was at call time, not as insets later change it.
        final int paddingStart = view.getPaddingStart();
        final int paddingTop = view.getPaddingTop();
        final int paddingEnd = view.getPaddingEnd();
        final int paddingBottom = view.getPaddingBottom();
        final IntRect originalPadding = new IntRect();
        originalPadding.start = paddingStart;
        originalPadding.top = paddingTop;
        originalPadding.end = paddingEnd;
        originalPadding.bottom = paddingBottom;

        final EmojiEditHelper listener = new EmojiEditHelper(policy, originalPadding, (byte) 18);
        WeakHashMap weakViews = ViewRegistry.weakViews;
        ViewInsetsCompat.setListener(view, listener);

        // An attached view gets an inset request at once; a detached one gets an attach-state
        // listener instead.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener2());
        }
    }

    public static float dpToPx(Context context, int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, 16 at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Only the children and their descendants are searched, never view itself, and the first child
     * in index order with a match wins. A non-ViewGroup gives null.
     */
    public static View findViewInChildren(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View viewFindViewInDescendants = viewGroup.getChildAt(i2).findViewById(i);
            if (viewFindViewInDescendants != null) {
                return viewFindViewInDescendants;
            }
        }
        return null;
    }

    public static ViewGroup findContentView(UsernameMaterial contentView) {
        View rootView = contentView.getRootView();
        // Prefers the window's android.R.id.content container.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        // Falls back to the root only when it is a ViewGroup other than contentView itself;
        // otherwise the result is null.
        if (rootView != contentView && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    public static final SegmentNode unwrapSegment(Object obj) {
        // closedMarker is the sentinel for no segment. Any other object is cast, so a
        // non-SegmentNode fails with ClassCastException.
        if (obj != LauncherUtils2.closedMarker) {
            return (SegmentNode) obj;
        }
        ThrowHelper.throwIllegalState("Does not contain segment");
        return null;
    }

    public static final int computeScrollOffset(float f, int i, int i2) {
        // Centres a window of size i2 on fraction f of length i, kept within 0..i-i2. Example:
        // f=0.5, i=1000, i2=200 gives 500-100=400. When i2 exceeds i the upper bound is 0, so the
        // result is 0.
        return clamp(roundToInt(clamp(f, 0.0f, 1.0f) * i - (i2 / 2.0f)), 0, Math.max(0, i - i2));
    }

    public static final boolean isEmptySegment(Object obj) {
        return obj == LauncherUtils2.closedMarker;
    }

    public static final boolean isTraceEnabled() {
        // Trace.isEnabled is public from API 29; older levels reach the hidden isTagEnabled by
        // reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return CompatHelper2.isTraceEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            // The cache is keyed on the method only. traceTagApp is set first, so a failed
            // getMethod leaves the method null and the next call repeats the whole lookup.
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            final Object result = method.invoke(null, traceTagApp);
            result.getClass();
            return (Boolean) result;

        } catch (Exception e) {
            // Exceptions thrown by isTagEnabled itself propagate, unwrapped when unchecked. Lookup
            // and access failures are logged and reported as false.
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

    /**
     * Applies one migration step per pass until version reaches 5. A model already at 5 or higher
     * is returned as the same instance.
     */
    public static LauncherModel advanceModelState(LauncherModel m) {
        LauncherModel current = m;
        while (true) {
            final int v = current.version;
            if (v >= 5) return current;

            switch (v) {
                case 1:
                    current = LauncherModel.copyWithDefaults(current, 2, null, 0, 0, null, null, 62);
                    break;

                case 2:
                    // v2→v3 の更新: ページ数の計算
                    // workspaceItems = items.filter { it.container == ContainerType.WORKSPACE } のような感じ
                    final List<LauncherItem> workspaceItems = new ArrayList<>();
                    // The page count is the highest zero-based page among workspace items plus
                    // one. For example, items on pages 0 and 2 give 3.
                    for (final LauncherItem item : current.items) {
                        if (item.container == ContainerType.WORKSPACE) {
                            workspaceItems.add(item);
                        }
                    }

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

                    // With no workspace items the count defaults to 1.
                    int pageCount = 1;
                    if (maxPage != null) {
                        // intValue()を呼び出してプリミティブ型のintに変換
                        pageCount = maxPage.intValue();
                    }

                    // The new count never drops below the stored pageCount and is at least 1.
                    current = LauncherModel.copyWithDefaults(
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
                    current = LauncherModel.copyWithDefaults(current, 4, null, 0, 0, null, null, 62);
                    break;

                case 4:
                    current = LauncherModel.copyWithDefaults(current, 5, null, 0, 0, null, null, 62);
                    break;

                // Versions outside 1..4, such as 0 or negatives, jump straight to 5 without the
                // intermediate steps.
                default:
                    // 未対応のバージョン
                    current = LauncherModel.copyWithDefaults(current, 5, null, 0, 0, null, null, 62);
                    break;
            }
        }
    }

    public static PorterDuff.Mode toPorterDuffMode(int code, PorterDuff.Mode defaultMode) {
        // Any code not listed returns defaultMode unchanged.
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
        // Math.round would turn NaN into 0, so NaN is rejected first. Halves round up (2.5 to 3,
        // -2.5 to -2), and out-of-range values saturate to the int limits.
        if (Float.isNaN(f)) {
            ThrowHelper.throwIllegalArgument("Cannot round NaN value.");
        }
        return Math.round(f);
    }
    public static void setWindowAppearance(Window window, boolean z) {
        // Checks run from the highest API level down, so each device takes the newest path it
        // supports.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowApi35.apply(window, z);
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30.apply(window, z);
        } else {
            WindowFallback.apply(window, z);
        }
    }

    public static <T> Set<T> setOf(final T element) {
        // The returned set is immutable; adding or removing throws UnsupportedOperationException.
        final Set<T> set = Collections.singleton(element);
        set.getClass();
        return set;
    }
    /**
     * Runs block directly on the calling thread and completes coroutine with its outcome.
     */
    public static final Object runUndispatched(Coroutine coroutine, boolean z, Coroutine coroutine2, BinaryFunction block) {
        Object result;
        SuspendState suspended;
        try {
            if (block instanceof ParentType) {
                CoroutineLauncher.checkArity(2, block);
                result = block.invoke(coroutine2, coroutine);
            } else {
                result = LauncherUtils.openFinally(block, coroutine2, coroutine);
            }
        } catch (DispatcherException e) {
            Throwable cause = e.cause;
            coroutine.completeExceptionally(new Completion(cause,false));
            throw sneakyThrow(cause);
        } catch (Throwable th) {
            // Any other throwable becomes a Completion and goes through normal completion below.
            result = new Completion(th,false);
        }
        suspended = SuspendState.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return suspended;
        }
        Object state = coroutine.makeCompleting(result);
        // pendingMarker means completion did not finish now, so the call reports suspension just
        // as a suspended block would.
        if (state == LauncherUtils.pendingMarker) {
            return suspended;
        }
        coroutine.afterCompletion();
        if (!(state instanceof Completion)) {
            return LauncherUtils.unwrapState(state);
        }
        // The exception is rethrown unless z is false and it is a CoroutineException raised by
        // this same coroutine. In that case only a failed block result is thrown.
        if (z || !(((Completion) state).exception instanceof CoroutineException) || ((CoroutineException) ((Completion) state).exception).coroutine != coroutine) {
            throw sneakyThrow(((Completion) state).exception);
        }
        if (result instanceof Completion) {
            throw sneakyThrow(((Completion) result).exception);
        }
        return result;
    }
    public static final long getSystemPropertyLong(String str, long j, long j2, long j3) {
        String systemProperty;
        int i = Defaults.value;
        try {
            // A missing or unreadable property yields the default j, and j itself is not checked
            // against the range.
            systemProperty = System.getProperty(str);
        } catch (SecurityException unused) {
            systemProperty = null;
        }
        if (systemProperty == null) {
            return j;
        }

        // Only base-10 values parse. Bounds j2..j3 are inclusive, and both a bad format and an
        // out-of-range value throw IllegalStateException.
        final Long longOrNull = NumberParser.toLongOrNull(10, systemProperty);
        if (longOrNull == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + systemProperty + "'")
                    .toString());
        }
        long jLongValue = longOrNull.longValue();
        if (j2 <= jLongValue && jLongValue <= j3) {
            return jLongValue;
        }
        throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3
                + ", but is '" + jLongValue + "'").toString());
    }

    public static int getSystemPropertyInt(String str, int i, int i2) {
        // The lower bound is always 1, and bit 8 of i2 raises the upper bound to
        // Integer.MAX_VALUE. Every accepted value therefore fits the cast back to int.
        return (int) getSystemPropertyLong(str, i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150L);
    }

    public static final void throwIfFailed(Object obj) {
        // Any value other than a Failure passes through without effect.
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).cause);
        }
    }

    public static IntSpan createIntRange(final int lower, final int upper) {
        // upper is exclusive, so (2, 5) gives 2..4. At Integer.MIN_VALUE, upper - 1 would wrap to
        // Integer.MAX_VALUE, so EMPTY is returned instead.
        if (upper <= Integer.MIN_VALUE) {
            IntSpan intSpan = IntSpan.EMPTY;
            return IntSpan.EMPTY;
        }

        final int end = upper - 1;
        return new IntSpan(lower, end, 1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables escape too. The RuntimeException return type
        // lets callers write throw sneakyThrow(t) to end a branch.
        throw (T) thrown;
    }
}
