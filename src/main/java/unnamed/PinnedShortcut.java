package unnamed;

/**
 * A pinned shortcut picked for a gesture. intentUri is its launch key, package|shortcutId@userSerial,
 * which LauncherActivity.launchWidgetString starts through LauncherApps.
 */
public final class PinnedShortcut extends PickedShortcut {
    public final String intentUri;
    public final String label;

    public PinnedShortcut(String intentUri, String label) {
        this.intentUri = intentUri;
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedShortcut)) {
            return false;
        }
        PinnedShortcut other = (PinnedShortcut) obj;
        return this.intentUri.equals(other.intentUri) && this.label.equals(other.label);
    }

    @Override
    public final int hashCode() {
        return this.intentUri.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "PinnedShortcut(intentUri=" + this.intentUri + ", label=" + this.label + ")";
    }
}
