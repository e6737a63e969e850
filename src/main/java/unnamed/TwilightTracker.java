package unnamed;

/**
 * Today's twilight for the automatic theme mode. The launcher reads no location, so it uses the
 * same fixed window AppCompat falls back to without one: dark from 22:00 to 06:00.
 */
public final class TwilightTracker {
    public static TwilightState current() {
        return new TwilightTimes(22 * 60, 6 * 60);
    }
}
