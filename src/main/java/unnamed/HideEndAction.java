package unnamed;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Runs when the drawer's fade or zoom close ends (kind 1): the sheet is hidden and reset, the search
 * cleared and the launcher told.
 */
public final class HideEndAction implements Runnable {
    public final byte kind;
    public final AppDrawerController controller;

    public HideEndAction(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        finishHide(this.controller);
    }

    /**
     * Leaves the drawer closed: resetSheet restores the sheet's alpha, scale and translation and
     * makes it GONE, then the query is cleared and the launcher's hidden callback runs.
     */
    public static void finishHide(AppDrawerController controller) {
        controller.resetSheet();
        controller.clearSearch();
        RecentsProvider onHidden = controller.recentsProvider;
        if (onHidden != null) {
            onHidden.invoke();
        }
    }
}
