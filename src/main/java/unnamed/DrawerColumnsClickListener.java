/*
 * Steps a value of the DrawerSearchBarConfig held in a shared Ref.ObjectRef down (kind 0) or up
 * (any other kind) by 2 and then rebinds the dialog label. The holder gets a new copy rather than
 * being changed in place, and each click reads the holder fresh. As a result, listeners that share
 * one holder always build on the latest value.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import kotlin.jvm.internal.Ref;

public final class DrawerColumnsClickListener implements View.OnClickListener {
    public final byte kind;
    /**
     * Shared with the paired listener, so a decrement after an increment starts from the
     * incremented value.
     */
    public final Ref.ObjectRef holder;
    public final ShapeDialogBinding binding;
    public final SettingsActivity activity;

    public DrawerColumnsClickListener(Ref.ObjectRef holder, ShapeDialogBinding binding, SettingsActivity activity, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.binding = binding;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsCompanion companion = SettingsActivity.Companion;
                DrawerSearchBarConfig config = (DrawerSearchBarConfig) this.holder.element;
                Integer size = config.radius;
                // Lowers by 2, treating a missing radius as 8 and clamping at 0; for example, null
                // gives 6, and 1 gives -1, which becomes 0.
                int newSize = (size != null ? size : 8) - 2;
                if (newSize < 0) {
                    newSize = 0;
                }
                this.holder.element = DrawerSearchBarConfig.copy(config, false, false, null, newSize, false, null, false, 119);
                // Rebinding runs after the holder is replaced, so the label reads the new config.
                SettingsActivity.bindPaddingLabel(this.binding, this.holder, this.activity);
                return;
            }
            default: {
                SettingsCompanion companion = SettingsActivity.Companion;
                DrawerSearchBarConfig config = (DrawerSearchBarConfig) this.holder.element;
                Integer size = config.radius;
                // Raises by 2, treating a missing radius as 6 and capping at 22; for example, null
                // gives 8, and 21 gives 23, which becomes 22.
                int newSize = (size != null ? size : 6) + 2;
                if (newSize > 22) {
                    newSize = 22;
                }
                this.holder.element = DrawerSearchBarConfig.copy(config, false, false, null, newSize, false, null, false, 119);
                SettingsActivity.bindPaddingLabel(this.binding, this.holder, this.activity);
                return;
            }
        }
    }
}
