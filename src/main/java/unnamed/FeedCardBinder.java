package unnamed;

import com.solsavel.launcher.feed.FeedCard;

public final class FeedCardBinder extends ListItemHolder {
    public final FeedPresenter presenter;
    public final FeedCustomCardBinding cardContext;

    public FeedCardBinder(FeedPresenter presenter, FeedCustomCardBinding cardContext) {
        // The holder's view is the card binding's root.
        super(cardContext.root);
        this.presenter = presenter;
        this.cardContext = cardContext;
    }

    public final void bindCard(FeedCard model) {
        // Throws NullPointerException when model is null, before any binding happens.
        model.getClass();
        FeedPresenter feedPresenter = this.presenter;
        FeedCustomCardBinding feedCustomCardBinding = cardContext;

        // The presenter's binder fills this holder's card views.
        feedPresenter.binder.bind(feedCustomCardBinding, model);
    }
}
