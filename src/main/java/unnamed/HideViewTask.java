package unnamed;

import android.view.View;

/**
 * End of a fade-out of the search overlay (kind 5): the faded view (the scrim) becomes GONE,
 * unless the search was opened again meanwhile.
 */
public final class HideViewTask implements Runnable {
    public final byte kind;
    public final SearchController controller;
    public final View view;

    public HideViewTask(SearchController controller, View view, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void run() {
        if (!this.controller.open) {
            this.view.setVisibility(View.GONE);
        }
    }
}
