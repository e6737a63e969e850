/*
 * Immutable record of one launchable entry: package, class, label, user serial, install time and a
 * hide-label flag. Equality and hashing cover all six fields, so two entries that differ only in
 * install time are distinct.
 */
package unnamed;

public final class LaunchableApp {
    public final String packageName;
    public final String className;
    public final String label;
    public final long userSerial;
    public final long installTime;
    public final boolean hideLabel;

    /**
     * The getClass calls reject a null package, class or label with a NullPointerException before
     * any field is assigned.
     */
    public LaunchableApp(String packageName, String className, String label, long userSerial, long installTime, boolean hideLabel) {
        packageName.getClass();
        className.getClass();
        label.getClass();
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.userSerial = userSerial;
        this.installTime = installTime;
        this.hideLabel = hideLabel;
    }

    /**
     * When bit 0x10 of conditionFlags is set, the install time is stored as 0, and hideLabel is
     * always false. For example, flags 0x11 with install time 500 store installTime 0.
     */
    public LaunchableApp(String packageName, String className, String label, long userSerial, long installTime, int conditionFlags) {
        this(packageName, className, label, userSerial, (conditionFlags & 0x10) != 0 ? 0L : installTime, false);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaunchableApp)) return false;
        LaunchableApp app = (LaunchableApp) other;
        if (!EqualityUtils.areEqual(this.packageName, app.packageName)) return false;
        if (!EqualityUtils.areEqual(this.className, app.className)) return false;
        if (!EqualityUtils.areEqual(this.label, app.label)) return false;
        if (this.userSerial != app.userSerial) return false;
        if (this.installTime != app.installTime) return false;
        if (this.hideLabel != app.hideLabel) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, so equal objects, which
        // match on every field, get equal hashes.
        int hashCode = (Long.hashCode(this.userSerial) + AtomicFieldHelper.combineHashString(this.label, AtomicFieldHelper.combineHashString(this.className, this.packageName.hashCode() * 31, 31), 31)) * 31;
        int j = Long.hashCode(installTime);
        return Boolean.hashCode(this.hideLabel) + ((j + hashCode) * 31);
    }
    @Override
    public final String toString() {
        return "LaunchableApp(packageName=" + this.packageName + ", className=" + this.className + ", label=" + this.label + ", userSerial=" + this.userSerial + ", installTime=" + this.installTime + ", hideLabel=" + this.hideLabel + ")";
    }
}
