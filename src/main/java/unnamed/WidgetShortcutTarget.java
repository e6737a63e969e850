package unnamed;

import java.util.Objects;

/**
 * A widget added for a feed card: once bound, it is assigned to the card shortcutId
 * (AssignWidgetToItemTask).
 */
public final class WidgetShortcutTarget implements WidgetAddTarget {
    public final String shortcutId;

    public WidgetShortcutTarget(String shortcutId) {
        Objects.requireNonNull(shortcutId);
        this.shortcutId = shortcutId;
    }

    public final String getShortcutId() {
        return this.shortcutId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof WidgetShortcutTarget && this.shortcutId.equals(((WidgetShortcutTarget) other).shortcutId));
    }

    @Override
    public int hashCode() {
        return this.shortcutId.hashCode();
    }

    @Override
    public String toString() {
        return "Shortcut(shortcutId=" + this.shortcutId + ")";
    }
}
