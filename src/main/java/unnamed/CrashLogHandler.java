/*
 * Appends a crash entry to the app's crash log file when a thread dies with an uncaught exception,
 * then passes the exception on to the handler it wraps. Logging comes first, and any failure while
 * logging is swallowed, so the wrapped handler still runs. When the wrapped handler is null,
 * nothing happens after logging.
 */
package unnamed;

import android.util.Log;

import com.solsavel.launcher.SupernovaApp;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.time.Instant;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final SupernovaApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(SupernovaApp supernovaApp, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = supernovaApp;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        SupernovaApp supernovaApp = this.app;
        // Append the crash to the log file; any failure here must not hide the original crash
        try {
            File fileB = CrashLogUtil.getCrashLogFile(supernovaApp);
            Instant now = Instant.now();
            String versionName = CrashLogUtil.getAppVersion(supernovaApp);
            String threadName = thread.getName();
            String stackTraceString = Log.getStackTraceString(th);
            // Each entry begins with a blank line and a "=== timestamp ===" header, followed by
            // Version: and Thread: lines and the full stack trace. This keeps consecutive crashes
            // apart in the same file.
            String str = "\n=== " + now + " ===\nVersion: " + versionName + "\nThread: " + threadName + "\n" + stackTraceString + "\n";
            Charset charset = Charsets.UTF_8;
            // The second argument opens the file in append mode, so entries from earlier crashes
            // are kept.
            FileOutputStream fileOutputStream = new FileOutputStream(fileB, true);
            try {
                FilesKt.writeTextImpl(fileOutputStream, str, charset);
            } catch (Throwable th4) {
                // A write failure is passed to Intrinsics.closeFinally with the stream, then rethrown into the outer
                // catch.
                try {
                    throw th4;
                } catch (Throwable th5) {
                    Intrinsics.closeFinally(fileOutputStream, th4);
                    throw th5;
                }
            }
            fileOutputStream.close();
        } catch (Throwable th6) {
        }
        // Delegation happens only after the log stream is closed or the logging step has failed.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
