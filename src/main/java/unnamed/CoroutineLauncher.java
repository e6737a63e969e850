package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.core.graphics.ColorUtils;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.solsavel.launcher.data.LauncherItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Merged static helpers: coroutine launch and context calls, single-element and built lists,
 * lazy values, bundles and state flows from the Kotlin/AndroidX libraries, the creation-extras
 * keys, the sentinels of the flow copies, and a few launcher helpers (home role, item keys).
 */
public abstract class CoroutineLauncher {
    /** "No value yet" marker of the distinct-until-changed collectors (TransformingFlow). */
    public static final Object INSTANCE = new Marker("NO_VALUE");

    /** The same marker as INSTANCE, under the name FlowOperatorCollector compares with. */
    public static final Object EmptyList = INSTANCE;

    /** Stands for a null value inside StateFlowImpl, whose state field is non-null. */
    public static final Object NULL_VALUE = new Marker("NULL");

    /** A StateFlowImpl slot that has a new value waiting. */
    public static final Object PENDING = new Marker("PENDING");

    /** A StateFlowImpl slot whose value was taken. */
    public static final Object TAKEN = new Marker("NONE");

    /** Creation-extras keys a fragment's view-model factory reads. */
    public static final CreationExtras.Key ownerKey = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final CreationExtras.Key storeOwnerKey = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
    public static final CreationExtras.Key argumentsKey = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

    /** launch with the scope's own context when mask bit 1 is set, and the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * The context a flow operator collects in: appended is added to original, copyable elements
     * are merged. Callers only pass isNewCoroutine = false, which is what newCoroutineContext does.
     */
    public static CoroutineContext mergeContexts(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(original, appended);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Throws ClassCastException unless block is a function of the given arity. */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    public static MutableStateFlow mutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** A lazy value whose initializer may run on several threads; the first result is kept. */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A new list builder; add to it, then seal it with buildList. */
    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    /** Seals a list from newListBuilder: the returned list is read-only. */
    public static List buildList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List seal(List builder) {
        return CollectionsKt.build(builder);
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle toBundle(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Tone (CIE L*, 0 black to 100 white) of an ARGB colour; alpha is ignored. */
    public static double argbToTone(int argb) {
        double[] lab = new double[3];
        ColorUtils.colorToLAB(argb, lab);
        return lab[0];
    }

    /**
     * When the connection exists and the editor has no hint, takes the hint of the nearest
     * parent that carries one (a TextInputLayout around the field).
     */
    public static InputConnection updateEditorInfo(EditorInfo editorInfo, InputConnection connection, View view) {
        if (connection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
        return connection;
    }

    /** True when the HOME role can be asked for: API 29+, the role exists and another app holds it. */
    public static boolean canCreateRequestIntent(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        RoleManager roleManager = context.getSystemService(RoleManager.class);
        return roleManager != null && HomeRoleHelper.isHomeRoleAvailable(roleManager)
                && !HomeRoleHelper.isHomeRoleHeld(roleManager);
    }

    /** The system dialog that asks the user to make this app the home app (API 29+). */
    public static Intent createRequestIntent(Context context) {
        RoleManager roleManager = context.getSystemService(RoleManager.class);
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }

    /**
     * True while this app is not the default home app, so the user is asked to choose it; false
     * when it already is, and the system home settings are opened instead.
     */
    public static boolean shouldRequestHomeRole(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            return roleManager == null || !HomeRoleHelper.isHomeRoleHeld(roleManager);
        }
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolved = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return resolved == null || resolved.activityInfo == null
                || !context.getPackageName().equals(resolved.activityInfo.packageName);
    }

    /** The app an item starts, or null for items without a package and class (folders, widgets). */
    public static LaunchableApp toLaunchable(LauncherItem item) {
        String packageName = item.packageName;
        String className = item.className;
        if (packageName == null || className == null) {
            return null;
        }
        String label = item.label != null ? item.label : "";
        // Mask 48 leaves installTime 0 and hideLabel false.
        return new LaunchableApp(packageName, className, label, item.userSerial, 0L, 48);
    }

    public static LaunchableApp toLaunchableApp(LauncherItem item) {
        return toLaunchable(item);
    }

    /** The component key of an item, or null for items without a package and class. */
    public static LaunchableApp componentKeyOf(LauncherItem item) {
        String packageName = item.packageName;
        String className = item.className;
        if (packageName == null || className == null) {
            return null;
        }
        String label = item.label != null ? item.label : "";
        return new LaunchableApp(packageName, className, label, item.userSerial, 0L, 48);
    }

    /** A named marker object compared by identity. */
    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * The label matcher of app and card search. Matching ignores case (Locale.ROOT) and the query's
     * surrounding blanks; a blank query or no match gives null. The PriorityKey ranks the match,
     * lower first: 0 the whole label ("maps" on "Maps"), 1 a label prefix ("ma"), 2 the start of a
     * later word or camel-case part ("dri" on "Google Drive"), 3 any other substring ("aps"), 4 the
     * query's letters in order starting at a word start ("gd" on "Google Drive"). Its ranges are the
     * matched runs of the label, ends inclusive.
     */
    public static PriorityKey matchLabel(String label, String query) {
        label.getClass();
        query.getClass();
        String q = kotlin.text.StringsKt.trim((CharSequence) query).toString().toLowerCase(java.util.Locale.ROOT);
        if (q.length() == 0) {
            return null;
        }
        String l = label.toLowerCase(java.util.Locale.ROOT);
        // A few characters change length when lowercased; positions then follow the label itself.
        if (l.length() != label.length()) {
            l = label;
        }
        if (l.equals(q)) {
            return new PriorityKey(0, java.util.Collections.singletonList(new kotlin.ranges.IntRange(0, q.length() - 1)));
        }
        if (l.startsWith(q)) {
            return new PriorityKey(1, java.util.Collections.singletonList(new kotlin.ranges.IntRange(0, q.length() - 1)));
        }
        int first = l.indexOf(q);
        if (first >= 0) {
            for (int index = first; index >= 0; index = l.indexOf(q, index + 1)) {
                if (isWordStart(label, index)) {
                    return new PriorityKey(2, java.util.Collections.singletonList(new kotlin.ranges.IntRange(index, index + q.length() - 1)));
                }
            }
            return new PriorityKey(3, java.util.Collections.singletonList(new kotlin.ranges.IntRange(first, first + q.length() - 1)));
        }
        // Letters in order: blanks in the query are skipped, and the first letter has to open a word.
        java.util.ArrayList ranges = new java.util.ArrayList();
        int position = 0;
        int runStart = -1;
        int runEnd = -1;
        boolean firstLetter = true;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            int found = -1;
            for (int j = position; j < l.length(); j++) {
                if (l.charAt(j) == c && (!firstLetter || isWordStart(label, j))) {
                    found = j;
                    break;
                }
            }
            if (found < 0) {
                return null;
            }
            firstLetter = false;
            if (runStart >= 0 && found == runEnd + 1) {
                runEnd = found;
            } else {
                if (runStart >= 0) {
                    ranges.add(new kotlin.ranges.IntRange(runStart, runEnd));
                }
                runStart = found;
                runEnd = found;
            }
            position = found + 1;
        }
        if (runStart >= 0) {
            ranges.add(new kotlin.ranges.IntRange(runStart, runEnd));
        }
        return new PriorityKey(4, ranges);
    }

    // A word starts at 0, after a character that is neither letter nor digit, and at an upper-case
    // letter after a lower-case one ("Drive" in "GoogleDrive").
    private static boolean isWordStart(String label, int index) {
        if (index <= 0) {
            return true;
        }
        char previous = label.charAt(index - 1);
        char current = label.charAt(index);
        if (!Character.isLetterOrDigit(previous)) {
            return true;
        }
        return Character.isUpperCase(current) && Character.isLowerCase(previous);
    }
}
