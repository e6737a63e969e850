/*
 * Runs an endlessly repeating animation of animationFraction from 0 to 1. The ObjectAnimator is
 * created lazily once and reused. Its duration is durationScale times 333 ms, so a scale of 1.5
 * gives 499 ms. onRegister sets up the animator and resets state. onDestroy does the same and then
 * starts it, and onReceive cancels it. Resetting state marks prepared, sets direction to 1, and
 * gives every ActiveIndicator in the inherited host list the first indicator colour and half the
 * track gap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.IntentFilter;

import java.util.ArrayList;

public final class PulseAnimator extends ReceiverController {
    public float animationFraction;
    public ObjectAnimator animator;
    public int direction = 1;
    public boolean prepared;
    public final ProgressSpec config;
    public final ModeHelper helper;

    public static final AnimProperty animationFractionProperty = new AnimProperty(Float.class, "animationFraction", (byte) 6);

    public PulseAnimator(ProgressSpec pulseConfig) {
        super(3);
        this.config = pulseConfig;
        this.helper = new ModeHelper((byte) 1);
    }

    @Override
    public final void onDestroy() {
        ensureAnimator();
        applyCurrentState();
        animator.start();
    }

    @Override
    public final void onReceive() {
        Animator currentAnimator = animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    // The pulse listens to no broadcast, and nothing waits for its current cycle to end.
    @Override
    public final IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public final void onUnregister() {
    }

    @Override
    public final void onRegister() {
        ensureAnimator();
        // The duration is recomputed on every register, so it follows the current durationScale.
        animator.setDuration((long) (config.durationScale * 333.0f));
        applyCurrentState();
    }

    public final void ensureAnimator() {
        if (animator == null) {
            ObjectAnimator currentAnimator = ObjectAnimator.ofFloat(this, animationFractionProperty, 0.0f, 1.0f);
            animator = currentAnimator;
            currentAnimator.setDuration((long) (config.durationScale * 333.0f));
            // A null interpolator makes the animator linear. A repeat count of -1 repeats it
            // indefinitely.
            animator.setInterpolator(null);
            animator.setRepeatCount(-1);
            animator.addListener(new AnimatorCallbacks(this, (byte) 9));
        }
    }

    public final void applyCurrentState() {
        prepared = true;
        direction = 1;
        // The inherited host field must hold a list of ActiveIndicator.
        ArrayList pulseState = (ArrayList) host;
        int stateSize = pulseState.size();
        for (int i = 0; i < stateSize; i++) {
            ActiveIndicator overlayAnimation = (ActiveIndicator) pulseState.get(i);
            overlayAnimation.color = config.indicatorColors[0];
            overlayAnimation.gapSize = config.trackGapSize / 2;
        }
    }
}
