/*
 * App key made of a component name and a label. Two keys are equal only when both parts are equal,
 * and the hash folds the component hash times 31 into the label hash.
 */
package unnamed;

import android.content.ComponentName;

/**
 * Key based on a single ComponentName and a label.
 */
public final class LegacyKey extends AppKey {
    public final ComponentName component;

    public final String label;

    public LegacyKey(ComponentName component, String label) {
        this.component = component;
        this.label = label;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LegacyKey)) return false;
        LegacyKey k = (LegacyKey) o;
        // Both fields are dereferenced here and in hashCode, so a key needs a non-null component
        // and label.
        return component.equals(k.component) && label.equals(k.label);
    }

    @Override public int hashCode() {
        int r = component.hashCode();
        return 31 * r + label.hashCode();
    }

    @Override public String toString() {
        return "Legacy(component=" + component + ", label=" + label + ")";
    }
}
