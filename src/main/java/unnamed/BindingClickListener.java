package unnamed;

import android.view.View;

/**
 * A row of the item edit sheet that stands for its switch: a tap anywhere on the row flips the
 * switch, whose own listener then applies the change. kind 7 is the swipe-to-open row.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final AppEditSheetBinding binding;
    public final byte kind;

    public BindingClickListener(AppEditSheetBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.binding.swipeToOpenSwitch.toggle();
    }
}
