/*
 * Value object naming one shortcut of a LaunchableApp by its shortcut id and label, with equality,
 * hash and text built from all three fields.
 */
package unnamed;

public final class ShortcutItem extends ItemBase {
    public final LaunchableApp app;
    public final String shortcutId;
    public final String label;

    public ShortcutItem(LaunchableApp app, String shortcutId, String label) {
        this.app = app;
        this.shortcutId = shortcutId;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof ShortcutItem)) {
            return false;
        }

        final ShortcutItem typedOther = (ShortcutItem) other;

        // Fields are compared in the order app, shortcut id, label, stopping at the first
        // difference.
        if (!this.app.equals(typedOther.app)) {
            return false;
        }

        if (!this.shortcutId.equals(typedOther.shortcutId)) {
            return false;
        }

        if (!this.label.equals(typedOther.label)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with factor 31: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026.
        int result = this.app.hashCode();
        result = 31 * result + this.shortcutId.hashCode();
        result = 31 * result + this.label.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text is labelled Shortcut rather than with the class name.
        sb.append("Shortcut(app=");
        sb.append(this.app);
        sb.append(", shortcutId=");
        sb.append(this.shortcutId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
