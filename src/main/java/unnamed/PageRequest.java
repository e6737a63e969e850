package unnamed;

/**
 * A page the home screen is asked to show once it exists (LauncherActivity.iconTray): the edit
 * sheet adds a page and parks here what to do on it, for example adding the picked widget.
 * LauncherStateHandler marks it applied when the pager moves to the page, and runs the callback
 * once a loaded state reports that page.
 */
public final class PageRequest {
    public final int page;
    public final ValueSupplier callback;
    public boolean applied;

    public PageRequest(int page, ValueSupplier callback) {
        this.page = page;
        this.callback = callback;
    }

    public final int page() {
        return this.page;
    }

    public final boolean isApplied() {
        return this.applied;
    }

    public final void markApplied() {
        this.applied = true;
    }

    /**
     * The action to run on the page, or null.
     */
    public final Action callback() {
        ValueSupplier action = this.callback;
        return action == null ? null : action::get;
    }
}
