/*
 * Reads app diagnostics. countCrashEntries counts marker lines in the log file that
 * getCrashLogFile places under the app's files directory, and getAppVersion formats the installed
 * version. Both methods catch every Throwable and fall back to a neutral value (0 or null) instead
 * of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class CrashLogUtil {
    public static int countCrashEntries(Context context) {
        Object result;
        context.getClass();
        try {
            File logFile = getCrashLogFile(context);
            // A missing file is not an error; it leaves result null, which later becomes 0.
            File prepareEntry = logFile.exists() ? logFile : null;
            if (prepareEntry == null) {
                result = null;
            } else {
                // Read through an 8192-char buffer as UTF-8.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(prepareEntry), Charsets.UTF_8), 8192);
                try {
                    Iterator iterator = TextStreamsKt.lineSequence(reader).iterator();
                    int crashEntries = 0;
                    while (iterator.hasNext()) {
                        // Only lines that start with "=== " are counted; all other lines are
                        // skipped.
                        if (StringUtils.startsWith((String) iterator.next(), "=== ", false)) {
                            crashEntries++;
                            // If the count wraps negative past Integer.MAX_VALUE it throws, and
                            // the outer catch turns that into a 0 result.
                            if (crashEntries < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    result = Integer.valueOf(crashEntries);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // Closes the reader with the first failure attached before rethrowing, so
                        // the file is also released on the error path.
                        Intrinsics.closeFinally(reader, th);
                        throw th2;
                    }
                }
                // Closes the reader on the success path; a failure here is also caught below and
                // yields 0.
                reader.close();
            }
        } catch (Throwable th) {
            // Any failure becomes a Failure wrapper, which is mapped to 0 below.
            result = new Failure(th);
        }
        // Failure and null both map to 0, so callers cannot tell a missing log from a read error.
        Integer count = (Integer) (!(result instanceof Failure) ? result : null);
        return count != null ? count.intValue() : 0;
    }

    public static File getCrashLogFile(Context context) {
        context.getClass();
        return new File(context.getFilesDir(), "supernova_crash.log");
    }

    public static String getAppVersion(Context context) {
        Object result;
        context.getClass();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Joins versionName, a space and the long version code in parentheses.
            result = packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")";
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Any failure, such as the package not being found, returns null.
        return (String) (result instanceof Failure ? null : result);
    }
}
