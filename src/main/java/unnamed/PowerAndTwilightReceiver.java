/*
 * Tracks a night-mode signal for an ActionBarView in one of two modes, chosen by the constructor.
 * Mode 0 reads power-saver state from PowerManager. Mode 1 estimates day or night from
 * FolderViews' TwilightState, location manager and context. createIntentFilter names the
 * broadcasts for each mode, and the onUnregister override calls host.updateNightMode(true, true)
 * in both modes. In mode 1, the computed night flag and the time it stays valid are cached in
 * TwilightState, so location lookups and sun calculations run only after that time has passed.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class PowerAndTwilightReceiver extends ReceiverController {

    /**
     * 0 comes from the Context constructor and 1 from the FolderViews constructor; any value other
     * than 0 takes the twilight paths.
     */
    public final byte mode;
    public final ActionBarView listener;
    /**
     * Either a PowerManager (mode 0) or a FolderViews (mode 1), cast back according to mode.
     */
    public final Object source;

    public PowerAndTwilightReceiver(ActionBarView hostActivity, Context context) {
        super(hostActivity);
        this.mode = 0;
        this.listener = hostActivity;
        // "power" is Context.POWER_SERVICE; the manager is looked up once here and read on every
        // getNightModeState call.
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        this.source = powerManager;
    }

    public PowerAndTwilightReceiver(ActionBarView hostActivity, FolderViews folderViews) {
        super(hostActivity);
        this.mode = 1;
        this.listener = hostActivity;
        this.source = folderViews;
    }

    @Override // unnamed.ReceiverController
    public final IntentFilter createIntentFilter() {
        // Mode 0 listens for power-save changes; mode 1 listens for clock changes, time-zone
        // changes and the per-minute time tick.
        switch (mode) {
            case 0:
                {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                    return intentFilter;
                }
            default:
                {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.TIME_SET");
                    intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    intentFilter.addAction("android.intent.action.TIME_TICK");
                    return intentFilter;
                }
        }
    }

    @Override // unnamed.ReceiverController
    public final void onUnregister() {
        byte currentMode = mode;
        ActionBarView host = listener;
        switch (currentMode) {
            case 0:
                {
                    host.updateNightMode(true, true);
                    return;
                }
            default:
                {
                    host.updateNightMode(true, true);
                    return;
                }
        }
    }

    // Returns 2 while power saving (mode 0) or night (mode 1) is active, otherwise 1.
    public final int getNightModeState() {
        byte currentMode = mode;
        switch (currentMode) {
            case 0:
                return !((PowerManager) source).isPowerSaveMode() ? 1 : 2;
            default:
                FolderViews folderViews = (FolderViews) source;
                TwilightState twilightState = (TwilightState) folderViews.state;
                LocationManager locationManager = (LocationManager) folderViews.locationManager;
                boolean isNight;
                // Until nextUpdate passes, the cached isNight is returned with no location lookup.
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    isNight = twilightState.isNight;
                } else {
                    Context context = (Context) folderViews.context;
                    Location location = null;
                    // checkPermission returning 0 means PERMISSION_GRANTED; without coarse
                    // permission, no network fix is read, and any exception from the provider is
                    // logged and leaves location null.
                    if (ContextUtils.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                location = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    if (ContextUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        Location gpsLocation = null;
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                        // With both fixes present, the newer one by getTime wins: a gps fix at
                        // 1000 ms against a network fix at 2000 ms keeps the network fix.
                        if (gpsLocation != null && location != null) {
                            location = gpsLocation.getTime() > location.getTime() ? gpsLocation : location;
                        } else if (gpsLocation != null) {
                            location = gpsLocation;
                        }
                    }
                    // isNight stays false unless the calculator or the hour fallback sets it.
                    isNight = false;
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        SunTimesCalculator calculator = SunTimesCalculator.instance;
                        if (calculator == null) {
                            calculator = new SunTimesCalculator();
                            SunTimesCalculator.instance = calculator;
                        }
                        // Only the values left after today's calculation are read for isNight,
                        // sunrise and sunset; yesterday's results are not read here.
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis - 86400000);
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                        if (calculator.isNight) {
                            isNight = true;
                        }
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        // Tomorrow's sunrise is needed for the case where today's sunset has
                        // already passed.
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis + 86400000);
                        long nextSunrise = calculator.sunrise;
                        long nextUpdate;
                        // Sunset 19:00 with now 20:00 gives tomorrow's sunrise plus a minute;
                        // sunrise 06:00, sunset 19:00 and now 10:00 give 19:01; now 05:00 gives
                        // 06:01. If either time is -1, the next check is 12 hours (43,200,000 ms)
                        // away.
                        if (sunrise != -1 && sunset != -1) {
                            if (currentTimeMillis > sunset) {
                                nextUpdate = nextSunrise;
                            } else if (currentTimeMillis > sunrise) {
                                nextUpdate = sunset;
                            } else {
                                nextUpdate = sunrise;
                            }
                            // The extra minute (60,000 ms) puts the recomputation after the
                            // boundary, so the strict comparisons above select the next phase.
                            nextUpdate += 60000;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000;
                        }
                        // The cache is written only when a location was found; on the hour
                        // fallback nextUpdate is unchanged, so the next call tries the location
                        // lookup again.
                        twilightState.isNight = isNight;
                        twilightState.nextUpdate = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Calendar field 11 is HOUR_OF_DAY (0 to 23); night then runs from 22:00
                        // through 05:59, so hour 5 is night and hour 6 is not.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                // Maps the flag to the 1 or 2 that callers receive.
                if (!isNight) {
                    return 1;
                }
                return 2;
        }
    }
}
