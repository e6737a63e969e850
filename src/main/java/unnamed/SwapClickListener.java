/*
 * Click listener that lowers a shared grid-size counter by one, never below 2, and rebinds the
 * grid size labels through SettingsActivity.bindGridSizeLabels. Variant 0 passes the lowered
 * counter as the first count argument. Any other variant swaps the two, so one class serves both
 * counters.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;
import kotlin.jvm.internal.Ref;

public final class SwapClickListener implements View.OnClickListener {
    public final Ref.IntRef first;
    public final ColorPalette palette;
    public final Ref.IntRef second;
    /**
     * 0 means the lowered counter is the first of the two counts; any other value means it is the
     * second.
     */
    public final byte variant;

    public SwapClickListener(Ref.IntRef first, ColorPalette colorPalette, Ref.IntRef second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.palette = colorPalette;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                Ref.IntRef counter = this.first;
                int value = counter.element - 1;
                // 5 becomes 4, and 2 stays 2. A value already below 2, such as 1, is raised to 2.
                if (value < 2) {
                    value = 2;
                }
                counter.element = value;
                SettingsActivity.bindGridSizeLabels(this.palette, counter, this.second);
                return;
            }
            default: {
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                Ref.IntRef counter = this.first;
                int value = counter.element - 1;
                if (value < 2) {
                    value = 2;
                }
                counter.element = value;
                // The other counter is passed unchanged, only in the opposite argument position
                // from variant 0.
                SettingsActivity.bindGridSizeLabels(this.palette, this.second, counter);
                return;
            }
        }
    }
}
