package com.solsavel.launcher;

import android.app.Application;

import com.solsavel.launcher.data.LauncherPrefs;

import unnamed.CrashLogHandler;
import unnamed.CrashLogUtil;
import unnamed.Database;
import unnamed.LauncherCoroutine;
import unnamed.LazyValue2;
import unnamed.NightModeHelper;
import unnamed.PrefKeys;
import unnamed.ProviderFactory2;
import unnamed.ResourceStore;

/**
 * The Application root. It owns the lazily created app container ({@link #appContainer}) and
 * installs an uncaught-exception handler when the process starts.
 */
public final class SupernovaApp extends Application {
    public static final CrashLogUtil Companion = new CrashLogUtil();

    /**
     * Created on first getValue. onCreate below is the first caller at process start.
     */
    public final LazyValue2 appContainer = new LazyValue2(new ProviderFactory2(this, (byte) 8));

    @Override
    public final void onCreate() {
        super.onCreate();
        // The handler being replaced is read first and handed to CrashLogHandler; replacing it
        // without reading it would lose it.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this, previous));
        // Apply the stored launcher preferences once at startup.
        try {
            // blockingAwait holds Application.onCreate until the preferences are read, so the
            // default night mode is set before any activity is created.
            ResourceStore preferences = (ResourceStore) ((Database) appContainer.getValue()).resourceStore.getValue();
            LauncherPrefs prefs = (LauncherPrefs) PrefKeys.blockingAwait(
                    new LauncherCoroutine(preferences, this, null, (byte) 2));
            NightModeHelper.updateDefaultNightMode(this, prefs);
        } catch (Throwable ignored) {
            // Startup continues if the preferences cannot be read.
        }
    }
}
