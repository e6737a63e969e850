/*
 * Turns the choice in the featured type dialog into writes to the Ref cells the card editor
 * shares. Choices 0 and 1 open a picker whose callback later sets type and target through
 * setFeatured. Any other choice saves the card from all the cells at once and then hands the card
 * id to the widget callback. Most fields are only carried through to saveCardAndClose.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The card editor's featured type picker: 0 picks an app and 1 a shortcut, either becoming the
 * featured item; 2 (offered only with a widget callback) makes the card a widget card: it is
 * saved, the editor closes, and the host adds a widget for the card id.
 */
public final class TypePickerListener implements DialogInterface.OnClickListener {
    public final LauncherDialogHost host;
    public final Dialog2 dialog;
    public final CardEditorState editorState;
    public final PickCallback widgetCallback;
    public final Ref.BooleanRef enabled;
    public final Ref.BooleanRef pinned;
    public final Ref.IntRef widgetHeight;
    public final Ref.ObjectRef featuredType;
    public final Ref.ObjectRef featuredTarget;
    public final Ref.ObjectRef dayTimeCondition;
    public final Ref.ObjectRef bluetoothCondition;
    public final CardEditorBinding binding;
    public final FeedCard card;
    public final LauncherViewModel viewModel;
    public final String cardId;
    public final ArrayList actions;

    public TypePickerListener(LauncherDialogHost host, Dialog2 dialog, CardEditorState editorState, PickCallback widgetCallback, Ref.BooleanRef enabled,
            Ref.BooleanRef pinned, Ref.IntRef widgetHeight, Ref.ObjectRef featuredType, Ref.ObjectRef featuredTarget, Ref.ObjectRef dayTimeCondition,
            Ref.ObjectRef bluetoothCondition, CardEditorBinding binding, FeedCard card, LauncherViewModel viewModel, String cardId, ArrayList actions) {
        this.host = host;
        this.dialog = dialog;
        this.editorState = editorState;
        this.widgetCallback = widgetCallback;
        this.enabled = enabled;
        this.pinned = pinned;
        this.widgetHeight = widgetHeight;
        this.featuredType = featuredType;
        this.featuredTarget = featuredTarget;
        this.dayTimeCondition = dayTimeCondition;
        this.bluetoothCondition = bluetoothCondition;
        this.binding = binding;
        this.card = card;
        this.viewModel = viewModel;
        this.cardId = cardId;
        this.actions = actions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                // The picker's callback receives a key and a label. Only the key is kept, as the
                // target; the label is dropped.
                FeedCardDialogs.showFeaturedAppPicker(this.host, this.viewModel, (key, label) -> setFeatured("APP", (String) key));
                return;
            case 1:
                FeedCardDialogs.showShortcutPicker(this.host, this.viewModel, (key, label) -> setFeatured("SHORTCUT", (String) key));
                return;
            // Every which other than 0 or 1 lands here. Without a widget callback the tap does
            // nothing.
            default:
                if (this.widgetCallback == null) {
                    return;
                }
                // The type is written before the save, so the card is stored as a widget card,
                // with no target left from an earlier pick.
                this.featuredType.element = AppItem.WIDGET.name();
                this.featuredTarget.element = null;
                // Every cell, including the conditions, the flags and the widget height, is handed
                // to the save, so edits made earlier in the editor are kept.
                FeedCardDialogs.saveCardAndClose(this.host, this.viewModel, this.dialog, this.featuredType, this.cardId, this.binding,
                        this.featuredTarget, this.card, this.actions, this.dayTimeCondition, this.bluetoothCondition, this.enabled, this.pinned,
                        this.widgetHeight);
                // Runs only after the save and close, with the same card id the save used.
                this.widgetCallback.invoke(this.cardId);
        }
    }

    /**
     * Writes type and target together, then hands the cells to updateLabelOverride, the same call
     * the remove button makes. It returns Unit to fit the Kotlin callback shape of the pickers.
     */
    public final Object setFeatured(String type, String key) {
        this.featuredType.element = type;
        this.featuredTarget.element = key;
        FeedCardDialogs.updateLabelOverride(this.host, this.editorState, this.featuredType, this.featuredTarget, this.binding, this.card,
                this.viewModel);
        return Unit.INSTANCE;
    }
}
