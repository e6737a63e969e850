package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of a settings row's flash (kind 11): the row's background is cleared, also when the flash
 * is cancelled.
 */
public final class HighlightEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final byte kind;

    public HighlightEndListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setBackground(null);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.view.setBackground(null);
    }
}
