package unnamed;

import java.util.Objects;

/**
 * An action bound to a gesture: its type, an optional value (app key, shortcut intent URI, page
 * number or search text) and an optional extra, the label shown for that value. Stored as
 * "gesture:type[:value:extra]" by GestureMappings.
 */
public final class ActionParams {
    public final ActionType type;
    public final String value;
    public final String extra;
    // Same as type (name used by GestureMappings and PrefMapper).
    public final ActionType action;
    // Same as extra: the stored label, e.g. an app or page label.
    public final String label;

    public ActionParams(ActionType type, String value, String extra) {
        Objects.requireNonNull(type);
        this.type = type;
        this.value = value;
        this.extra = extra;
        this.action = type;
        this.label = extra;
    }

    /** Mask bit 1 (value 2) leaves value null; extra is always null here. */
    public ActionParams(ActionType type, String value, int mask) {
        this(type, (mask & 2) != 0 ? null : value, (String) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionParams)) {
            return false;
        }
        ActionParams that = (ActionParams) other;
        return type == that.type && Objects.equals(value, that.value) && Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value, extra);
    }

    @Override
    public String toString() {
        return "ActionParams(type=" + type + ", value=" + value + ", extra=" + extra + ")";
    }
}
