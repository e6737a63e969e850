/*
 * Holds a picker shortcut's package, name, icon and pick payload as a value with field-wise
 * equality.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A shortcut entry of the widget picker: the package it is listed under, its name and icon, and
 * what picking it does (an ActionTarget).
 */
public final class NamedRecord {
    public final String packageName;
    public final String name;
    public final Drawable icon;
    public final Object data;

    public NamedRecord(String packageName, String name, Drawable icon, Object data) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedRecord)) {
            return false;
        }
        NamedRecord that = (NamedRecord) other;
        // packageName and name must be non-null here; icon uses Drawable.equals, identity unless a
        // subclass overrides it, so separately loaded copies of one icon can differ.
        return this.packageName.equals(that.packageName) && this.name.equals(that.name) && Objects.equals(this.icon, that.icon)
                && Objects.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, and accepts nulls in any of them.
        return Objects.hash(this.packageName, this.name, this.icon, this.data);
    }

    @Override
    public String toString() {
        // The icon is left out of this text.
        return "NamedRecord(packageName=" + this.packageName + ", name=" + this.name + ", data=" + this.data + ")";
    }
}
