/*
 * Click handler that moves a stored value down or up by 5, with the direction chosen by kind. On
 * each click it turns the float held in owner into an integer with
 * OnboardingActivity.opacityToAlpha and applies the step. It then hands the new integer, together
 * with the captured views, list and state ref, to OnboardingActivity.onOpacityChanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Kotlin Ref boxes let this listener and other code holding the same box read and replace one
     * shared value.
     */
    public final Ref.ObjectRef state;
    public final Slider slider;
    public final OnboardingActivity activity;
    public final Ref.FloatRef owner;
    /**
     * 0 steps down by 5, and any other value steps up by 5.
     */
    public final byte kind;
    public final TextView textView;
    public final ArrayList items;

    public OnboardingClickListener(Ref.FloatRef owner, OnboardingActivity activity, TextView textView, Slider slider, ArrayList items, Ref.ObjectRef state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
        this.textView = textView;
        this.slider = slider;
        this.items = items;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Ref.FloatRef metrics = owner;
                // For example, if opacityToAlpha returns 50, this passes 45. No clamping happens
                // here, so repeated clicks can push the number past any range.
                int value = OnboardingActivity.opacityToAlpha(metrics) - 5;
                OnboardingActivity.onOpacityChanged(metrics, activity, textView, slider, items, state, value);
                break;
            }
            default: {
                Ref.FloatRef metrics = owner;
                int value = OnboardingActivity.opacityToAlpha(metrics) + 5;
                OnboardingActivity.onOpacityChanged(metrics, activity, textView, slider, items, state, value);
            }
        }
    }
}
