/*
 * Immutable picked shortcut made of an intent URI string and a label, compared and hashed by both.
 */
package unnamed;

public final class LegacyShortcut extends PickedShortcut {
    public final String intentUri;
    public final String label;

    public LegacyShortcut(String intentUri, String label) {
        this.intentUri = intentUri;
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when intentUri and label both match; both fields are dereferenced here and in
        // hashCode, so neither may be null.
        if (this != obj) {
            if (!(obj instanceof LegacyShortcut)) {
                return false;
            }
            LegacyShortcut legacyShortcut = (LegacyShortcut) obj;
            if (!this.intentUri.equals(legacyShortcut.intentUri)) {
                return false;
            }
            if (!this.label.equals(legacyShortcut.label)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash(intentUri) + hash(label), which stays consistent with equals.
        int hashCode = this.intentUri.hashCode();
        return (hashCode * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "Legacy(intentUri=" + this.intentUri + ", label=" + this.label + ")";
    }

    public final String getIntentUri() {
        return this.intentUri;
    }
}
