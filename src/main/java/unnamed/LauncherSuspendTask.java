/*
 * Suspendable two-argument task whose kind picks one of five jobs. Kind 0 writes a Bitmap as PNG
 * to a content Uri, and kind 1 stores one preference value. Kind 2 replaces the gesture binding
 * for a prefix, and kind 3 serializes a LauncherModel into preferences. Kind 4 writes a newly
 * built model plus saved defaults. invoke makes a fresh copy through j and then runs m on that
 * copy. j carries over kind and both arguments, and for kinds 1 to 4 it puts the
 * MutablePreferences argument into scope, which m then reads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class LauncherSuspendTask extends nh1 implements Function2 {

    /**
     * Chooses the branch in invoke, j and m; it is copied unchanged by j.
     */
    public final byte kind;
    /**
     * Holds the activity for kind 0, and the MutablePreferences for kinds 1 to 4. It is not final
     * because j assigns it after construction.
     */
    public Object scope;
    /**
     * The meaning of firstArg and secondArg depends on kind. Kind 0 holds Uri and Bitmap, kind 1 a
     * key and value, and kind 2 a binding and prefix. Kind 3 holds a manager and model, and kind 4
     * a manager and LauncherPrefs.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind-0 constructor, whose scope is the activity that owns the content resolver used in m.
     */
    public LauncherSuspendTask(LauncherActivity activity, Uri dest, Bitmap bitmap, Continuation completion) {
        this.kind = 0;
        this.scope = activity;
        this.firstArg = dest;
        this.secondArg = bitmap;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                mn invoke = (mn) p1;
                // Only kind 0 returns m's result, which is a Boolean or null. The other kinds
                // discard m's result and return Unit.
                return ((LauncherSuspendTask) j((Continuation) p2, invoke)).m(unit);
            }
            case 1: {
                MutablePreferences prefs = (MutablePreferences) p1;
                // Kinds 1 to 4 take the same path: a copy bound to prefs is made and run, then
                // Unit is returned.
                LauncherSuspendTask task = (LauncherSuspendTask) j((Continuation) p2, prefs);
                task.m(unit);
                return unit;
            }
            case 2: {
                MutablePreferences prefs = (MutablePreferences) p1;
                LauncherSuspendTask task = (LauncherSuspendTask) j((Continuation) p2, prefs);
                task.m(unit);
                return unit;
            }
            case 3: {
                MutablePreferences prefs = (MutablePreferences) p1;
                LauncherSuspendTask task = (LauncherSuspendTask) j((Continuation) p2, prefs);
                task.m(unit);
                return unit;
            }
            default: {
                MutablePreferences prefs = (MutablePreferences) p1;
                LauncherSuspendTask task = (LauncherSuspendTask) j((Continuation) p2, prefs);
                task.m(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation j(Continuation result, Object pendingFeatures) {
        byte kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                // Kind 0 keeps the activity as scope and ignores the pendingFeatures argument.
                return new LauncherSuspendTask((LauncherActivity) this.scope, (Uri) firstArg, (Bitmap) secondArg, result);
            case 1: {
                Preferences.Key key = (Preferences.Key) firstArg;
                LauncherSuspendTask task = new LauncherSuspendTask(key, secondArg, result, (byte) 1);
                // The preferences object given to invoke becomes scope, which m casts to
                // MutablePreferences.
                task.scope = pendingFeatures;
                return task;
            }
            case 2: {
                String binding = (String) firstArg;
                String prefix = (String) secondArg;
                LauncherSuspendTask task = new LauncherSuspendTask(binding, prefix, result, (byte) 2);
                task.scope = pendingFeatures;
                return task;
            }
            case 3: {
                LayoutBackupManager manager = (LayoutBackupManager) firstArg;
                LauncherSuspendTask task = new LauncherSuspendTask(manager, (LauncherModel) secondArg, result, (byte) 3);
                task.scope = pendingFeatures;
                return task;
            }
            default: {
                LayoutBackupManager manager = (LayoutBackupManager) firstArg;
                LauncherPrefs prefs = (LauncherPrefs) secondArg;
                LauncherSuspendTask task = new LauncherSuspendTask(manager, prefs, result, (byte) 4);
                task.scope = pendingFeatures;
                return task;
            }
        }
    }

    @Override
    public final Object m(Object suspendResult) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // A failed resume result is rethrown before any work is done, and every branch
                    // does the same.
                    ResultKt.throwOnFailure(suspendResult);
                    LauncherActivity launcherActivity = (LauncherActivity) this.scope;
                    OutputStream stream = launcherActivity.getContentResolver().openOutputStream((Uri) this.firstArg);
                    Boolean written;
                    if (stream != null) {
                        Bitmap bitmap = (Bitmap) this.secondArg;
                        boolean compressed;
                        try {
                            // The result is written as PNG; quality 100 is passed, and PNG output
                            // is lossless whatever the value.
                            compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable th) {
                            // On a compress failure the stream goes to Intrinsics.closeFinally together with the
                            // error before rethrowing. The plain close below runs only on success.
                            Intrinsics.closeFinally(stream, th);
                            throw th;
                        }
                        // The result is true only when compress reported success.
                        stream.close();
                        written = compressed;
                    } else {
                        // With no stream the result is null, provided va.r returns.
                        va.r("no output stream");
                        written = null;
                    }
                    return written;
                }
                case 1: {
                    MutablePreferences prefs = (MutablePreferences) this.scope;
                    ResultKt.throwOnFailure(suspendResult);
                    // Writes secondArg under the key in firstArg, replacing any earlier value.
                    prefs.set((Preferences.Key) this.firstArg, this.secondArg);
                    return unit;
                }
                case 2: {
                    MutablePreferences prefs = (MutablePreferences) this.scope;
                    ResultKt.throwOnFailure(suspendResult);
                    Preferences.Key key = LauncherUtils2.gestureBindingsKey;
                    Iterable existing = (Set) prefs.get(key);
                    // When no set is stored yet, oy.b is the starting collection.
                    Iterable bindings = existing == null ? oy.b : existing;
                    String launcherPrefix = (String) this.secondArg;
                    // Drop every binding with the same prefix, then add the new one.
                    ArrayList arrayList = new ArrayList();
                    for (Object element : bindings) {
                        // The colon is part of the match and the comparison is case-sensitive.
                        // With prefix "swipe", "swipe:up" goes, but "swipeup:x" and "Swipe:up"
                        // stay.
                        if (!StringsKt.startsWith((String) element, launcherPrefix + ":", false)) {
                            arrayList.add(element);
                        }
                    }
                    // The filtered list becomes a set, n71.z combines it with the binding in
                    // firstArg, and the result replaces the stored set.
                    prefs.set(key, n71.z(CollectionsKt.toSet(arrayList), (String) this.firstArg));
                    return unit;
                }
                case 3: {
                    MutablePreferences prefs = (MutablePreferences) this.scope;
                    ResultKt.throwOnFailure(suspendResult);
                    Preferences.Key key = LauncherUtils2.launcherModelKey;
                    qc0 json = ((LayoutBackupManager) this.firstArg).json;
                    LauncherModel model = (LauncherModel) this.secondArg;
                    cx module = json.b;
                    // The model is encoded through json.b with LauncherModel's serializer and
                    // stored under launcherModelKey.
                    prefs.set(key, json.b((KSerializer) LauncherModel.Companion.serializer(), model));
                    return unit;
                }
                default: {
                    MutablePreferences prefs = (MutablePreferences) this.scope;
                    ResultKt.throwOnFailure(suspendResult);
                    Preferences.Key key = LauncherUtils2.launcherModelKey;
                    qc0 json = ((LayoutBackupManager) this.firstArg).json;
                    // Unlike kind 3, kind 4 encodes a freshly built LauncherModel(62), not an
                    // argument. saveDefaults then writes values from secondArg into the same
                    // prefs.
                    LauncherModel model = new LauncherModel(62);
                    cx module = json.b;
                    prefs.set(key, json.b((KSerializer) LauncherModel.Companion.serializer(), model));
                    RepositoryCompanion companion = Repository.Companion;
                    LauncherPrefs launcherPrefs = (LauncherPrefs) this.secondArg;
                    companion.getClass();
                    RepositoryCompanion.saveDefaults(prefs, launcherPrefs);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Every throwable from a branch, including the kind-0 stream error, leaves m as it was
            // thrown.
            throw rethrow(th);
        }
    }

    /**
     * General constructor for kinds 1 to 4; scope stays null until j sets it.
     */
    public LauncherSuspendTask(Object firstArg, Object secondArg, Continuation result, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        super(2, result);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
