/*
 * Forwards a checked-state change to one of several targets, with kind choosing how target is cast
 * and called; a target of the wrong type for its kind fails with ClassCastException.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object target;

    public CheckChangeRouter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Moved unchanged to CheckChangeRouterOtherVersions (private Chip internals); no caller builds kind 0.
                throw new IllegalArgumentException("CheckChangeRouter kind 0");
            case 1:
                // getClass() throws NullPointerException on a null button before the target is
                // called.
                button.getClass();
                ((Transformer) target).convert(Boolean.valueOf(isChecked));
                break;
            // Handles every kind other than 0 and 1.
            default:
                button.getClass();
                ((CheckboxItem) target).onCheckedChange.convert(isChecked);
                break;
        }
    }
}
