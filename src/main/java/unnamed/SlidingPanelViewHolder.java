/*
 * Holds one RecyclerView row's binding together with the renderer, dispatcher and model it was
 * created with, and uses the binding's root LinearLayout as the item view.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SlidingPanelViewHolder extends RecyclerView.ViewHolder {

    public final Binding2 binding;

    public final SettingsPreviewRenderer sizeSpec;

    public final ActionDispatcher2 listener;

    public final ItemModel model;

    public SlidingPanelViewHolder(Binding2 binding, SettingsPreviewRenderer sizeSpec, ActionDispatcher2 listener, ItemModel uiModel) {
        // Both binding.root and binding.content must be LinearLayouts or the casts throw; both get
        // setClipToOutline(true) so their drawing is clipped to their outlines.
        super((LinearLayout) binding.root);

        this.binding = binding;
        this.sizeSpec = sizeSpec;
        this.listener = listener;
        this.model = uiModel;

        ((LinearLayout) binding.root).setClipToOutline(true);
        ((LinearLayout) binding.content).setClipToOutline(true);
    }
}
