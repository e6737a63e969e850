package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Change listener of the icon size slider on the onboarding icon page. A move by the user stores
 * the new size and resizes the preview; changes made by code (setValue) are ignored.
 */
public final class IconSizeListener implements Slider.OnChangeListener {
    public final Ref.FloatRef size;
    public final OnboardingActivity activity;
    public final TextView valueText;
    public final Slider slider;
    public final ArrayList swatches;
    public final Ref.ObjectRef shape;

    public IconSizeListener(Ref.FloatRef size, OnboardingActivity activity, TextView valueText, Slider slider, ArrayList swatches, Ref.ObjectRef shape) {
        this.size = size;
        this.activity = activity;
        this.valueText = valueText;
        this.slider = slider;
        this.swatches = swatches;
        this.shape = shape;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            OnboardingActivity.onOpacityChanged(this.size, this.activity, this.valueText, this.slider, this.swatches, this.shape, Math.round(value));
        }
    }
}
