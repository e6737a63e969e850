/*
 * Stores the card editor's state, which arrives as one set of objects, and forwards all of it to
 * FeedCardDialogs.showConditionTypePicker on a click. The Ref holders are passed as the same
 * objects and not as copies of their values. Any change made through them is therefore seen by
 * everyone who holds the same refs, such as the editor that built this listener. The only work
 * done here is adapting the optional widget callback to a PickCallback.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * The card editor's featured rows (kind 0 the "add" row, kind 1 the chosen item's row): both open
 * the type picker (app, shortcut, and widget when the host can add one).
 */
public final class ActionPickerListener implements View.OnClickListener {
    public final LauncherDialogHost host;
    public final DispatchFunction2 callback;
    public final LauncherViewModel viewModel;
    public final String cardId;
    public final Dialog2 dialog;
    /**
     * Holders of the featured item's type and target. Both are shared with the editor, so the
     * picker's choice can be read after this click.
     */
    public final Ref.ObjectRef featuredType;
    public final Ref.ObjectRef featuredTarget;
    public final CardEditorState editorState;
    public final CardEditorBinding binding;
    public final FeedCard card;
    public final ArrayList actions;
    public final Ref.ObjectRef dayTimeCondition;
    public final Ref.ObjectRef bluetoothCondition;
    /**
     * Flag holders for the card's enabled and pinned state, shared in the same way as the refs
     * above.
     */
    public final Ref.BooleanRef enabled;
    public final Ref.BooleanRef pinned;
    /**
     * Holder of the widget's height, which is passed on unchanged to the picker.
     */
    public final Ref.IntRef widgetHeight;
    public final byte kind;

    public ActionPickerListener(LauncherDialogHost host, DispatchFunction2 callback, LauncherViewModel viewModel, String cardId, Dialog2 dialog,
            Ref.ObjectRef featuredType, Ref.ObjectRef featuredTarget, CardEditorState editorState, CardEditorBinding binding, FeedCard card,
            ArrayList actions, Ref.ObjectRef dayTimeCondition, Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned,
            Ref.IntRef widgetHeight, byte kind) {
        this.host = host;
        this.callback = callback;
        this.viewModel = viewModel;
        this.cardId = cardId;
        this.dialog = dialog;
        this.featuredType = featuredType;
        this.featuredTarget = featuredTarget;
        this.editorState = editorState;
        this.binding = binding;
        this.card = card;
        this.actions = actions;
        this.dayTimeCondition = dayTimeCondition;
        this.bluetoothCondition = bluetoothCondition;
        this.enabled = enabled;
        this.pinned = pinned;
        this.widgetHeight = widgetHeight;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // callback may be null; then no widget callback is passed and the picker gets null.
        DispatchFunction2 widgetHandler = this.callback;
        // The host's widget flow receives the card id once the card is saved as a widget card.
        PickCallback widgetCallback = widgetHandler != null ? widgetHandler::invoke : null;
        FeedCardDialogs.showConditionTypePicker(this.host, this.dialog, this.editorState, widgetCallback, this.enabled, this.pinned,
                this.widgetHeight, this.featuredType, this.featuredTarget, this.dayTimeCondition, this.bluetoothCondition, this.binding,
                this.card, this.viewModel, this.cardId, this.actions);
    }
}
