package unnamed;

import android.content.Context;

import com.solsavel.launcher.data.LauncherPrefs;

/**
 * The night-mode recheck that NightModeHelper schedules on the main handler: when it comes due,
 * the mode is resolved again from the same preferences (kind 6).
 */
public final class PrefsRunnable implements Runnable {
    public final Context context;
    public final LauncherPrefs prefs;
    public final byte kind;

    public PrefsRunnable(Context context, LauncherPrefs prefs, byte kind) {
        this.context = context;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NightModeHelper.updateDefaultNightMode(context, prefs);
    }
}
