package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * One listener type serves three targets, chosen by kind: 0 is a Chip, 1 is a Transformer, and any
 * other value is a CheckboxItem.
 */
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
                Chip chip = (Chip) target;
                Rect rect = Chip.EMPTY_BOUNDS;
                CheckableStateListener internalListener = chip.onCheckedChangeListenerInternal;
                if (internalListener != null) {
                    ChipSelectionManager chipSelectionManager = (ChipSelectionManager) ((GroupCheckedListener) internalListener).group;
                    // The group state is updated first. onSelectionChanged runs only when
                    // checkChip or uncheckChip reports a change, and uncheckChip also receives
                    // selectionRequired.
                    boolean checkChip = isChecked ? chipSelectionManager.checkChip(chip) : chipSelectionManager.uncheckChip(chip, chipSelectionManager.selectionRequired);
                    if (checkChip) {
                        chipSelectionManager.onSelectionChanged();
                    }
                }
                // The chip's own listener runs after the group has been updated.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, isChecked);
                    break;
                }
                break;
            case 1:
                // getClass() throws NullPointerException for a null button before target is
                // called.
                button.getClass();
                ((Transformer) target).convert(Boolean.valueOf(isChecked));
                break;
            default:
                button.getClass();
                ((CheckboxItem) target).onCheckedChange.convert(isChecked);
                break;
        }
    }
}
