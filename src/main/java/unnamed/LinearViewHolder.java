/*
 * Holds a ConditionViewBinding and its ItemModel; the holder's root view is the binding's lock
 * field, cast to LinearLayout.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends BaseViewHolder {
    public final ConditionViewBinding binding;
    public final ItemModel itemModel;

    public LinearViewHolder(ConditionViewBinding binding, ItemModel itemModel) {
        super((LinearLayout) binding.lock);
        this.binding = binding;
        this.itemModel = itemModel;
    }
}
