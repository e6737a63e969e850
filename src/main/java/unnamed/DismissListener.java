/*
 * Passes a back press in the card editor on to FeedCardDialogs.showDiscardChanges with every
 * captured editor value, unchanged, and leaves the decision to that method. The back button's
 * click listener makes the same call with the same fifteen values, so both ways of leaving the
 * editor behave alike.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Back press in the card editor: closes it when the form is unchanged, else asks whether to save
 * or discard (FeedCardDialogs.showDiscardChanges).
 */
public final class DismissListener extends OnBackPressedCallback {
    public final FeedCard initialCard;
    public final Dialog2 dialog;
    public final LauncherDialogHost host;
    /**
     * The Ref fields hold Kotlin's mutable boxes, not their contents. A back press therefore sees
     * whatever they hold at that moment, and any code holding the same box can change what gets
     * forwarded.
     */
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
    public final LauncherViewModel viewModel;

    public DismissListener(FeedCard initialCard, Dialog2 dialog, LauncherDialogHost host, Ref.ObjectRef featuredType, String cardId,
            CardEditorBinding binding, Ref.ObjectRef featuredTarget, FeedCard card, ArrayList actions, Ref.ObjectRef dayTimeCondition,
            Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight, LauncherViewModel viewModel) {
        // Passing true enables the callback from the start, so once it is added to a dispatcher it
        // receives back presses right away.
        super(true);
        this.initialCard = initialCard;
        this.dialog = dialog;
        this.host = host;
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
        this.viewModel = viewModel;
    }

    @Override
    public final void handleOnBackPressed() {
        // The argument order must match DismissOnClickListener's call. Otherwise the back press
        // and the back button would judge unsaved changes from different values.
        FeedCardDialogs.showDiscardChanges(this.initialCard, this.dialog, this.host, this.featuredType, this.cardId, this.binding,
                this.featuredTarget, this.card, this.actions, this.dayTimeCondition, this.bluetoothCondition, this.enabled, this.pinned,
                this.widgetHeight, this.viewModel);
    }
}
