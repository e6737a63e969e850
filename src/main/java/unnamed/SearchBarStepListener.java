package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;

import kotlin.jvm.internal.Ref;

/**
 * The corner radius buttons of the desktop search bar editor: kind 0 makes the radius one dp
 * smaller, kind 1 one dp larger, within 0..22. The working copy in holder changes and the preview
 * and labels redraw; nothing is saved before OK.
 */
public final class SearchBarStepListener implements View.OnClickListener {
    public final Ref.ObjectRef holder;
    public final Binding2 binding;
    public final MenuData shape;
    public final SettingsActivity activity;
    public final byte kind;

    public SearchBarStepListener(Ref.ObjectRef holder, Binding2 binding, MenuData shape, SettingsActivity activity, byte kind) {
        this.holder = holder;
        this.binding = binding;
        this.shape = shape;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DesktopSearchBarConfig config = (DesktopSearchBarConfig) this.holder.element;
        int radius = Math.max(0, Math.min(22, config.radius + (this.kind == 0 ? -1 : 1)));
        // Mask 509 keeps every field but the radius.
        this.holder.element = DesktopSearchBarConfig.copy$default(config, null, radius, 0.0f, false, false, null, null, false, false, 509);
        SettingsActivity.bindDesktopSearchBarRow(this.binding, this.holder, this.shape, this.activity);
    }
}
