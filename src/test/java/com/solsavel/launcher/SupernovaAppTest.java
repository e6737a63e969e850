/*
 * Checks two things the application's onCreate sets up: a default uncaught exception handler that
 * logs each crash and passes it on to the handler that was there before, and a night mode taken
 * from the stored theme setting. Each test calls onCreate again on the Robolectric application
 * object. The handler test restores the process-wide handler in finally so later tests start from
 * it.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CrashLogUtil;

/** The Application's start: the crash log handler it installs, and the night mode it applies. */
@RunWith(RobolectricTestRunner.class)
public class SupernovaAppTest {

    @Test
    public void uncaughtCrashesAreLoggedAndHandedToThePreviousHandler() {
        SupernovaApp app = (SupernovaApp) RuntimeEnvironment.getApplication();
        List<Throwable> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // A recording handler set before onCreate is the previous handler that the installed
            // one must pass errors on to.
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen.add(error));
            app.onCreate();
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            RuntimeException first = new RuntimeException("first");
            // Two crashes must give two log entries and two hand-offs. assertSame requires the
            // very object thrown, not an equal copy.
            installed.uncaughtException(Thread.currentThread(), first);
            installed.uncaughtException(Thread.currentThread(), new IllegalStateException("second"));

            assertEquals(2, CrashLogUtil.countCrashEntries(app));
            assertEquals(2, seen.size());
            assertSame(first, seen.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void aStoredDarkThemeModeTurnsNightModeOnAtStart() throws Exception {
        SupernovaApp app = (SupernovaApp) RuntimeEnvironment.getApplication();
        unnamed.Repository repository = new unnamed.Repository(app);
        // writeSetting is a suspend function, so Java passes the continuation explicitly.
        // runBlocking waits until the write ends, before onCreate reads it.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> repository.writeSetting(unnamed.LauncherUtils2.themeModeKey, "DARK", completion));
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
