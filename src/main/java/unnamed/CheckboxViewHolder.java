package unnamed;

import android.widget.LinearLayout;

/**
 * Holder of a checkbox row of the settings list (item_setting_toggle). In its binding handler is
 * the subtitle, current the checkbox and pending the title.
 */
public final class CheckboxViewHolder extends BaseViewHolder {
    public final ConditionViewBinding binding;

    public CheckboxViewHolder(ConditionViewBinding binding) {
        super((LinearLayout) binding.lock);
        this.binding = binding;
    }
}
