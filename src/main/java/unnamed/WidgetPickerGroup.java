/*
 * Immutable picker entry that groups one package's widgets and shortcuts under a label and icon.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class WidgetPickerGroup {
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public final List shortcuts;
    public final List widgets;

    public WidgetPickerGroup(String packageName, String label, Drawable icon, List widgets, List shortcuts) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.widgets = widgets;
        this.shortcuts = shortcuts;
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

    public final List getShortcuts() {
        return this.shortcuts;
    }

    public final List getWidgets() {
        return this.widgets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WidgetPickerGroup)) {
                return false;
            }
            WidgetPickerGroup widgetPickerGroup = (WidgetPickerGroup) obj;
            // icon goes through EqualityUtils.areEqual. packageName, label and both lists are
            // dereferenced and so must be non-null. List equality depends on element order and on
            // each element's equals.
            if (this.packageName.equals(widgetPickerGroup.packageName) && this.label.equals(widgetPickerGroup.label)
                    && EqualityUtils.areEqual(this.icon, widgetPickerGroup.icon) && this.widgets.equals(widgetPickerGroup.widgets)
                    && this.shortcuts.equals(widgetPickerGroup.shortcuts)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashUtils.mixString folds in the label. The icon hash (0 for null), the widgets list and
        // the shortcuts list are then each added, with a multiply by 31 between steps, matching
        // the fields equals compares.
        int hashCode = this.packageName.hashCode() * 31;
        int withLabel = HashUtils.mixString(this.label, hashCode, 31);
        Drawable drawable = this.icon;
        int withIcon = (withLabel + (drawable == null ? 0 : drawable.hashCode())) * 31;
        int withWidgets = (this.widgets.hashCode() + withIcon) * 31;
        return this.shortcuts.hashCode() + withWidgets;
    }

    @Override
    public final String toString() {
        return "WidgetPickerGroup(packageName=" + this.packageName + ", label=" + this.label + ", icon=" + this.icon + ", widgets=" + this.widgets + ", shortcuts=" + this.shortcuts + ")";
    }
}
