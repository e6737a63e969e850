/*
 * Coroutine body that moves data through a content URI for SettingsActivity. Mode 0 opens an
 * output stream, writes to it with StreamCopier.copy and returns the count that call reports; any
 * other mode reads the URI's whole content as UTF-8 text. invoke and create follow the
 * suspend-lambda pattern: each builds a fresh instance with the same activity, URI and mode, bound
 * to the given continuation, and runs invokeSuspend on it. Failures from the stream work are
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.solsavel.launcher.SettingsActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SettingsIoCoroutine extends TypedSurfaceBase implements Function2<Object, Object, Object> {
    public final byte mode;
    public final SettingsActivity activity;
    public final Uri uri;

    public SettingsIoCoroutine(SettingsActivity settingsActivity, Uri uri, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.activity = settingsActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                // Both branches do the same thing: create a new instance tied to this continuation
                // and start it with Unit.
                return ((SettingsIoCoroutine) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((SettingsIoCoroutine) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // create keeps the mode, so a fresh instance runs the same branch of invokeSuspend
                // as the one that made it.
                return new SettingsIoCoroutine(this.activity, this.uri, continuation, (byte) 0);
            default:
                return new SettingsIoCoroutine(this.activity, this.uri, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String str = null;
            Integer num = null;
            switch (this.mode) {
                case 0:
                    // The resume value is checked with UiUtils.throwIfFailed before any stream is
                    // opened.
                    UiUtils.throwIfFailed(obj);
                    OutputStream openOutputStream = this.activity.getContentResolver().openOutputStream(this.uri);
                    if (openOutputStream != null) {
                        int count;
                        try {
                            count = StreamCopier.copy((Context) this.activity, openOutputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                LangUtils.closeFinally(openOutputStream, th);
                                throw th2;
                            }
                        }
                        // On success the stream is closed here, and an exception from close
                        // propagates to the outer handler.
                        openOutputStream.close();
                        num = new Integer(count);
                    } else {
                        ThrowHelper.throwIllegalState("no output stream");
                    }
                    return num;
                default:
                    UiUtils.throwIfFailed(obj);
                    InputStream openInputStream = this.activity.getContentResolver().openInputStream(this.uri);
                    if (openInputStream != null) {
                        Charset charset = Charsets.UTF_8;
                        // Decodes as UTF-8 through an 8192-character buffer.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream, charset), 8192);
                        try {
                            str = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                // As on the export path, the reader is closed with the read error
                                // kept as primary, and that error is rethrown.
                                LangUtils.closeFinally(bufferedReader, th3);
                                throw th4;
                            }
                        }
                        bufferedReader.close();
                    }
                    // A null input stream yields an empty string, while the export path raises an
                    // IllegalStateException for a missing stream.
                    return str == null ? "" : str;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged, since invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
