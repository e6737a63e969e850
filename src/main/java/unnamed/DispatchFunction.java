/*
 * Carries out one of several two-argument actions, picked by the byte mode fixed at construction.
 * Mode 6 takes an Integer and a View, puts the view's rotation back to 0 and returns Unit. Every
 * other mode takes a LauncherPrefs and an Integer slider value, and returns a new LauncherPrefs
 * from LauncherPrefs.copyWith. In that copy only the slot that belongs to the mode gets the value;
 * each mode passes its own fixed trailing integers. Nothing is changed in place, so callers must
 * keep the returned object.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.data.LauncherPrefs;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * A two-argument function whose behaviour is chosen by mode: 6 resets a view's rotation, 8 to 15
 * store a settings slider's value in LauncherPrefs. R8 had merged library lambdas into this class
 * as further modes (kotlinx.coroutines' context folds, DataStore's update failure); the real
 * libraries run those themselves.
 */
public final class DispatchFunction implements TwoArgFunction {
    /**
     * Read on every apply call to choose the branch; it is never checked against the known modes.
     */
    public final byte mode;
    public DispatchFunction(byte mode) {
        this.mode = mode;
    }
    @Override
    public final Object apply(Object obj, Object other) {
        byte mode = this.mode;
        Integer num = null;
        Object found = null;
        // Only mode 6 returns this Unit; every other branch returns the result of copyWith.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 6: {
                ((Integer) obj).intValue();
                View view = (View) other;
                view.setRotation(0.0f);
                return unit;
            }
            case 8: {
                // The slider modes expect a LauncherPrefs first and a boxed Integer second; any
                // other types fail at these casts.
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                // Dividing by 100.0f turns a 0–100 slider position into a fraction, so 35 becomes
                // 0.35f.
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, value / 100.0f, 0.0f, 0, 0, 0.0f, null, null, -1, -2097153, -1, -1, -1);
            }
            case 9: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, value / 100.0f, 0, 0, 0.0f, null, null, -1, -8388609, -1, -1, -1);
            }
            case 10: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, value / 100.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -536870913, -1, -1, -1, -1);
            }
            case 11: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                // Unlike modes 8–10, 12 and 13, this value is passed unscaled, so 4 stays 4.
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, value, 0.0f, null, null, -1, -1, -2097153, -1, -1);
            }
            case 12: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, value / 100.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -9, -1, -1, -1, -1);
            }
            case 13: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, value / 100.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -1, -3, -1, -1, -1);
            }
            case 14: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                // Mode 14 also passes the raw integer, here into an earlier int slot.
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -5, -1, -1, -1, -1);
            }
            // Mode 15 and any mode not listed above.
            default: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                // Raw integer, unscaled, in the same way as modes 11 and 14.
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0, 0.0f, null, null, -1, -1, -17, -1, -1);
            }
        }
    }
}
