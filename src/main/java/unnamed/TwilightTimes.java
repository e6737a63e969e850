package unnamed;

/**
 * A dark window in minutes since midnight, from sunset (start) to sunrise (end).
 */
public final class TwilightTimes implements TwilightState {
    public final int start;
    public final int end;

    public TwilightTimes(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int darkStartMinutes() {
        return start;
    }

    public int darkEndMinutes() {
        return end;
    }
}
