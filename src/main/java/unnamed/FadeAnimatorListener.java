/*
 * Turns animation start and end into the delegate target's animating flag. Variant 0 sets the flag
 * to true on start, and variant 1 clears it on end. Every other callback falls back to the
 * adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {

  public final byte variant;
  public final IconFadeController delegate;

  public FadeAnimatorListener(IconFadeController iconFadeController, byte variant) {
    this.variant = variant;
    this.delegate = iconFadeController;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    switch (variant) {
      case 1:
        delegate.target.setAnimating(false);
        return;
      default:
        super.onAnimationEnd(animator);
        return;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (variant) {
      case 0:
        delegate.target.setAnimating(true);
        return;
      default:
        super.onAnimationStart(animator);
        return;
    }
  }
}
