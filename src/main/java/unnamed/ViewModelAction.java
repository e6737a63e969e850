package unnamed;

import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend block run in the view model's scope that changes the model's feed cards: kind 4 saves
 * card (replacing the card with its id, or adding it), kind 5 deletes the card with its id.
 */
public final class ViewModelAction implements Function1<Object, Object> {
    public final LauncherViewModel viewModel;
    public final FeedCard card;
    public final byte kind;

    public ViewModelAction(LauncherViewModel viewModel, FeedCard card, Continuation completion, byte kind) {
        viewModel.getClass();
        card.getClass();
        this.viewModel = viewModel;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        Transformer transform;
        if (this.kind == 5) {
            String cardId = this.card.cardId;
            transform = value -> {
                LauncherModel model = (LauncherModel) value;
                ArrayList kept = new ArrayList();
                for (Object obj : model.feedCards) {
                    if (!EqualityUtils.areEqual(((FeedCard) obj).cardId, cardId)) {
                        kept.add(obj);
                    }
                }
                return new LauncherModel(model.version, model.items, model.pageCount, model.defaultPage, model.appOverrides, kept);
            };
        } else {
            transform = new DispatchFunction2(this.card, (byte) 7);
        }
        // The model update is the whole block, so its result (suspended or Unit) is returned.
        return this.viewModel.getDispatchers().updateModel((Function1) transform, (Continuation) continuation);
    }
}
