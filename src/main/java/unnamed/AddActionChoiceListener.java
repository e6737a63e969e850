/*
 * Turns the "add action" choice into a picker. Row 0 opens the featured app picker, and any other
 * row opens the shortcut picker. Both pickers call add, which appends a CardAction holding the
 * picked key and an empty label. It then refreshes the editor's condition list.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.feed.CardAction;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The card editor's "add action" choice (kind 0): 0 picks an app, 1 a shortcut, which is added as
 * a new action (its label follows the target's own label).
 */
public final class AddActionChoiceListener implements DialogInterface.OnClickListener {
    public final LauncherDialogHost host;
    public final LauncherViewModel viewModel;
    public final ArrayList actions;
    public final CardActionAdapter adapter;
    public final CardEditorBinding binding;
    public final CardEditorState editorState;
    public final byte kind;

    public AddActionChoiceListener(LauncherDialogHost host, LauncherViewModel viewModel, ArrayList actions, CardActionAdapter adapter,
            CardEditorBinding binding, CardEditorState editorState, byte kind) {
        this.host = host;
        this.viewModel = viewModel;
        this.actions = actions;
        this.adapter = adapter;
        this.binding = binding;
        this.editorState = editorState;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            // The picker's label argument is ignored; the action gets an empty label instead.
            FeedCardDialogs.showFeaturedAppPicker(this.host, this.viewModel, (key, label) -> add(AppItem.APP, (String) key));
        } else {
            FeedCardDialogs.showShortcutPicker(this.host, this.viewModel, (key, label) -> add(AppItem.SHORTCUT, (String) key));
        }
    }

    public final Object add(AppItem type, String key) {
        // A card holds at most six actions. A pick beyond that is dropped without notice, but the
        // list is still refreshed.
        if (this.actions.size() < 6) {
            // The type is stored by its enum name, for example "APP" or "SHORTCUT".
            this.actions.add(new CardAction(type.name(), key, ""));
        }
        FeedCardDialogs.refreshConditionList(this.adapter, this.binding, this.actions, this.editorState);
        return Unit.INSTANCE;
    }
}
