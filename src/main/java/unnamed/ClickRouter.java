package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * A tap anywhere on a checkbox row of the settings list (kind 12) toggles its checkbox, which then
 * reports the change like a tap on the box itself.
 */
public final class ClickRouter implements View.OnClickListener {
    public final CheckboxViewHolder holder;
    public final byte kind;

    public ClickRouter(CheckboxViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CompoundButton) this.holder.binding.current).toggle();
    }
}
