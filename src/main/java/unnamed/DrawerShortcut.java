/*
 * Immutable value describing one shortcut in the drawer: package, shortcut id and user serial,
 * plus the label and icon shown for it. It acts as a DragItem that always reports itself valid.
 * Equality and hashing cover all five fields, so two instances match only if the label and icon
 * match as well as the identity fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawerShortcut implements DragItem {
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public final String shortcutId;
    public final long userSerial;

    public DrawerShortcut(long userSerial, Drawable icon, String packageName, String shortcutId, String label) {
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.userSerial = userSerial;
        this.label = label;
        this.icon = icon;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getShortcutId() {
        return this.shortcutId;
    }

    public final long getUserSerial() {
        return this.userSerial;
    }

    @Override // unnamed.DragItem
    public final boolean isValid() {
        // No field is checked: every instance is a valid drag item, including one built with a
        // null icon.
        return true;
    }

    @Override
    public final String toString() {
        return "DrawerShortcut(packageName=" + this.packageName + ", shortcutId=" + this.shortcutId + ", userSerial=" + this.userSerial + ", label=" + this.label + ", icon=" + this.icon + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier in the same order equals checks them. A
        // null icon adds 0, but packageName, shortcutId and label must be non-null or this call
        // throws.
        int iHashCode = (((((((this.packageName.hashCode() * 31) + this.shortcutId.hashCode()) * 31) + Long.hashCode(this.userSerial)) * 31) + this.label.hashCode()) * 31) + (this.icon == null ? 0 : this.icon.hashCode());
        return iHashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerShortcut)) {
            return false;
        }
        DrawerShortcut drawerShortcut = (DrawerShortcut) other;
        if (!Intrinsics.areEqual(this.packageName, drawerShortcut.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortcutId, drawerShortcut.shortcutId)) {
            return false;
        }
        if (this.userSerial != drawerShortcut.userSerial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, drawerShortcut.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, drawerShortcut.icon)) {
            return false;
        }
        return true;
    }
}
