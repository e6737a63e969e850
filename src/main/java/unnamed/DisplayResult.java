/*
 * Value object wrapping one display string. Equality, hashing and the Result(display=...) text all
 * derive from that string alone.
 */
package unnamed;

public final class DisplayResult {
    public final String display;

    public DisplayResult(String display) {
        this.display = display;
    }

    public final String getDisplay() {
        return this.display;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // display must be non-null, or equals and hashCode throw NullPointerException.
        if ((obj instanceof DisplayResult) && this.display.equals(((DisplayResult) obj).display)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.display.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.concat("Result(display=", this.display, ")");
    }
}
