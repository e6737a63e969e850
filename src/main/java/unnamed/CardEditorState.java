/*
 * Holds the same form state that the Save listener receives, plus a card binder and the preview
 * card's binding. refresh() rebuilds a FeedCard from that state and binds it into the preview.
 * Nothing is cached, so every call reflects the current contents of the Ref holders and the
 * actions list.
 */
package unnamed;

import com.solsavel.launcher.feed.FeedCard;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * The card editor's live preview: refresh() builds a card from the current form
 * (FeedCardDialogs.buildCardFromForm) and binds it into the preview card.
 */
public final class CardEditorState {
    public final CardBinder cardStyle;
    public final FeedCustomCardBinding previewBinding;
    public final Ref.ObjectRef featuredType;
    public final String cardId;
    public final CardEditorBinding binding;
    public final Ref.ObjectRef featuredTarget;
    public final FeedCard card;
    public final ArrayList actions;
    public final Ref.ObjectRef dayTimeCondition;
    public final Ref.ObjectRef bluetoothCondition;
    public final Ref.BooleanRef enabled;
    public final Ref.BooleanRef pinned;
    public final Ref.IntRef widgetHeight;

    public CardEditorState(CardBinder cardStyle, FeedCustomCardBinding previewBinding, Ref.ObjectRef featuredType, String cardId,
            CardEditorBinding binding, Ref.ObjectRef featuredTarget, FeedCard card, ArrayList actions, Ref.ObjectRef dayTimeCondition,
            Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight) {
        this.cardStyle = cardStyle;
        this.previewBinding = previewBinding;
        this.featuredType = featuredType;
        this.cardId = cardId;
        this.binding = binding;
        this.featuredTarget = featuredTarget;
        this.card = card;
        this.actions = actions;
        this.dayTimeCondition = dayTimeCondition;
        this.bluetoothCondition = bluetoothCondition;
        this.enabled = enabled;
        this.pinned = pinned;
        this.widgetHeight = widgetHeight;
    }

    /**
     * Nothing here watches the form, so the preview changes only when refresh() is called after an
     * edit.
     */
    public final void refresh() {
        // This takes the same arguments as saveCardAndClose, minus the host, view model and
        // dialog, so the preview shows the card that Save would build from the same state.
        FeedCard preview = FeedCardDialogs.buildCardFromForm(this.featuredType, this.cardId, this.binding, this.featuredTarget, this.card,
                this.actions, this.dayTimeCondition, this.bluetoothCondition, this.enabled, this.pinned, this.widgetHeight);
        // The freshly built card replaces whatever the preview binding showed before.
        this.cardStyle.bind(this.previewBinding, preview);
    }
}
