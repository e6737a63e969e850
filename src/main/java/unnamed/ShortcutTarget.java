package unnamed;

import android.content.ComponentName;

/**
 * A picker entry for an activity that creates shortcuts (ACTION_CREATE_SHORTCUT): picking it
 * starts that activity, whose result becomes a shortcut.
 */
public final class ShortcutTarget implements ActionTarget {
    public final ComponentName component;

    public ShortcutTarget(String packageName, String className) {
        this.component = new ComponentName(packageName, className);
    }

    public final ComponentName getComponent() {
        return this.component;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ShortcutTarget && this.component.equals(((ShortcutTarget) other).component));
    }

    @Override
    public int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public String toString() {
        return "Shortcut(component=" + this.component + ")";
    }
}
