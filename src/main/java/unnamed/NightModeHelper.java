/*
 * Works out the app-wide night mode from launcher preferences and hands it to AppCompat only when
 * it differs from the last value applied. resolveNightMode maps the theme setting to -1, 1 or 2,
 * and time-based settings defer to resolveTimeWindow. When a callback is given, both report a
 * delay in milliseconds until the result may next change.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class NightModeHelper {
    /**
     * Last mode handed to AppCompat, null before the first update; it is compared so that an
     * unchanged mode is not applied twice.
     */
    public static volatile Integer defaultNightMode;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void updateDefaultNightMode(Context context, LauncherPrefs prefs) {
        // Drops every pending callback and message on the shared main-thread handler before the
        // mode is resolved again.
        mainHandler.removeCallbacksAndMessages(null);
        Context applicationContext = context.getApplicationContext();
        int resolveNightMode = resolveNightMode(prefs, new LauncherPrefsLambda(applicationContext, prefs, (byte) 8));
        Integer num = defaultNightMode;
        if (num == null || resolveNightMode != num.intValue()) {
            defaultNightMode = Integer.valueOf(resolveNightMode);
            // AppCompat applies -1 to 3 and pushes the mode to its live delegates; any other
            // value is logged and ignored, though defaultNightMode has already been stored.
            AppCompatDelegate.setDefaultNightMode(resolveNightMode);
        }
    }

    // Returns -1 to follow the system, 1 for light and 2 for dark.
    public static int resolveNightMode(LauncherPrefs launcherPrefs, LauncherPrefsLambda callback) {
        String themeMode = launcherPrefs.themeMode;
        // Ordinal 0 follows the system, 1 forces light and 2 forces dark. Ordinal 3 uses the
        // tracked twilight state and 4 the custom minute window from prefs. Any other ordinal goes
        // to CheckUtils.throwInvalidState.
        int ordinal = ThemeModeCompanion.parse(themeMode).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return resolveTimeWindow(launcherPrefs.nightStartMinutes, launcherPrefs.nightEndMinutes, callback);
                        }
                        CheckUtils.throwInvalidState();
                        return 0;
                    }
                    TwilightState state = TwilightTracker.current();
                    if (state instanceof TwilightTimes) {
                        TwilightTimes times = (TwilightTimes) state;
                        return resolveTimeWindow(times.darkStartMinutes(), times.darkEndMinutes(), callback);
                    }
                    // A twilight state without start and end times is all day: 2 if it is dark,
                    // otherwise 1.
                    if (!(state instanceof AllDayTwilight)) {
                        CheckUtils.throwInvalidState();
                        return 0;
                    }
                    if (callback != null) {
                        // Check again just after midnight.
                        Calendar calendar = Calendar.getInstance();
                        int minutes = calendar.get(11) * 60;
                        // At 22:30:15, minutes is 1350, giving 90 × 60000 − 15000 + 2000 =
                        // 5,387,000 ms, which lands at about 00:00:02.
                        callback.invoke(Long.valueOf((1440 - (calendar.get(12) + minutes)) * 60000L - calendar.get(13) * 1000L + 2000L));
                    }
                    if (!((AllDayTwilight) state).isDark()) {
                        return 1;
                    }
                }
                return 2;
            }
            return 1;
        }
        return -1;
    }

    /**
     * Returns 2 when the current minute of the day lies in [start, end), otherwise 1. Both bounds
     * are minutes since midnight, a window may wrap past midnight, and equal bounds count as
     * always inside.
     */
    public static int resolveTimeWindow(int start, int end, Function1 callback) {
        Calendar calendar = Calendar.getInstance();
        int now = (calendar.get(11) * 60) + calendar.get(12);
        boolean inside = true;
        if (start != end) {
            // For a window from 1320 to 420 (22:00 to 07:00) the wrapping branch applies: now = 60
            // is inside and now = 720 is outside.
            if (!(start < end ? start <= now && now < end : now >= start || now < end)) {
                inside = false;
            }
        }
        if (callback != null) {
            // Schedule the next check just after the nearer of the two boundaries.
            int seconds = calendar.get(13);
            // Minutes until each bound, kept in 0..1439 even when the raw difference is negative.
            // With now = 1380 and start = 1320, ((−60) % 1440 + 1440) % 1440 = 1380.
            Iterable deltas = ListHelpers.listOf(new Integer[]{((start - now) % 1440 + 1440) % 1440, ((end - now) % 1440 + 1440) % 1440});
            ArrayList minutes = new ArrayList(CollectionUtils2.sizeOrDefault(deltas, 10));
            for (Object delta : deltas) {
                int intValue = ((Number) delta).intValue();
                // A bound at the current minute counts as a full day away, so the next check is
                // never due now.
                if (intValue == 0) {
                    intValue = 1440;
                }
                minutes.add(Integer.valueOf(intValue));
            }
            Iterator iterator = minutes.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable nearest = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (nearest.compareTo(next) > 0) {
                    nearest = next;
                }
            }
            // Minutes to the nearer bound, less the seconds already gone in this minute, plus a 2
            // s margin. 60 minutes at :15 gives 3,600,000 − 15,000 + 2,000 = 3,587,000 ms.
            callback.invoke(Long.valueOf(((Number) nearest).intValue() * 60000L - seconds * 1000L + 2000L));
        }
        return inside ? 2 : 1;
    }
}
