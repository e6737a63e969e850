/*
 * Keeps a drawer search bar config current as switches flip: each change replaces the config held
 * in the shared state ref with a copy that takes the new checked value for one field, and kind
 * picks which field.
 */
package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import kotlin.jvm.internal.Ref;

public final class DrawerSearchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.ObjectRef state;

    public final byte kind;

    public DrawerSearchToggleListener(final Ref.ObjectRef state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean on) {
        // Each branch reads state.element afresh, so listeners sharing one ref build on each
        // other's changes; the checked value goes in the second copy argument for kind 0, the
        // fifth for kind 1 and the seventh for any other kind.
        switch (this.kind) {
            case (byte) 0: {
                final SettingsCompanion s = SettingsActivity.Companion;

                this.state.element = DrawerSearchBarConfig.copy((DrawerSearchBarConfig) this.state.element, false, on, null, null, false, null, false, 125);

                return;
            }
            case (byte) 1: {
                final SettingsCompanion s = SettingsActivity.Companion;

                this.state.element = DrawerSearchBarConfig.copy((DrawerSearchBarConfig) this.state.element, false, false, null, null, on, null, false, 111);

                return;
            }
            default: {
                final SettingsCompanion s = SettingsActivity.Companion;

                this.state.element = DrawerSearchBarConfig.copy((DrawerSearchBarConfig) this.state.element, false, false, null, null, false, null, on, 63);

                return;
            }
        }
    }
}
