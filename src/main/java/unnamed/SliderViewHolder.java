package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Holder of a slider row of the settings list (item_setting_slider). sizeSpec is the bar's upper
 * bound as last bound (the row's maximum, or a larger stored value).
 */
public final class SliderViewHolder extends BaseViewHolder {
    public final PaddingViewHolder binding;
    public final SettingsPreviewRenderer controller;
    public int sizeSpec;

    public SliderViewHolder(PaddingViewHolder binding, SettingsPreviewRenderer controller) {
        super(binding.root);
        this.binding = binding;
        this.controller = controller;
    }

    /**
     * The minus (negative delta) and plus buttons: moves the value by delta within min..sizeSpec,
     * shows it and stores it at once.
     */
    public final void step(SliderItem item, int delta) {
        SeekBar bar = (SeekBar) this.binding.seekBar;
        int value = Math.max(item.min, Math.min(this.sizeSpec, bar.getProgress() + item.min + delta));
        bar.setProgress(value - item.min);
        ((TextView) this.binding.valueView).setText((CharSequence) item.valueLabel.invoke(value));
        item.onChange.convert(value);
    }
}
