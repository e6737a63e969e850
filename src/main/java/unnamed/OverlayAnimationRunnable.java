/*
 * Animates translationY of the layout's e view on each run. Mode 0 brings it back to 0, and any
 * other mode moves it up by its full height. Example: a view 56 pixels tall ends at -56.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final byte mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout showPeek, byte peek) {
        this.mode = peek;
        this.layout = showPeek;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout showPeek = this.layout;
                showPeek.i();
                showPeek.A = showPeek.e.animate().translationY(0.0f).setListener(showPeek.B);
                return;
            default:
                ActionBarOverlayLayout peek = this.layout;
                peek.i();
                // Any nonzero mode takes this branch.
                peek.A = peek.e.animate().translationY(-peek.e.getHeight()).setListener(peek.B);
                return;
        }
    }
}
