/*
 * A RecyclerView view holder whose item view is the root of a WidgetPickerShortcutBinding; it
 * keeps that binding and an ItemModel for later use.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class TintedShapeDrawable extends RecyclerView.ViewHolder {
    public final WidgetPickerShortcutBinding settings;
    public final ItemModel iconPathModel;

    public TintedShapeDrawable(WidgetPickerShortcutBinding widgetPickerShortcutBinding, ItemModel iconPathModel) {
        super(widgetPickerShortcutBinding.rootView);
        this.settings = widgetPickerShortcutBinding;
        this.iconPathModel = iconPathModel;
    }
}
