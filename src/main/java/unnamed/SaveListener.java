/*
 * Handles the Save button of the card editor's unsaved-changes prompt. It bundles the whole editor
 * state into one listener so the prompt can hand it to FeedCardDialogs.saveCardAndClose. Plain
 * values are fixed when the listener is built, while the Ref holders stay shared, so the save sees
 * their contents at the moment of the tap.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * "Save" in the card editor's unsaved-changes prompt: saves the card and closes the editor
 * (FeedCardDialogs.saveCardAndClose).
 */
public final class SaveListener implements DialogInterface.OnClickListener {
    public final LauncherDialogHost host;
    public final LauncherViewModel viewModel;
    public final Dialog2 dialog;
    /**
     * These Ref fields are the same holder objects the editor works on, not copies, so changes
     * made after this listener is built still reach the save.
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

    public SaveListener(LauncherDialogHost host, LauncherViewModel viewModel, Dialog2 dialog, Ref.ObjectRef featuredType, String cardId,
            CardEditorBinding binding, Ref.ObjectRef featuredTarget, FeedCard card, ArrayList actions, Ref.ObjectRef dayTimeCondition,
            Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight) {
        this.host = host;
        this.viewModel = viewModel;
        this.dialog = dialog;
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

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so any dialog button given this listener saves. Every
        // field is passed in the order saveCardAndClose expects it.
        FeedCardDialogs.saveCardAndClose(this.host, this.viewModel, this.dialog, this.featuredType, this.cardId, this.binding,
                this.featuredTarget, this.card, this.actions, this.dayTimeCondition, this.bluetoothCondition, this.enabled, this.pinned,
                this.widgetHeight);
    }
}
