/*
 * Compares by both strings, so two items are equal and hash alike only when package and label both
 * match; equals and hashCode read both fields, so neither may be null.
 */
package unnamed;

/**
 * An installed icon pack as the icon pack lists show it: its package and its app label.
 */
public final class LabelledItem {
    public final String packageName;
    public final String label;

    public LabelledItem(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelledItem)) {
            return false;
        }
        LabelledItem that = (LabelledItem) other;
        return this.packageName.equals(that.packageName) && this.label.equals(that.label);
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes as 31 times the package hash plus the label hash, keeping it
        // in step with the fields equals compares.
        return this.packageName.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "LabelledItem(packageName=" + this.packageName + ", label=" + this.label + ")";
    }
}
