/*
 * Value object for a package added for a user, keyed by package name and user serial number.
 * Equality, hash and toString use both fields.
 */
package unnamed;

public final class PackageAddedEvent implements IconChangeEvent {

    public final String packageName;
    public final long userSerial;

    public PackageAddedEvent(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getUserSerial() {
        return this.userSerial;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof PackageAddedEvent)) {
            return false;
        }

        final PackageAddedEvent typedOther = (PackageAddedEvent) other;

        // Both the name and the serial must match, and the serial is compared as a primitive long.
        if (!this.packageName.equals(typedOther.packageName)) {
            return false;
        }

        if (this.userSerial != typedOther.userSerial) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode();
        // Long.hashCode folds the high and low 32 bits; a name hash of 97 with serial 0 gives 97 *
        // 31 + 0 = 3007.
        result = 31 * result + Long.hashCode(this.userSerial);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text is labelled Added rather than with the class name.
        sb.append("Added(packageName=");
        sb.append(this.packageName);
        sb.append(", userSerial=");
        sb.append(this.userSerial);
        sb.append(")");
        return sb.toString();
    }
}
