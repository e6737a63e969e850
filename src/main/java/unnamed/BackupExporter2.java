/*
 * Runs one of two suspendable backup steps, chosen by kind. invoke asks create for a fresh
 * instance and then runs its invokeSuspend. create copies host, target, source and kind, and
 * stores the receiver it is given in result for invokeSuspend to read. In kind 0, the file at the
 * pending action's path is streamed in 8192-byte chunks into the stream the content resolver opens
 * for the uri, and the step returns a Success. In kind 1, the model is serialized to JSON under a
 * preferences key, and then the payload's prefs are saved into the same MutablePreferences.
 */
package unnamed;

import android.net.Uri;

import androidx.datastore.preferences.core.MutablePreferences;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.BackupPayload;
import com.solsavel.launcher.data.LauncherModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * Coroutine body shared by two backup tasks:
 * kind 0 copies a backup file to a content uri, kind 1 stores the model and prefs.
 */
public final class BackupExporter2 extends TypedSurfaceBase implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend: 0 takes the copy branch, and every
     * other value takes the default (store) branch.
     */
    public final byte kind;
    /**
     * Set by create to the receiver passed in, which is a CoroutineScope for kind 0 and a
     * MutablePreferences for kind 1. It is read back at the start of invokeSuspend.
     */
    public Object result;
    /**
     * Holds a LauncherActivity for kind 0 and a LayoutBackupManager for kind 1. create and
     * invokeSuspend cast it to that type.
     */
    public final Object host;
    /**
     * Holds the destination Uri for kind 0 and the LauncherModel to store for kind 1.
     */
    public final Object target;
    /**
     * Holds the PendingUriAction whose path is read for kind 0, and the BackupPayload whose prefs
     * are saved for kind 1.
     */
    public final Object source;

    public BackupExporter2(Object host, Object target, Object source, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.source = source;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                BackupExporter2 backupExporter2 = (BackupExporter2) create((Continuation) obj2, coroutineScope);
                return backupExporter2.invokeSuspend(unit);
            default:
                MutablePreferences resultWrapper = (MutablePreferences) obj;
                BackupExporter2 backupExporter22 = (BackupExporter2) create((Continuation) obj2, resultWrapper);
                // In the default branch the result of invokeSuspend is ignored, and the caller
                // always receives Unit.
                backupExporter22.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.TypedSurfaceBase
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        Object obj2 = this.source;
        Object obj3 = this.target;
        Object obj4 = this.host;
        switch (b) {
            case 0:
                // The casts here require the constructor arguments to match the kind. A mismatch
                // throws ClassCastException when create is called, before any work runs.
                BackupExporter2 backupExporter2 = new BackupExporter2((LauncherActivity) obj4, (Uri) obj3, (PendingUriAction) obj2, continuation, (byte) 0);
                backupExporter2.result = obj;
                return backupExporter2;
            default:
                BackupExporter2 backupExporter22 = new BackupExporter2((LayoutBackupManager) obj4, (LauncherModel) obj3, (BackupPayload) obj2, continuation, (byte) 1);
                backupExporter22.result = obj;
                return backupExporter22;
        }
    }

    @Override // unnamed.TypedSurfaceBase
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                UiUtils.throwIfFailed(obj);
                LauncherActivity launcherActivity = (LauncherActivity) this.host;
                Uri uri = (Uri) this.target;
                PendingUriAction pendingAction = (PendingUriAction) this.source;
                try {
                    // openOutputStream can return null. That case skips the file entirely and
                    // makes the outcome null instead of a byte count.
                    OutputStream openOutputStream = launcherActivity.getContentResolver().openOutputStream(uri);
                    if (openOutputStream != null) {
                        long j;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(new File(pendingAction.path));
                            try {
                                byte[] bArr = new byte[8192];
                                // read returns -1 at end of file, and only the bytes actually read
                                // are written. For a 20000-byte file the chunks are 8192, 8192 and
                                // 3616, so j ends at 20000.
                                int read = fileInputStream.read(bArr);
                                j = 0;
                                while (read >= 0) {
                                    openOutputStream.write(bArr, 0, read);
                                    j += read;
                                    read = fileInputStream.read(bArr);
                                }
                            } catch (Throwable th3) {
                                // close the input, keeping the original failure
                                Intrinsics.closeFinally(fileInputStream, th3);
                                throw th3;
                            }
                            // On success the input is closed before the output. That way the
                            // output is closed only after every byte has been written.
                            fileInputStream.close();
                        } catch (Throwable th2) {
                            // close the output, keeping the original failure
                            Intrinsics.closeFinally(openOutputStream, th2);
                            throw th2;
                        }
                        openOutputStream.close();
                        // The outcome is the total byte count, boxed as a Long.
                        outcome = new Long(j);
                    } else {
                        outcome = null;
                    }
                } catch (Throwable th) {
                    // Any throwable from opening, copying or closing is wrapped in Failure, so the
                    // caller always gets a Success around a Long, null or Failure.
                    outcome = new Failure(th);
                }
                return new Success(outcome);
            default:
                MutablePreferences resultWrapper = (MutablePreferences) this.result;
                UiUtils.throwIfFailed(obj);
                LauncherModel launcherModel = (LauncherModel) this.target;
                // Encodes the model with LauncherModel's serializer through the manager's Json
                // instance, and stores the text under launcherModelKey.
                resultWrapper.set(LauncherUtils2.launcherModelKey, ((LayoutBackupManager) this.host).getJson().encodeToString((KSerializer) LauncherModel.Companion.serializer(), launcherModel));
                Repository.Companion.getClass();
                // This branch has no try, so an exception from encoding or saving propagates to
                // the caller instead of being wrapped.
                RepositoryCompanion.saveDefaults(resultWrapper, ((BackupPayload) this.source).prefs);
                return Unit.INSTANCE;
        }
    }
}
