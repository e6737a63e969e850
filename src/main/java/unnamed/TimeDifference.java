/*
 * Value describing a timer reference point. Exactly one of three sources is set: a wall-clock zero
 * Instant, a zero on the elapsed-realtime clock, or a paused Duration. It also carries a countdown
 * flag and a format that must be 1 or 2. The constructor checks both rules through
 * ArgumentChecks.require before storing anything. Equality and hashing cover all five fields, and
 * toString prints only the source that is set.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class TimeDifference extends BitmapUtils {
    public final boolean countDown;
    public final int format;
    public final Long zeroElapsedRealtime;
    public final Instant zeroTime;
    public final Duration pausedDuration;

    public TimeDifference(Instant zeroTime, Long zeroElapsedRealtime, Duration pausedDuration, boolean countDown, int format) {
        boolean validFormat = false;
        // Counts the non-null sources: zeroTime plus pausedDuration gives 2 and all nulls give 0,
        // and both fail the exactly-one check.
        int presentCount = (zeroTime != null ? 1 : 0) + (zeroElapsedRealtime != null ? 1 : 0) + (pausedDuration != null ? 1 : 0);
        Object[] args = {zeroTime, zeroElapsedRealtime, pausedDuration};
        ArgumentChecks.require(presentCount == 1, "Exactly one of zeroTime, zeroElapsedRealtime, or pausedDuration must be present; received %s,%s,%s", args);
        // Only 1 and 2 pass, so 0 or 3 fail the format check.
        if (format >= 1 && format <= 2) {
            validFormat = true;
        }
        ArgumentChecks.require(validFormat, "Invalid format: %s", Integer.valueOf(format));
        this.zeroTime = zeroTime;
        this.zeroElapsedRealtime = zeroElapsedRealtime;
        this.pausedDuration = pausedDuration;
        this.countDown = countDown;
        this.format = format;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same five fields equals compares, keeping equal objects at equal hashes.
        return Objects.hash(this.zeroTime, this.zeroElapsedRealtime, this.pausedDuration, Boolean.valueOf(this.countDown), Integer.valueOf(this.format));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A null argument fails instanceof and returns false before the identity check runs.
        if (!(obj instanceof TimeDifference)) {
            return false;
        }
        TimeDifference timeDifference = (TimeDifference) obj;
        if (this == timeDifference) {
            return true;
        }
        return Objects.equals(this.zeroTime, timeDifference.zeroTime) && Objects.equals(this.zeroElapsedRealtime, timeDifference.zeroElapsedRealtime) && Objects.equals(this.pausedDuration, timeDifference.pausedDuration) && this.countDown == timeDifference.countDown && this.format == timeDifference.format;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeDifference{");
        Instant instant = this.zeroTime;
        // The constructor guarantees exactly one source is set, so exactly one of these branches
        // appends a value.
        if (instant != null) {
            sb.append("mZeroTime=").append(instant);
        } else {
            Long elapsedRealtime = this.zeroElapsedRealtime;
            if (elapsedRealtime != null) {
                sb.append("mZeroElapsedRealtime=").append(elapsedRealtime);
            } else {
                Duration duration = this.pausedDuration;
                if (duration != null) {
                    sb.append("mPausedDuration=").append(duration);
                }
            }
        }
        sb.append(", mCountDown=").append(this.countDown).append(", mFormat=").append(this.format);
        sb.append("}");
        return sb.toString();
    }
}
