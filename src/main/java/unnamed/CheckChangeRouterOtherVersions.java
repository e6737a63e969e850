package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Kind 0 of CheckChangeRouter.onCheckedChanged moved here unchanged: it routes a Chip's check
 * change to its group (ChipSelectionManager) and then to the chip's own listener. It reads private
 * Chip internals that the real Material library does not expose, and no caller builds kind 0, so
 * this file stays out of the build.
 */
final class CheckChangeRouterOtherVersions {
    public final Object target;

    CheckChangeRouterOtherVersions(Object target) {
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object target = this.target;
        {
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
                }
        }
    }
}
