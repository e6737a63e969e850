/*
 * Wraps a LocalTime cut to whole seconds, so equals and hashCode compare only hours, minutes and
 * seconds: 10:15:30.750 and 10:15:30.200 are equal.
 */
package unnamed;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public final class TruncatedTime extends BitmapUtils {

    public final LocalTime value;

    public TruncatedTime(LocalTime value) {
        // A null value throws NullPointerException from truncatedTo.
        this.value = value.truncatedTo(ChronoUnit.SECONDS);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TruncatedTime) {
            TruncatedTime that = (TruncatedTime) other;
            if (this == that) return true;
            return Objects.equals(this.value, that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        // Prints as TruncatedTime{mValue=10:15:30}.
        return new StringBuilder(TruncatedTime.class.getSimpleName()).append("{mValue=").append(this.value).append("}").toString();
    }
}
