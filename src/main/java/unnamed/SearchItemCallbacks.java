package unnamed;

/**
 * The contact and app actions of universal search shared by its items: onContactClick opens a
 * contact, onAppClick opens an app.
 */
public final class SearchItemCallbacks {
    public final Transformer onContactClick;
    public final Transformer onAppClick;

    public SearchItemCallbacks(Transformer onContactClick, Transformer onAppClick) {
        this.onContactClick = onContactClick;
        this.onAppClick = onAppClick;
    }
}
