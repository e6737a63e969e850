package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;

/**
 * each kind writes the switch state into a different field, replacing the held config with a copy
 */
public final class DrawerSearchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MutableHolder state;

    public final byte kind;

    public DrawerSearchToggleListener(final MutableHolder state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean on) {
        switch (this.kind) {
            case (byte) 0: {
                final SettingsCompanion s = SettingsActivity.Companion;

                // in 125 (1111101), 111 (1101111) and 63 (0111111) the one clear bit sits at the
                // position of the argument that carries on
                this.state.value = DrawerSearchBarConfig.copy((DrawerSearchBarConfig) this.state.value, false, on, null, null, false, null, false, 125);

                return;
            }
            case (byte) 1: {
                final SettingsCompanion s = SettingsActivity.Companion;

                this.state.value = DrawerSearchBarConfig.copy((DrawerSearchBarConfig) this.state.value, false, false, null, null, on, null, false, 111);

                return;
            }
            default: {
                final SettingsCompanion s = SettingsActivity.Companion;

                this.state.value = DrawerSearchBarConfig.copy((DrawerSearchBarConfig) this.state.value, false, false, null, null, false, null, on, 63);

                return;
            }
        }
    }
}
