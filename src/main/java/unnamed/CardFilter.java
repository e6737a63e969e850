package unnamed;

import java.util.Set;

/**
 * The moment custom card conditions are checked against: the minute of the day (0..1439), the day
 * of the week (1 Monday .. 7 Sunday) and the names of the connected Bluetooth devices.
 */
public final class CardFilter {
    public final int currentMinute;
    public final int dayOfWeek;
    public final Set connectedDevices;

    public CardFilter(int currentMinute, int dayOfWeek, Set connectedDevices) {
        connectedDevices.getClass();
        this.currentMinute = currentMinute;
        this.dayOfWeek = dayOfWeek;
        this.connectedDevices = connectedDevices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardFilter)) {
            return false;
        }
        CardFilter that = (CardFilter) other;
        return this.currentMinute == that.currentMinute && this.dayOfWeek == that.dayOfWeek && this.connectedDevices.equals(that.connectedDevices);
    }

    @Override
    public final int hashCode() {
        return (this.currentMinute * 31 + this.dayOfWeek) * 31 + this.connectedDevices.hashCode();
    }

    @Override
    public final String toString() {
        return "CardFilter(currentMinute=" + this.currentMinute + ", dayOfWeek=" + this.dayOfWeek + ", connectedDevices=" + this.connectedDevices + ")";
    }
}
