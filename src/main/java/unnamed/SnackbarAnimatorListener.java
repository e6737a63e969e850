/*
 * Animator callbacks for a SnackbarHost, with kind picking the behavior. At the end of an
 * animation, kinds 0 and 2 report the view hidden, and kind 1 and any other kind report it shown.
 * When the animation starts, kinds 1 and 2 also fade the content layout's child views b and c in
 * or out; other kinds do nothing extra then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final SnackbarHost snackbar;

    public SnackbarAnimatorListener(SnackbarHost snackbarHost, byte kind) {
        super();
        this.kind = kind;
        this.snackbar = snackbarHost;
    }

    /**
     * Same as the two-argument constructor; the int argument is not stored.
     */
    public SnackbarAnimatorListener(SnackbarHost snackbarHost, int ignored, byte kind) {
        super();
        this.kind = kind;
        this.snackbar = snackbarHost;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte b = this.kind;
        SnackbarHost snackbarHost = this.snackbar;
        switch (b) {
            case 0:
                snackbarHost.onViewHidden();
                break;
            case 1:
                snackbarHost.onViewShown();
                break;
            case 2:
                snackbarHost.onViewHidden();
                break;
            default:
                snackbarHost.onViewShown();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        byte b = this.kind;
        SnackbarHost snackbarHost = this.snackbar;
        switch (b) {
            case 1:
                SnackbarContentLayout snackbarContentLayout = snackbarHost.contentLayout;
                int totalDuration = snackbarHost.animationDuration;
                int fadeDuration = snackbarHost.fadeInDuration;
                snackbarContentLayout.b.setAlpha(0.0f);
                long duration = fadeDuration;
                TimeInterpolator interpolator = snackbarContentLayout.e;
                // The delay is the total length minus the fade length, so the fade-in ends as the
                // host's animation ends: e.g. 250 ms total with a 180 ms fade starts it after 70
                // ms.
                ViewPropertyAnimator startDelay = snackbarContentLayout.b.animate().alpha(1.0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(totalDuration - fadeDuration);
                startDelay.start();
                // View c fades only when it is VISIBLE (0); an invisible or gone c keeps its
                // alpha.
                if (snackbarContentLayout.c.getVisibility() == 0) {
                    snackbarContentLayout.c.setAlpha(0.0f);
                    ViewPropertyAnimator startDelay2 = snackbarContentLayout.c.animate().alpha(1.0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(totalDuration - fadeDuration);
                    startDelay2.start();
                    break;
                }
                break;
            case 2:
                SnackbarContentLayout snackbarContentLayout2 = snackbarHost.contentLayout;
                int fadeOutDuration = snackbarHost.fadeOutDuration;
                // Alpha is set to 1 first, so the fade-out always starts from fully opaque; it
                // begins at once and lasts fadeOutDuration.
                snackbarContentLayout2.b.setAlpha(1.0f);
                long duration2 = fadeOutDuration;
                TimeInterpolator interpolator2 = snackbarContentLayout2.e;
                ViewPropertyAnimator startDelay3 = snackbarContentLayout2.b.animate().alpha(0.0f).setDuration(duration2).setInterpolator(interpolator2).setStartDelay(0L);
                startDelay3.start();
                if (snackbarContentLayout2.c.getVisibility() == 0) {
                    snackbarContentLayout2.c.setAlpha(1.0f);
                    ViewPropertyAnimator startDelay4 = snackbarContentLayout2.c.animate().alpha(0.0f).setDuration(duration2).setInterpolator(interpolator2).setStartDelay(0L);
                    startDelay4.start();
                    break;
                }
                break;
            default:
                // Other kinds keep the adapter's default behavior.
                super.onAnimationStart(animation);
                break;
        }
    }
}
