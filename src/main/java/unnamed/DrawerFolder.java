/*
 * Holds a named folder of apps as a drag item whose isFolder always reports true. The name must be
 * non-null while the app list is stored as given, and equals, hashCode and toString all build on
 * both fields, so folders with the same name and equal app lists compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DrawerFolder implements DragItem {
	@Override
	public final boolean isFolder() {
		return true;
	}
	
    public final List apps;
    public final String name;

    public DrawerFolder(String name, List apps) {
	    // A null name throws NullPointerException here, before the folder exists.
	    this.name = Objects.requireNonNull(name);
        this.apps = apps;
	}

    public final List getApps() {return this.apps;}

    public final String getName() {return this.name;}

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawerFolder) {
                DrawerFolder that = (DrawerFolder) other;
                if (Intrinsics.areEqual(this.name, that.name) && this.apps.equals(that.apps)) return true;
            }
            return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields the same way equals compares them, so equal folders hash alike.
        return this.name.hashCode() * 31 + this.apps.hashCode();
    }

    @Override
    public final String toString() {
        return "DrawerFolder(name=" + this.name + ", apps=" + this.apps + ")";
    }
}
