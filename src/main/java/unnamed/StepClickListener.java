/*
 * Click listener that moves a slider item by its step size through the holder: kind 0 steps down,
 * any other kind steps up.
 */
package unnamed;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {
    public final byte kind;
    public final SliderViewHolder holder;
    public final SliderItem item;

    public StepClickListener(SliderViewHolder sliderViewHolder, SliderItem sliderItem, byte b) {
        this.kind = b;
        this.holder = sliderViewHolder;
        this.item = sliderItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            case 0:
                SliderViewHolder sliderViewHolder = this.holder;
                SliderItem sliderItem = this.item;
                i = sliderItem.stepSize;
                // With stepSize 5, this calls step(item, -5).
                sliderViewHolder.step(sliderItem, -i);
                return;
            // Any nonzero kind steps up by the same amount.
            default:
                SliderViewHolder sliderViewHolder2 = this.holder;
                SliderItem sliderItem2 = this.item;
                i = sliderItem2.stepSize;
                sliderViewHolder2.step(sliderItem2, i);
                return;
        }
    }
}
