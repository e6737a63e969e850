package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * The checkboxes of the folder icon editor (outline, clip, match colour): any change redraws the
 * preview with the current state of all three. The values are saved by the dialog's OK.
 */
public final class FolderIconCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShapeDialogBinding binding;
    public final Ref.ObjectRef holder;
    public final SettingsActivity activity;
    public final ArrayList swatches;
    public final LauncherPrefs prefs;
    public final MenuData colors;

    public FolderIconCheckListener(ShapeDialogBinding binding, Ref.ObjectRef holder, SettingsActivity activity, ArrayList swatches,
            LauncherPrefs prefs, MenuData colors) {
        this.binding = binding;
        this.holder = holder;
        this.activity = activity;
        this.swatches = swatches;
        this.prefs = prefs;
        this.colors = colors;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingsActivity.bindShapeRow(this.binding, this.holder, this.activity, this.swatches, this.prefs, this.colors);
    }
}
