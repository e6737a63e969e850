/*
 * List item holder for a feed card, rooted at the binding's root view. bindCard forwards the
 * binding and the model to the adapter's card binder.
 */
package unnamed;

import com.solsavel.launcher.feed.FeedCard;

public final class FeedCardBinder extends ListItemHolder {
    public final FeedCardAdapter presenter;
    public final FeedCustomCardBinding cardContext;

    public FeedCardBinder(FeedCardAdapter presenter, FeedCustomCardBinding cardContext) {
        super(cardContext.rootView);
        this.presenter = presenter;
        this.cardContext = cardContext;
    }

    public final void bindCard(FeedCard model) {
        // Throws NullPointerException for a null model before any binding happens.
        model.getClass();
        FeedCardAdapter feedPresenter = this.presenter;
        FeedCustomCardBinding feedCustomCardBinding = cardContext;

        feedPresenter.cardBinder.bind(feedCustomCardBinding, model);
    }
}
