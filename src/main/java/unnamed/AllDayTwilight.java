package unnamed;

/**
 * The whole day is dark (polar night) or light (midnight sun).
 */
public final class AllDayTwilight implements TwilightState {
    public final boolean dark;

    public AllDayTwilight(boolean dark) {
        this.dark = dark;
    }

    public boolean isDark() {
        return dark;
    }
}
