package unnamed;

import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block (run with LauncherViewModel.launchInScope) that gives the feed card
 * shortcutId the bound widget appWidgetId of provider, so the card shows it.
 */
public final class AssignWidgetToItemTask implements Function1 {
    public final LauncherViewModel viewModel;
    public final String shortcutId;
    public final int appWidgetId;
    public final String provider;

    public AssignWidgetToItemTask(LauncherViewModel viewModel, String shortcutId, int appWidgetId, String provider) {
        this.viewModel = viewModel;
        this.shortcutId = shortcutId;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object completion) {
        Transformer assign = this::assign;
        return this.viewModel.dispatchers.updateModel((Function1) assign, (Continuation) completion);
    }

    /**
     * The model with the card's widget set; other cards stay as they are.
     */
    public final Object assign(Object value) {
        LauncherModel model = (LauncherModel) value;
        ArrayList cards = new ArrayList(model.feedCards.size());
        for (Object obj : model.feedCards) {
            FeedCard card = (FeedCard) obj;
            if (card.cardId.equals(this.shortcutId)) {
                card = new FeedCard(card.cardId, card.name, card.featuredType, card.featuredTarget, Integer.valueOf(this.appWidgetId),
                        this.provider, card.actions, card.conditions, card.enabled, card.pinned, card.widgetHeightDp,
                        card.activationEnabled);
            }
            cards.add(card);
        }
        return LauncherModel.copy(model, 0, null, 0, 0, null, cards, 31);
    }
}
