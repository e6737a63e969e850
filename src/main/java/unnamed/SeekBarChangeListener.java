package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The bars of the settings list: kind 1 a slider row (SliderItem, SliderViewHolder), kind 0 the
 * label size of a label group (LabelGroupItem, SlidingPanelViewHolder; sizes 9 to 18 on a 0..9
 * bar). Dragging updates the value text; the value is stored when the finger lifts.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object item;
    public final Object holder;
    public final byte kind;

    public SeekBarChangeListener(Object item, Object holder, byte kind) {
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    /** The value progress stands for. */
    private int valueOf(int progress) {
        if (this.kind == 0) {
            return progress + 9;
        }
        SliderItem slider = (SliderItem) this.item;
        int value = progress + slider.min;
        // A step larger than 1 snaps the value to the nearest step from min.
        if (slider.stepSize > 1) {
            value = slider.min + Math.round((value - slider.min) / (float) slider.stepSize) * slider.stepSize;
        }
        return value;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        int value = valueOf(progress);
        if (this.kind == 0) {
            ((SlidingPanelViewHolder) this.holder).binding.sizeValue
                    .setText((CharSequence) ((LabelGroupItem) this.item).sizeLabel.invoke(value));
        } else {
            ((TextView) ((SliderViewHolder) this.holder).binding.valueView)
                    .setText((CharSequence) ((SliderItem) this.item).valueLabel.invoke(value));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        int value = valueOf(bar.getProgress());
        if (this.kind == 0) {
            ((LabelGroupItem) this.item).sizeSetter.convert(value);
        } else {
            ((SliderItem) this.item).onChange.convert(value);
        }
    }
}
