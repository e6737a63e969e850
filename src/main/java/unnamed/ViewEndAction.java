package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.FeedDrawerController;

/**
 * End action of the feed panel's close animation (kind 1): the panel is hidden once it has slid
 * out, unless it was opened again meanwhile.
 */
public final class ViewEndAction implements Runnable {
    public final FeedDrawerController controller;
    public final View view;
    public final byte kind;

    public ViewEndAction(FeedDrawerController controller, View view, byte kind) {
        this.controller = controller;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!this.controller.isOpen && !this.controller.isPending) {
            this.view.setVisibility(View.GONE);
        }
    }
}
