/*
 * Calls the slider's F method on every global layout pass of the view tree it is registered with,
 * for as long as it stays registered.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Slider slider;

    public SliderLayoutListener(Slider slider) {
        this.slider = slider;
    }

    @Override
    public final void onGlobalLayout() {
        slider.F();
    }
}
