package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;

import kotlin.jvm.internal.Ref;

/**
 * A logo button of the desktop search bar editor: puts its logo into the working copy in holder
 * and redraws the preview.
 */
public final class LogoClickListener implements View.OnClickListener {
    public final Ref.ObjectRef holder;
    public final SearchBarLogo logo;
    public final Binding2 binding;
    public final MenuData shape;
    public final SettingsActivity activity;

    public LogoClickListener(Ref.ObjectRef holder, SearchBarLogo logo, Binding2 binding, MenuData shape, SettingsActivity activity) {
        this.holder = holder;
        this.logo = logo;
        this.binding = binding;
        this.shape = shape;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mask 447 keeps every field but the logo.
        this.holder.element = DesktopSearchBarConfig.copy$default((DesktopSearchBarConfig) this.holder.element, null, 0, 0.0f, false, false, null, this.logo.name(), false, false, 447);
        SettingsActivity.bindDesktopSearchBarRow(this.binding, this.holder, this.shape, this.activity);
    }
}
