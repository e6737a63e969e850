/*
 * Value object naming a package removed for one user serial. Equality and hashing use both fields,
 * so it can act as a map key or set element.
 */
package unnamed;

public final class RemovedPackage implements IconChangeEvent {
    public final String packageName;
    public final long userSerial;

    public RemovedPackage(String str, long j) {
        this.packageName = str;
        this.userSerial = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemovedPackage) {
                RemovedPackage removedPackage = (RemovedPackage) obj;

                if (this.packageName.equals(removedPackage.packageName) && this.userSerial == removedPackage.userSerial) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Computes 31 times the package name's hash plus the serial's Long hash. A null packageName
     * makes both equals and hashCode throw NullPointerException.
     */
    public final int hashCode() {
        return Long.hashCode(this.userSerial) + (this.packageName.hashCode() * 31);
    }

    public final String toString() {
        return "Removed(packageName=" + this.packageName + ", userSerial=" + this.userSerial + ")";
    }
}
