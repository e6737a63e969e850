/*
 * Item binding that wraps a scale slider and sends each progress update, an index and a fraction,
 * to the slider's static dispatch method.
 */
package unnamed;

public final class ScaleSliderHolder extends ItemBinding {
    public final ScaleSlider control;

    public ScaleSliderHolder(ScaleSlider scaleSlider) {
        super(scaleSlider);
        this.control = scaleSlider;
    }

    @Override // unnamed.ItemBinding
    public final void onProgress(int i, float f) {
        ScaleSlider.dispatchProgress(this.control, i, f);
    }
}
