package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;

import kotlin.jvm.internal.Ref;

/**
 * The checkboxes of the desktop search bar editor, by kind: 0 wireframe, 1 shadow, 2 hint text,
 * 3 monochrome logo. The working copy in holder changes and the preview and labels redraw.
 */
public final class SearchBarCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.ObjectRef holder;
    public final Binding2 binding;
    public final MenuData shape;
    public final SettingsActivity activity;
    public final byte kind;

    public SearchBarCheckListener(Ref.ObjectRef holder, Binding2 binding, MenuData shape, SettingsActivity activity, byte kind) {
        this.holder = holder;
        this.binding = binding;
        this.shape = shape;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        DesktopSearchBarConfig config = (DesktopSearchBarConfig) this.holder.element;
        DesktopSearchBarConfig updated;
        // A set mask bit keeps the old field: 8 wireframe, 16 shadow, 128 monochrome logo, 256 hint.
        switch (this.kind) {
            case 0:
                updated = DesktopSearchBarConfig.copy$default(config, null, 0, 0.0f, checked, false, null, null, false, false, 511 & ~8);
                break;
            case 1:
                updated = DesktopSearchBarConfig.copy$default(config, null, 0, 0.0f, false, checked, null, null, false, false, 511 & ~16);
                break;
            case 2:
                updated = DesktopSearchBarConfig.copy$default(config, null, 0, 0.0f, false, false, null, null, false, checked, 511 & ~256);
                break;
            default:
                updated = DesktopSearchBarConfig.copy$default(config, null, 0, 0.0f, false, false, null, null, checked, false, 511 & ~128);
                break;
        }
        this.holder.element = updated;
        SettingsActivity.bindDesktopSearchBarRow(this.binding, this.holder, this.shape, this.activity);
    }
}
