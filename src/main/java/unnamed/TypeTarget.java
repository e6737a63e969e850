package unnamed;

import java.util.Objects;

/**
 * A picker entry for one of the launcher's own actions (open the drawer, lock the screen...).
 */
public final class TypeTarget implements ActionTarget {
    public final ActionType actionType;

    public TypeTarget(ActionType actionType) {
        Objects.requireNonNull(actionType);
        this.actionType = actionType;
    }

    public final ActionType getActionType() {
        return this.actionType;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TypeTarget && this.actionType == ((TypeTarget) other).actionType);
    }

    @Override
    public int hashCode() {
        return this.actionType.hashCode();
    }

    @Override
    public String toString() {
        return "Type(actionType=" + this.actionType + ")";
    }
}
