package unnamed;

import android.content.ComponentName;

/**
 * An activity picked through the widget picker's activities entry, to add to the home screen
 * (LauncherActionTask kind 1): component is the activity, label the item's label.
 */
public final class ComponentEntry {
    public final ComponentName component;
    public final String label;

    public ComponentEntry(ComponentName component, String label) {
        this.component = component;
        this.label = label;
    }
}
