package unnamed;

/**
 * When it is dark today, for the automatic (twilight) theme mode: a dark window (TwilightTimes) or,
 * where the sun does not set or rise, the whole day (AllDayTwilight).
 */
public interface TwilightState {
}
