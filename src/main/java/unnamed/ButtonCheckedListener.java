package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Material's OnButtonCheckedListener without the group argument: implementers get the checked
 * button id and state only.
 */
public interface ButtonCheckedListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onButtonChecked(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onButtonChecked(checkedId, isChecked);
    }
}
