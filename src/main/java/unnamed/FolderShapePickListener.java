package unnamed;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The shape list of the folder icon editor: the picked row's key (a CardKind name, or "" for the
 * default) becomes the edited shape and the preview redraws. It is saved by the dialog's OK.
 */
public final class FolderShapePickListener implements Transformer {
    public final Ref.ObjectRef holder;
    public final List keys;
    public final ShapeDialogBinding binding;
    public final SettingsActivity activity;
    public final ArrayList swatches;
    public final LauncherPrefs prefs;
    public final MenuData colors;

    public FolderShapePickListener(Ref.ObjectRef holder, List keys, ShapeDialogBinding binding, SettingsActivity activity,
            ArrayList swatches, LauncherPrefs prefs, MenuData colors) {
        this.holder = holder;
        this.keys = keys;
        this.binding = binding;
        this.activity = activity;
        this.swatches = swatches;
        this.prefs = prefs;
        this.colors = colors;
    }

    @Override
    public final Object convert(Object index) {
        this.holder.element = this.keys.get(((Number) index).intValue());
        SettingsActivity.bindShapeRow(this.binding, this.holder, this.activity, this.swatches, this.prefs, this.colors);
        return Unit.INSTANCE;
    }
}
