/*
 * Applies each frame of a ValueAnimator to the target view of a SnackbarHost, with the kind byte
 * fixed at construction choosing the property. Kinds 0 and 1 read a Float animated value, for
 * alpha and for uniform X and Y scale; every other kind reads an Integer and sets it as Y
 * translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final SnackbarHost view;

    public AnimationUpdateHandler(SnackbarHost snackbarHost, byte kind) {
        this.kind = kind;
        this.view = snackbarHost;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte kind = this.kind;
        SnackbarHost snackbarHost = this.view;
        switch (kind) {
            case 0:
                snackbarHost.target.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
            case 1:
                float fFloatValue = ((Float) animation.getAnimatedValue()).floatValue();
                View view = snackbarHost.target;
                view.setScaleX(fFloatValue);
                view.setScaleY(fFloatValue);
                return;
            case 2:
                // The animator must produce Integer values for this kind; a Float-valued animator
                // fails this cast with ClassCastException.
                int iIntValue = ((Integer) animation.getAnimatedValue()).intValue();
                snackbarHost.target.setTranslationY(iIntValue);
                return;
            default:
                // Kind 3 and any other kind above 2 land here and behave exactly like kind 2.
                int iIntValue2 = ((Integer) animation.getAnimatedValue()).intValue();
                snackbarHost.target.setTranslationY(iIntValue2);
                return;
        }
    }
}
