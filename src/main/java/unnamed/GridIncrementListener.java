package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;

import kotlin.jvm.internal.Ref;

/**
 * A plus button of the desktop grid editor: raises its counter by one, never above max, then
 * redraws the labels and the preview grid. The counters are handed on in the same order as
 * SwapClickListener (the minus button) does: variant 0 passes the changed counter first, any
 * other variant second.
 */
public final class GridIncrementListener implements View.OnClickListener {
    public final Ref.IntRef counter;
    public final int max;
    public final ColorPalette palette;
    public final Ref.IntRef other;
    public final byte variant;

    public GridIncrementListener(Ref.IntRef counter, int max, ColorPalette palette, Ref.IntRef other, byte variant) {
        this.counter = counter;
        this.max = max;
        this.palette = palette;
        this.other = other;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        this.counter.element = Math.min(this.max, this.counter.element + 1);
        if (this.variant == 0) {
            SettingsActivity.bindGridSizeLabels(this.palette, this.counter, this.other);
        } else {
            SettingsActivity.bindGridSizeLabels(this.palette, this.other, this.counter);
        }
    }
}
