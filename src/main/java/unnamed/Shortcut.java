/*
 * Value object for an app shortcut: owning package, shortcut id, label, owner's user serial number
 * and icon. Equality and hashing cover all five fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class Shortcut extends CalculationBase {

    /**
     * Package that owns the shortcut.
     */
    public final String packageName;

    /**
     * Identifier of the shortcut.
     */
    public final String shortcutId;

    /**
     * User-visible shortcut label.
     */
    public final String label;

    /**
     * Serial number of the user that owns the shortcut.
     */
    public final long userSerial;

    /**
     * Shortcut icon.
     */
    public final Drawable icon;

    public Shortcut(long userSerial, Drawable icon, String packageName, String shortcutId, String label) {
        super();
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.label = label;
        this.userSerial = userSerial;
        this.icon = icon;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getShortcutId() {
        return shortcutId;
    }

    public final long getUserSerial() {
        return userSerial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Shortcut) {
                Shortcut shortcut = (Shortcut) other;
                // shortcutId is compared with equals directly, so it must be non-null on this
                // side. The package, label and icon go through LangUtils.areEqual, and the serial
                // numbers are compared as primitives.
                if (LangUtils.areEqual(packageName, shortcut.packageName) && shortcutId.equals(shortcut.shortcutId)
                        && LangUtils.areEqual(label, shortcut.label) && userSerial == shortcut.userSerial
                        && LangUtils.areEqual(icon, shortcut.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // packageName is not null-checked, so it must be non-null here. The hash folds in the id
        // and label with HashCodes.mix, then the serial and icon, multiplying by 31 between steps.
        int result = packageName.hashCode() * 31;
        int withId = HashCodes.mix(shortcutId, result, 31);
        int withLabel = HashCodes.mix(label, withId, 31);
        // Long.hashCode XORs the high and low 32 bits; serial 5 contributes 5, and serial 0
        // contributes 0.
        int withSerial = (Long.hashCode(this.userSerial) + withLabel) * 31;
        Drawable icon = this.icon;
        // A null icon contributes 0.
        return withSerial + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        return "Shortcut(packageName=" + packageName + ", shortcutId=" + shortcutId + ", label=" + label
                + ", userSerial=" + userSerial + ", icon=" + icon + ")";
    }
}
