package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Material's OnButtonCheckedListener for the corner-shape toggle group: applyCornerSelection gets
 * the checked button id and state.
 */
public interface CornerSelectionListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void applyCornerSelection(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        applyCornerSelection(checkedId, isChecked);
    }
}
