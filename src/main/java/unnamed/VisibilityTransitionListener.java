package unnamed;

import android.view.ViewGroup;

/**
 * A {@link TransitionCallbacks} that toggles layout suppression of a container while a transition
 * runs, pauses, resumes, ends or is cancelled.
 */
public final class VisibilityTransitionListener extends TransitionCallbacks {
  public final ViewGroup container;
  // Set once the transition is cancelled, so the end callback leaves the container alone.
  public boolean layoutSuppressed = false;

  public VisibilityTransitionListener(ViewGroup container) {
    this.container = container;
  }

  @Override
  public final void onResume() {
    // Layout stays suppressed while running, and is released on pause, cancel and end.
    BitmapUtils.setLayoutSuppressed(container, true);
  }

  @Override
  public final void onPause() {
    BitmapUtils.setLayoutSuppressed(container, false);
  }

  @Override
  public final void onCancel(ChangeEvent transition) {
    BitmapUtils.setLayoutSuppressed(container, false);
    layoutSuppressed = true;
  }

  @Override
  public final void onEnd(ChangeEvent transition) {
    // After a cancel, onCancel has already released the container, so end skips a second call.
    if (!layoutSuppressed) {
      BitmapUtils.setLayoutSuppressed(container, false);
    }
    // Unregisters itself so later callbacks of this transition no longer reach the container.
    transition.removeListener(this);
  }
}
